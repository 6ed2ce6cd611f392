/*
 * Opens a text dialog when an about-screen preference is clicked, choosing which text to show by
 * the id fixed at construction. The constructor stores the screen, context and id, and
 * onPreferenceClick later reads them to call screen.showTextDialog with the context, a resource id
 * and a literal string. Id 0 selects the English terms text, and every other id selects a Persian
 * change-log text written with markdown-style headings and bullet lists. Nothing changes after
 * construction, so one instance gives the same result on every click.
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
 * One instance is bound to one preference, and its id decides the dialog for the whole life of the
 * object.
 */
public final class AboutItemClickListener2 implements PreferenceClickHandler {
   /**
    * Only 0 has its own branch; any other value, negatives included, reaches the default branch
    * and shows the change-log dialog.
    */
   public final int id;
   /**
    * Receives every showTextDialog call, so it must be non-null by the first click or the call
    * throws NullPointerException.
    */
   public final AboutSettingScreen screen;
   /**
    * Never used here except as the first argument handed through to showTextDialog.
    */
   public final Activity2 context;

   /**
    * Stores the arguments as given with no checks, so a bad id or null screen only shows up when a
    * click arrives.
    */
   public AboutItemClickListener2(AboutSettingScreen screen, Activity2 context, int id) {
      this.id = id;
      this.screen = screen;
      this.context = context;
   }

   /**
    * The clicked Preference passed in is never read; the result depends only on the stored id,
    * screen and context.
    */
   @Override
   public final void onPreferenceClick(Preference preference) {
      // The three locals hold the same values as the final fields, so reading them here cannot
      // change between the branches.
      int id = this.id;
      Activity2 context = this.context;
      AboutSettingScreen screen = this.screen;
      // For example, id 0 shows the terms dialog, while id 1 or id 7 both go to the default branch
      // and show the change log.
      switch (id) {
         case 0:
            // The terms text is a fixed English literal passed straight through, so it is the same
            // whatever language the app is set to.
            screen.showTextDialog(
               context,
               2131886538,
               "Welcome to Simple Calendar. By downloading or using our calendar app, you agree to abide by the following Terms & Conditions. Please review these carefully as they outline your rights and responsibilities as a user.\n\n1. Introduction\n\nThese Terms & Conditions (“Terms”) govern your use of the Simple Calendar calendar app. By installing and using the app, you agree to comply with these Terms. If you do not agree with any part of these Terms, please do not use the app.\n\n2. License to Use the App\n\nSimple Calendar grants you a limited, non-exclusive, non-transferable, and revocable license to use the app for personal, non-commercial purposes on your Android device. You may not redistribute, modify, reverse engineer, or create derivative works of the app without prior written consent from Simple Calendar.\n\n3. App Functionality\n\nOur app operates entirely offline and is designed to:\n\n\t•\tDisplay and manage your local calendar events.\n\t•\tAllow you to add, edit, or delete events stored on your device.\n\nThe app does not store, collect, or transmit any data to external servers or third parties. Your data remains on your device and is accessible only by the app for the purpose of providing its core functionality.\n\n4. User Responsibilities\n\nAs a user, you are responsible for ensuring the accuracy of the calendar events you create, edit, or delete within the app. Simple Calendar is not responsible for any errors or data loss that may occur as a result of your use of the app.\n\nYou agree to use the app in a lawful manner and not to engage in any activity that could harm the app, other users, or third parties.\n\n5. Limitations of Liability\n\nTo the fullest extent permitted by applicable law, Simple Calendar is not liable for any damages, data loss, or inaccuracies resulting from the use of this app. The app is provided on an “as-is” and “as available” basis, without warranties of any kind, either expressed or implied, including but not limited to warranties of performance, accuracy, reliability, or fitness for a particular purpose.\n\nWe are not liable for any direct, indirect, incidental, or consequential damages arising from your use of the app, including but not limited to data loss or system errors.\n\n6. Modifications to the App\n\nSimple Calendar reserves the right to modify, suspend, or discontinue the app or any part of its features at any time, with or without notice. We are not liable to you or any third party for any modification, suspension, or discontinuation of the app.\n\n7. Termination of Use\n\nYou may terminate your use of the app at any time by uninstalling it from your device. Simple Calendar reserves the right to terminate your access to the app if you breach these Terms or engage in unlawful activity through the app.\n\n8. Governing Law\n\nThese Terms & Conditions are governed by and construed in accordance with the laws of Iran, without regard to its conflict of law principles. Any legal action or dispute arising from these Terms will be resolved in the courts located in [Your Jurisdiction].\n\n9. Changes to These Terms\n\nWe may update these Terms from time to time to reflect changes in the app or applicable laws. Any changes will be posted within the app or on our website. Continued use of the app following any such changes constitutes your acceptance of the updated Terms.\n\n10. Contact Us\n\nIf you have any questions about these Terms & Conditions, please contact us at:\ncontact@support.example\n"
            );
            // Without this return, case 0 would fall through into default and a second dialog with
            // the change log would be shown right after the terms.
            return;
         // Catches every id other than 0, so no click is ever left without a dialog.
         default:
            // The change-log text is a fixed Persian literal, so it is shown the same way whatever
            // language the app is set to.
            screen.showTextDialog(
               context,
               2131886581,
               "# تغییرات نرم‌افزار\n\nبسیاری از این به‌روزرسانی‌ها با الهام از بازخوردهای شما انجام شده است. از شما برای کمک به بهبود این برنامه سپاسگزاریم!\n\n## نسخه ۱.۸.۳\n- **شخصی‌سازی بیشتر برای ویجت‌ها**:\n    - امکان فعال‌سازی پس‌زمینه شفاف برای ویجت‌ها\n    - نمایش روزهای تعطیل با رنگ قرمز در ویجت «ماه»\n    - اضافه شدن حالت نمایشی جدید برای ویجت «امروز» بر اساس اندازه ویجت\n\n## نسخه ۱.۸.۰\n- **سازگاری بیشتر با تقویم گوگل**:\n    - بهبود همگام‌سازی رویدادها با سایر پلتفرم‌ها\n    - پشتیبانی از رنگ پیش‌فرض تقویم‌ها برای رویدادها\n    - پشتیبانی گوگل میت و پلتفرم‌های تماس تصویری\n- **بهبود رابط کاربری**:\n    - طراحی جدید برای انتخاب تقویم و رنگ رویدادها\n    - طراحی جدید برای انتخاب تقویم‌های فعال\n    - طراحی جدید برای انتخاب مناسبت‌های فعال\n- **شخصی‌سازی بیشتر**:\n    - امکان تنظیم تقویم پیش‌فرض برای رویدادهای جدید\n    - امکان انتخاب مدت‌زمان پیش‌فرض برای رویدادها\n    - اضافه شدن مناسبت‌های بیشتر در دو دسته‌بندی جدید\n- **محتوای آموزشی جدید در بخش پشتیبانی**:\n    - راهنمای ساخت و مدیریت تقویم‌های جداگانه‌ برای دسته‌بندی رویدادها\n    - نکاتی برای استفاده از پلن‌زی در محیط کار و اشتراک‌گذاری رویدادها با همکاران\n\n## نسخه ۱.۱.۰\n- **مدیریت رویداد**: پیاده‌سازی قابلیت کشیدن و رها کردن برای زمان‌بندی مجدد آسان رویدادها\n- **شخصی‌سازی**: افزودن تنظیمات برای انتخاب نمای اولیه برنامه\n- **ویجت‌های جدید**:\n    - معرفی ویجت \"رویدادهای پیش رو\" برای پیگیری رویدادهای آینده\n    - طراحی تازه برای ویجت‌های \"روزشمار\" و \"ماه\"\n- **بهبود قابلیت استفاده**:\n    - ایجاد سریع رویداد با نگه داشتن یک تاریخ برای افزودن رویدادهای تمام روز\n    - افزودن دکمه \"بازگشت به امروز\" برای دسترسی فوری به امروز\n\n## نسخه ۰.۹\n- **بهبودهای بصری**: ارتقاء تایپوگرافی و بهبود طرح‌بندی پنجره برای خوانایی بهتر\n- **مدیریت حساب کاربری**: افزودن قابلیت فیلتر کردن برای حساب‌های کاربری و تقویم‌ها\n- **بهینه‌سازی خط زمانی**: نمایش خط زمانی فقط برای رویدادهای روز جاری\n- **ارتقاء عملکرد**:\n    - بهبود  سرعت ناوبری بین نماهای مختلف\n    - رفع مشکلات نمایش صفحه کلید\n\n## نسخه ۰.۸\n- **به‌روزرسانی مستندات**:\n    - افزودن سیاست حفظ حریم خصوصی و شرایط استفاده جامع\n    - معرفی راهنمای شروع کار برای کاربران جدید\n- **بهبود دسترسی‌پذیری**: افزایش اندازه متن و بهبود کنتراست بصری کلی\n- **اصلاحات رابط کاربری**: بهبود کلی ظاهر و قابلیت استفاده برنامه\n\n## نسخه ۰.۷\n- **رفع اشکال**: حل مشکل حیاتی ذخیره رویدادهای تمام روز که یک روز زودتر ذخیره می‌شدند\n\n## نسخه ۰.۶\n- **سیستم یادآوری**: رفع مشکلات اعلان‌ها در رویدادهای تمام روز\n- **کنترل‌های جدید**: افزودن دکمه‌های حذف و ویرایش در صفحه رویداد\n- **پایگاه دانش**: افزودن مقالات راهنمای جامع به زبان انگلیسی\n\n## نسخه ۰.۵ و قدیمی‌تر\n- **قابلیت‌های اصلی**:\n    - افزودن سیستم درخواست دسترسی به تقویم\n    - پیاده‌سازی قابلیت‌های مشاهده و ویرایش رویدادها\n    - معرفی سفارشی‌سازی رنگ و تم برنامه\n- **بهینه‌سازی عملکرد**:\n    - بهبود پاسخگویی صفحه افزودن رویداد\n    - افزایش سرعت و کارایی کلی برنامه\n- **رفع اشکالات**:\n    - حل مشکلات نمایش رویدادها\n    - رفع مشکل دکمه \"امروز\"\n    - بهبود نمایش نام هفته در تقویم ماهانه"
            );
      }
   }
}
