/*
 * Handles a click on an entry of the about settings screen by asking that screen to show a dialog,
 * chosen by an integer fixed at construction. The constructor stores the screen, the host activity
 * and the option. Later, onPreferenceClick reads all three and passes the host, a title resource
 * id and a long text body to the screen's showDialog. Option 0 selects a Persian release-notes
 * body in Markdown form, and every other value falls through to an English licence notice, so one
 * listener class can serve several preferences.
 */
package app.about.dialog;

import app.calendar.AppLanguage;
import globals.CalendarConstants;

import androidx.preference.Preference;

import base.Activity2;

import ir.milara.ui.settings.about.AboutSettingScreen;

import java.util.List;

import prefs.PreferenceClickHandler;

/**
 * Each instance is bound to one option value. Its three fields are final, so the dialog an
 * instance opens cannot change after construction, and switching content needs a new listener.
 */
public final class AboutItemClickListener implements PreferenceClickHandler {
    /**
     * Screen whose showDialog builds and displays the dialog; the listener only supplies the
     * arguments for that call.
     */
    public final AboutSettingScreen screen;
    /**
     * Activity passed to showDialog as its first argument on every click, held for as long as the
     * listener lives.
     */
    public final Activity2 host;
    /**
     * Selector read on each click. The value 0 picks the release notes, and any other int picks
     * the licence text, including negatives and large values such as 1 or 7.
     */
    public final int option;

    /**
     * The option arrives as the last parameter but is assigned first. That order has no effect,
     * because nothing reads the fields until a click happens.
     */
    public AboutItemClickListener(AboutSettingScreen preferenceScreen, Activity2 host, int i) {
        this.option = i;
        this.screen = preferenceScreen;
        this.host = host;
    }

    /**
     * Decides which dialog to show from the stored option alone, so every click on the same
     * listener produces the same dialog. It copies the three fields into locals, makes exactly one
     * showDialog call in either branch, and then returns.
     */
    @Override
    public final void onPreferenceClick(Preference it) {
        int option = this.option;
        Activity2 host = this.host;
        final AboutSettingScreen aboutSettingScreen = this.screen;
        // Only 0 has its own case. For example, option 1 or option 5 reaches default and shows the
        // licence text.
        switch (option) {
            // Release-notes branch. The body uses # and ## headings with nested - bullets, one
            // section per version, newest first. The whole text goes to showDialog as a single
            // String along with the host and the title id.
            case 0:
                {
                    // 2131886581: string resource id of the changelog dialog title
                    aboutSettingScreen.showDialog(host, 2131886581, "# تغییرات نرم‌افزار\n\nبسیاری از این به‌روزرسانی‌ها با الهام از بازخوردهای شما انجام شده است. از شما برای کمک به بهبود این برنامه سپاسگزاریم!\n\n## نسخه ۱.۸.۳\n- **شخصی‌سازی بیشتر برای ویجت‌ها**:\n    - امکان فعال‌سازی پس‌زمینه شفاف برای ویجت‌ها\n    - نمایش روزهای تعطیل با رنگ قرمز در ویجت «ماه»\n    - اضافه شدن حالت نمایشی جدید برای ویجت «امروز» بر اساس اندازه ویجت\n\n## نسخه ۱.۸.۰\n- **سازگاری بیشتر با تقویم گوگل**:\n    - بهبود همگام‌سازی رویدادها با سایر پلتفرم‌ها\n    - پشتیبانی از رنگ پیش‌فرض تقویم‌ها برای رویدادها\n    - پشتیبانی گوگل میت و پلتفرم‌های تماس تصویری\n- **بهبود رابط کاربری**:\n    - طراحی جدید برای انتخاب تقویم و رنگ رویدادها\n    - طراحی جدید برای انتخاب تقویم‌های فعال\n    - طراحی جدید برای انتخاب مناسبت‌های فعال\n- **شخصی‌سازی بیشتر**:\n    - امکان تنظیم تقویم پیش‌فرض برای رویدادهای جدید\n    - امکان انتخاب مدت‌زمان پیش‌فرض برای رویدادها\n    - اضافه شدن مناسبت‌های بیشتر در دو دسته‌بندی جدید\n- **محتوای آموزشی جدید در بخش پشتیبانی**:\n    - راهنمای ساخت و مدیریت تقویم‌های جداگانه‌ برای دسته‌بندی رویدادها\n    - نکاتی برای استفاده از پلن‌زی در محیط کار و اشتراک‌گذاری رویدادها با همکاران\n\n## نسخه ۱.۱.۰\n- **مدیریت رویداد**: پیاده‌سازی قابلیت کشیدن و رها کردن برای زمان‌بندی مجدد آسان رویدادها\n- **شخصی‌سازی**: افزودن تنظیمات برای انتخاب نمای اولیه برنامه\n- **ویجت‌های جدید**:\n    - معرفی ویجت \"رویدادهای پیش رو\" برای پیگیری رویدادهای آینده\n    - طراحی تازه برای ویجت‌های \"روزشمار\" و \"ماه\"\n- **بهبود قابلیت استفاده**:\n    - ایجاد سریع رویداد با نگه داشتن یک تاریخ برای افزودن رویدادهای تمام روز\n    - افزودن دکمه \"بازگشت به امروز\" برای دسترسی فوری به امروز\n\n## نسخه ۰.۹\n- **بهبودهای بصری**: ارتقاء تایپوگرافی و بهبود طرح‌بندی پنجره برای خوانایی بهتر\n- **مدیریت حساب کاربری**: افزودن قابلیت فیلتر کردن برای حساب‌های کاربری و تقویم‌ها\n- **بهینه‌سازی خط زمانی**: نمایش خط زمانی فقط برای رویدادهای روز جاری\n- **ارتقاء عملکرد**:\n    - بهبود  سرعت ناوبری بین نماهای مختلف\n    - رفع مشکلات نمایش صفحه کلید\n\n## نسخه ۰.۸\n- **به‌روزرسانی مستندات**:\n    - افزودن سیاست حفظ حریم خصوصی و شرایط استفاده جامع\n    - معرفی راهنمای شروع کار برای کاربران جدید\n- **بهبود دسترسی‌پذیری**: افزایش اندازه متن و بهبود کنتراست بصری کلی\n- **اصلاحات رابط کاربری**: بهبود کلی ظاهر و قابلیت استفاده برنامه\n\n## نسخه ۰.۷\n- **رفع اشکال**: حل مشکل حیاتی ذخیره رویدادهای تمام روز که یک روز زودتر ذخیره می‌شدند\n\n## نسخه ۰.۶\n- **سیستم یادآوری**: رفع مشکلات اعلان‌ها در رویدادهای تمام روز\n- **کنترل‌های جدید**: افزودن دکمه‌های حذف و ویرایش در صفحه رویداد\n- **پایگاه دانش**: افزودن مقالات راهنمای جامع به زبان انگلیسی\n\n## نسخه ۰.۵ و قدیمی‌تر\n- **قابلیت‌های اصلی**:\n    - افزودن سیستم درخواست دسترسی به تقویم\n    - پیاده‌سازی قابلیت‌های مشاهده و ویرایش رویدادها\n    - معرفی سفارشی‌سازی رنگ و تم برنامه\n- **بهینه‌سازی عملکرد**:\n    - بهبود پاسخگویی صفحه افزودن رویداد\n    - افزایش سرعت و کارایی کلی برنامه\n- **رفع اشکالات**:\n    - حل مشکلات نمایش رویدادها\n    - رفع مشکل دکمه \"امروز\"\n    - بهبود نمایش نام هفته در تقویم ماهانه");
                    // Returning here ends the handler, so control never continues into the default
                    // branch and only one dialog is requested per click.
                    return;
                }
            // Covers every option other than 0, so an unexpected value still opens the licence
            // dialog rather than doing nothing.
            default:
                // 2131886109: string resource id of the licence dialog title
                aboutSettingScreen.showDialog(host, 2131886109, "1. Overview\n\nThis document outlines the open-source licenses for components and dependencies used in Simple Calendar, which is a fork of the “Android Persian Calendar” app (licensed under GPL-3.0). By using this app, you agree to comply with the terms and conditions of the applicable open-source licenses.\n\n2. License for Simple Calendar\n\nSimple Calendar is licensed under the GNU General Public License, version 3 (GPL-3.0). This means:\n\n\t•\tYou are free to use, modify, and distribute the app under the conditions of the GPL-3.0 license.\n\t•\tAny modifications or derivative works must also be licensed under GPL-3.0.\n\t•\tYou must provide the source code for the app or any derivative works when distributing them.\n\nFor more information on the GPL-3.0 license, visit https://www.gnu.org/licenses/gpl-3.0.html.\n\n3. Third-Party Libraries\n\nThe app includes several third-party libraries that are licensed under different open-source licenses. Below is a list of these dependencies and their respective licenses:\n\n3.1 Android Persian Calendar Libraries\n\n\t•\tpersian-calendar:calendar\n\t•\tpersian-calendar:calculator\n\nBoth libraries are part of the “Android Persian Calendar” project and are licensed under GPL-3.0. Modifications or use of these libraries must also adhere to the GPL-3.0 license.\n\n3.2 Google/JetBrains Libraries\n\nThese libraries are generally under Apache License 2.0 or Android Software Development Kit License Agreement:\n\n\t•\tandroidx.appcompat:appcompat (Apache License 2.0)\n\t•\tandroidx.preference:preference-ktx (Apache License 2.0)\n\t•\tandroidx.recyclerview:recyclerview (Apache License 2.0)\n\t•\tandroidx.viewpager2:viewpager2 (Apache License 2.0)\n\t•\tcom.google.android.material:material (Apache License 2.0)\n\t•\tandroidx.navigation:navigation-fragment-ktx (Apache License 2.0)\n\t•\tandroidx.navigation:navigation-ui-ktx (Apache License 2.0)\n\t•\tandroidx.core:core-ktx (Apache License 2.0)\n\t•\tandroidx.fragment:fragment-ktx (Apache License 2.0)\n\t•\tandroidx.lifecycle:lifecycle-runtime-ktx (Apache License 2.0)\n\t•\tandroidx.work:work-runtime-ktx (Apache License 2.0)\n\t•\tandroidx.activity:activity-ktx (Apache License 2.0)\n\t•\tandroidx.activity:activity-compose (Apache License 2.0)\n\nYou may use, modify, and distribute these libraries under the terms of the Apache License 2.0. For more information on this license, visit https://www.apache.org/licenses/LICENSE-2.0.\n\n3.3 Kotlin and Coroutines\n\n\t•\tkotlinx-coroutines-android (Apache License 2.0)\n\n3.4 Firebase\n\n\t•\tfirebase-bom, firebase-analytics, and firebase-crashlytics (Firebase Software Development Kit License Agreement)\n\nFirebase libraries are subject to the terms and conditions provided by Google under the Firebase Software Development Kit License Agreement. For more details, refer to https://firebase.google.com/terms.\n\n3.5 RRule\n\n\t•\tRRule:1.0.3 (MIT License)\n\nThe RRule library, used for handling and modifying iCalendar recurrence rules, is licensed under the MIT License, which allows free use, modification, and distribution. More information on the MIT License can be found at https://opensource.org/licenses/MIT.\n\n3.6 Markwon\n\n\t•\tMarkwon:core (Apache License 2.0)\n\n3.7 JUnit and Mockito\n\n\t•\tJUnit libraries and Mockito (Eclipse Public License 1.0)\n\nJUnit and Mockito libraries are licensed under the Eclipse Public License 1.0. More information on the EPL-1.0 license is available at https://www.eclipse.org/legal/epl-v10.html.\n\n3.8 AndroidX Testing Libraries\n\n\t•\tandroidx.test:runner, androidx.test.rules, androidx.test.ext:junit, androidx.test.espresso (Apache License 2.0)\n\n3.9 Accompanist and Jetpack Compose\n\n\t•\tAccompanist and Compose libraries (Apache License 2.0)\n\n3.10 Other Testing Frameworks\n\n\t•\tJUnit 5 (Eclipse Public License 1.0)\n\n4. Notices\n\nThis app includes software licensed under various open-source licenses. The terms of these licenses apply only to their respective components, and users must follow their specific license requirements. Where applicable, the full license texts are provided within the app or can be accessed through their respective links.\n\n5. Modifications\n\nAs this app is licensed under GPL-3.0, any modifications you make to the app’s source code must also be shared under the same license. When distributing any modified versions of the app, you are required to provide access to the source code in compliance with GPL-3.0 terms.\n\n6. Contact Information\n\nIf you have any questions or concerns regarding the licenses used in this app, please contact us at:\nhello@mail.example\n\n");
                // Last step of the handler. The method returns nothing, so a caller sees only the
                // effect of the showDialog call made just above.
                return;
        }
    }
}
