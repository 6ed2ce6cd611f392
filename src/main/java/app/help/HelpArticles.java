/*
 * Holds the built-in help content as one fixed, ordered list of HelpArticle entries, and looks
 * entries up by id with a language fallback. A static initializer builds the list once when the
 * class loads. Each id appears twice, first as an "en" entry and then as a "fa" entry. After that,
 * findArticle only reads the list. A lookup scans the list up to three times: for the exact id and
 * requested language, then for the id in English, then for the id in any language, and returns
 * null if all three fail. Each pass returns its first hit, so list order decides the winner when
 * entries share an id and language.
 */
package app.help;

import app.dispatch.ListHelpers;
import kotlin.collections.EmptyList;

import java.util.List;

import u4.Intrinsics;

/**
 * Declared abstract and has only static members, so it is never instantiated and everything is
 * reached through the class name, as in HelpArticles.findArticle(id, language). All shared state
 * lives in articles. It is assigned once in the static block and is only read afterwards, so
 * lookups depend on nothing but the data built there.
 */
public abstract class HelpArticles {
    /**
     * Holds all eighteen entries: nine ids with two language variants each. The list is raw-typed,
     * so elements come out as Object and findArticle casts each one to HelpArticle. Any other
     * element type would show up as a ClassCastException during a lookup, not when the list is
     * built. Being final, the reference cannot be reassigned. Whether the list contents can change
     * depends on what ListHelpers.listOf returns. Order matters, because every lookup pass returns
     * the first match it meets.
     */
    public static final List articles;

    static {
        // Runs once at class initialisation, so articles is complete before findArticle can read
        // it. Each HelpArticle takes positional arguments: the id shared by its language variants,
        // a language code, a title, a Markdown body, a date string, an integer, ids of other
        // articles, a path, a second integer, and categories from ListHelpers.categoriesOf. The
        // google-calendar-sync pair passes EmptyList.INSTANCE instead, so those two entries carry
        // no categories. Bodies are literals joined with +. Their \n\n breaks separate headings,
        // lists, quotes and --- rules, so dropping one merges those blocks.
        articles = ListHelpers.listOf(new HelpArticle[]{

                // --------------- GETTING STARTED ----------------- //
                new HelpArticle(
                        "getting-started",
                        "en",
                        "Getting Started",
                        "## Getting Started\n\n" +
                                "Welcome to **Simple Calendar**, a minimalist calendar for daily planning that emphasizes simplicity and a delightful user experience—without unnecessary features.\n\n" +

                                "### Main Screen\n" +
                                "When you open the app, the **monthly calendar** displays an overview of your month. Tap a date to open the **Schedule Sheet**, a compact view of your day’s events shown as time blocks. Tap the selected month name to return to the monthly view.\n\n" +
                                "> **Tip:** You can customize which screen appears when you launch the app by adjusting your preferences in settings.\n\n" +
                                "---\n\n" +

                                "### Viewing Your Complete Event List\n\n" +
                                "Need to see all your day's events in greater detail? Follow these simple steps:\n\n" +
                                "1. Tap a date in the monthly calendar to open the **Schedule Sheet**.\n" +
                                "2. Tap the **day number** in **Schedule Sheet** to view the **Agenda screen**, showing events with titles and times.\n" +
                                "3. Tap the **day number** again to return to the **Schedule Sheet**.\n\n" +
                                "---\n\n" +

                                "### Integration with Google Calendar\n\n" +
                                "**Simple Calendar** syncs seamlessly with your device’s calendar system, including Google Calendar, to ensure your events stay updated across all platforms. To enable this feature, follow these steps:\n\n" +
                                "1. Tap the **menu icon** in the top-left corner and select **Settings**.\n" +
                                "2. Go to **Calendar and Events**.\n" +
                                "3. Enable **Personal Calendar Events** and grant calendar access when prompted.\n\n" +
                                "Once connected, your events will automatically sync between Simple Calendar and Google Calendar.\n\n" +

                                "### Why Calendar Access Is Needed\n\n" +
                                "Simple Calendar needs access to your device’s calendar to:\n\n" +
                                "- **Sync events automatically** between your device and Google Calendar\n" +
                                "- **Display all scheduled events** in one unified view\n" +
                                "- **Reflect real-time updates** made to your Google Calendar events\n\n" +

                                "> **Note:** The app only accesses the calendar data necessary to manage and display your events, ensuring your privacy is always respected.",
                        "2025-05-10",
                        3,
                        ListHelpers.listOf(new String[]{
                                "event-management",
                                "multiple-calendars",
                                "tips-tricks"
                        }),
                        "/help/getting-started",
                        1,
                        ListHelpers.categoriesOf(
                                "Getting Started & Tips"
                        )
                ),

                new HelpArticle(
                        "getting-started",
                        "fa",
                        "راهنمای شروع با پلن‌زی",
                        "## شروع کار\n\n" +
                                "به **پلن‌زی** خوش آمدید، تقویمی مینیمال برای برنامه‌ریزی روزانه که بر سادگی و تجربه کاربری لذت‌بخش تمرکز دارد، نه ویژگی‌های پیچیده.\n\n" +
                                "### صفحه اصلی\n\n" +
                                "وقتی برنامه را باز می‌کنید، یک **تقویم ماهانه** می‌بینید که نمای کلی از ماه به شما ارائه می‌دهد. می‌توانید به راحتی **بالا یا پایین** بروید تا ماه‌های قبل یا بعد را مشاهده کنید.\n\n" +
                                "برای دیدن رویدادهای یک روز خاص، **روی تاریخ مورد نظر بزنید**. سپس یک **برگه برنامه‌ریزی** باز می‌شود که رویدادهای آن روز را به صورت بلوک‌های زمانی نشان می‌دهد.\n\n" +
                                ">**نکته:** می‌توانید نمای اولیه‌ای که هنگام باز کردن برنامه نمایش داده می‌شود را در تنظیمات تغییر دهید.\n\n" +
                                "---\n\n" +
                                "### مشاهده لیست کلی برنامه‌ها\n\n" +
                                "برای دیدن لیست کامل رویدادهای خود، این مراحل را دنبال کنید:\n" +
                                "1. **روی یک روز** در تقویم ماهانه بزنید تا برگه برنامه‌ریزی باز شود.\n" +
                                "2. روی **شماره روز** در برگه برنامه‌ریزی بزنید تا به صفحه **لیست برنامه‌ها** بروید که رویدادها را به شکل کلی‌تر فهرست می‌کند.\n" +
                                "3. برای بازگشت به نمای روزانه، روی **دکمه بازگشت** یا دوباره روی **شماره روز** بزنید.\n\n" +
                                "---\n\n\n" +
                                "### **همگام‌سازی با تقویم گوگل**\n\n" +
                                "پلن‌زی قابلیت همگام‌سازی با تقویم دستگاه شما، از جمله تقویم گوگل، را دارد. این یعنی رویدادهای شما در همه پلتفرم‌ها به‌روز می‌مانند. برای نمایش رویدادهای تقویم شخصی، این مراحل را دنبال کنید:\n" +
                                "1. روی **آیکون منو** در گوشه بالا سمت چپ بزنید و **تنظیمات** را انتخاب کنید.\n" +
                                "2. به بخش **تقویم و رویدادها** بروید.\n" +
                                "3. گزینه **نمایش رویدادهای شخصی** را فعال کنید.\n" +
                                "4. به پلن‌زی اجازه دسترسی به تقویم گوگل خود را بدهید.\n" +
                                "5. حالا رویدادهای شما به طور خودکار بین پلن‌زی و تقویم گوگل همگام می‌شوند.",
                        "2025-05-10",
                        3,
                        ListHelpers.listOf(new String[]{
                                "event-management",
                                "multiple-calendars",
                                "tips-tricks"
                        }),
                        "/help/getting-started",
                        1,
                        ListHelpers.categoriesOf(
                                "راهنمای استفاده و نکات کاربردی"
                        )
                ),

                new HelpArticle(
                        "google-calendar-sync",
                        "en",
                        "Integration with Google Calendar",
                        "## Integration with Google Calendar\n\n" +

                                "**Simple Calendar** syncs seamlessly with your device’s calendar system, including Google Calendar, to ensure your events stay updated across all platforms. To enable this feature, follow these steps:\n\n" +
                                "1. Tap the **menu icon** in the top-left corner and select **Settings**.\n" +
                                "2. Go to **Calendar and Events**.\n" +
                                "3. Enable **Personal Calendar Events** and grant calendar access when prompted.\n\n" +
                                "Once connected, your events will automatically sync between Simple Calendar and Google Calendar.\n\n" +

                                "### Why Calendar Access Is Needed\n\n" +
                                "Simple Calendar needs access to your device’s calendar to:\n\n" +
                                "- **Sync events automatically** between your device and Google Calendar\n" +
                                "- **Display all scheduled events** in one unified view\n" +
                                "- **Reflect real-time updates** made to your Google Calendar events\n\n" +

                                "> **Note:** The app only accesses the calendar data necessary to manage and display your events, ensuring your privacy is always respected.",
                        "2025-05-10",
                        3,
                        ListHelpers.listOf(new String[]{
                                "event-management",
                                "multiple-calendars",
                                "tips-tricks"
                        }),
                        "/help/getting-started",
                        2,
                        EmptyList.INSTANCE
                ),

                new HelpArticle(
                        "google-calendar-sync",
                        "fa",
                        "همگام‌سازی با تقویم گوگل",
                        "## همگام‌سازی با تقویم گوگل\n\n" +

                                "پلن‌زی قابلیت همگام‌سازی با تقویم دستگاه شما، از جمله تقویم گوگل، را دارد. این یعنی رویدادهای شما در همه پلتفرم‌ها به‌روز می‌مانند. برای نمایش رویدادهای تقویم شخصی، این مراحل را دنبال کنید:\n" +
                                "1. روی **آیکون منو** در گوشه بالا سمت چپ بزنید و **تنظیمات** را انتخاب کنید.\n" +
                                "2. به بخش **تقویم و رویدادها** بروید.\n" +
                                "3. گزینه **نمایش رویدادهای شخصی** را فعال کنید.\n" +
                                "4. به برنامه اجازه دسترسی به تقویم گوگل خود را بدهید.\n" +
                                "5. حالا رویدادهای شما به طور خودکار بین پلن‌زی و تقویم گوگل همگام می‌شوند.\n\n" +
                                "---\n\n" +
                                "### چرا پلن‌زی به دسترسی تقویم نیاز دارد؟\n" +
                                "پلن‌زی برای مدیریت و نمایش رویدادها به اجازه دسترسی به تقویم دستگاه شما نیاز دارد تا:\n" +
                                "- رویدادها را بین پلن‌زی و تقویم گوگل همگام‌سازی کند.\n" +
                                "- رویدادهای شما را از تقویم‌های مختلف نمایش دهد.\n" +
                                "- تغییرات رویدادها را به‌طور خودکار در تقویم گوگل اعمال کند.\n\n" +
                                "\n" +
                                "حریم خصوصی شما برای ما بسیار مهم است. پلن‌زی فقط به داده‌های تقویمی که برای نمایش و مدیریت رویدادهای شما لازم است دسترسی دارد.",
                        "2025-05-10",
                        3,
                        ListHelpers.listOf(new String[]{
                                "sync-issues",
                                "multiple-calendars",
                                "work-calendar"
                        }),
                        "/help/getting-started",
                        2,
                        EmptyList.INSTANCE
                ),


                // --------------- EVENT MANAGEMENT ----------------- //
                new HelpArticle(
                        "event-management",
                        "en",
                        "Creating, Editing & Viewing Events",
                        "## Creating, Editing & Viewing Events\n\n" +
                                "### Creating Events\n\n" +
                                "Adding events to your calendar is quick and intuitive:\n\n" +
                                "1. From the monthly calendar, select a day to open the **Schedule Sheet**\n" +
                                "2. Tap an empty time slot to create a **time block**\n" +
                                "3. Drag the edges to adjust start/end times or move the block\n" +
                                "4. Tap the block to open the **Event Creation screen**\n" +
                                "5. Add a **title**, and optionally set a **reminder**, **description**, **color**, or **repeating rule**\n" +
                                "6. Tap **Save** to add the event to your calendar\n\n" +
                                "> **Tip:** For **all-day events** press and hold the day number in the **Schedule Sheet**.\n\n" +
                                "---\n\n" +
                                "### Editing Existing Events\n\n" +
                                "Need to update an event? It's simple:\n\n" +
                                "1. Tap the event in the **Schedule Sheet**\n" +
                                "2. Modify any details including title, time, reminders, or other information in the **Event Details** screen\n" +
                                "3. Tap **Save** to update your calendar\n\n" +
                                "---\n\n" +
                                "### Removing Events\n\n" +
                                "When plans change and you need to delete an event:\n\n" +
                                "1. Tap the event in the **Schedule Sheet**\n" +
                                "2. In the **Event Details** screen, press and hold the **delete button** to remove the event.",
                        "2025-05-10",
                        4,
                        ListHelpers.listOf(new String[]{
                                "multiple-calendars",
                                "work-calendar",
                                "tips-tricks"
                        }),
                        "/help/event-management",
                        3,
                        ListHelpers.categoriesOf(
                                "Getting Started & Tips"
                        )
                ),

                new HelpArticle(
                        "event-management",
                        "fa",
                        "افزودن، ویرایش و حذف رویداد",
                        "## افزودن، ویرایش و حذف رویداد\n\n" +
                                "### افزودن رویدادها:\n\n" +
                                "1. یک روز را از تقویم ماهانه انتخاب کنید تا **برگه برنامه‌ریزی** باز شود.\n" +
                                "2. روی یک **فضای خالی** در برگه برنامه‌ریزی بزنید و یک **بلوک زمانی** برای رویداد خود بسازید.\n" +
                                "3. با کشیدن لبه‌های بلوک، زمان شروع و پایان را تنظیم کنید یا آن را جابه‌جا کنید.\n" +
                                "4. دوباره روی بلوک بزنید تا **صفحه ایجاد رویداد** باز شود.\n" +
                                "5. یک **عنوان** برای رویداد وارد کنید.\n" +
                                "6. به صورت اختیاری، یادآور، توضیحات، رنگ یا تنظیمات تکرار اضافه کنید.\n" +
                                "7. روی **ذخیره** بزنید تا رویداد ثبت شود.\n\n" +
                                ">**نکته:** برای ثبت یک **رویداد تمام‌روز**، شماره تاریخ را در برگه برنامه‌ریزی بزنید و نگه دارید.\n\n" +
                                "---\n\n" +
                                "### ویرایش رویدادها:\n\n" +
                                "1. روی رویداد مورد نظر بزنید.\n" +
                                "2. در صفحه جزئیات رویداد، عنوان، زمان، یادآور و دیگر جزئیات را تغییر دهید.\n" +
                                "3. پس از تغییرات، روی **ذخیره** بزنید.\n\n" +
                                "---\n\n" +
                                "### حذف رویدادها:\n\n" +
                                "1. روی رویداد مورد نظر بزنید.\n" +
                                "2. در صفحه جزئیات، دکمه حذف را نگه دارید تا رویداد حذف شود.",
                        "2025-05-10",
                        3,
                        ListHelpers.listOf(new String[]{
                                "multiple-calendars",
                                "work-calendar",
                                "tips-tricks"
                        }),
                        "/help/fa/event-management",
                        3,
                        ListHelpers.categoriesOf(
                                "راهنمای استفاده و نکات کاربردی"
                        )
                ),


// --------------- MULTIPLE CALENDARS ----------------- //
                new HelpArticle(
                        "multiple-calendars",
                        "en",
                        "Organizing with Multiple Calendars",
                        "## Organizing with Multiple Calendars\n\n" +

                                "Create distinct calendars for different aspects of your life—work, family, fitness, or studies—for better organization and control. The benefits include:\n\n" +
                                "- **Clarity:** Reduce clutter by categorizing events.\n" +
                                "- **Color Coding:** Assign unique colors for quick recognition.\n" +
                                "- **Control:** Toggle calendars on/off or share them independently.\n\n" +
                                "> **Tip:** You can set one as the **default calendar** for new events in the settings. You can also choose a specific calendar while creating each event.\n\n" +
                                "---\n\n" +

                                "### Creating a New Calendar\n\n" +
                                "Due to Google's system limitations, creating new calendars must be done through the web interface:\n\n" +
                                "1. Visit [Google Calendar's web settings](https://calendar.google.com/calendar/u/0/r/settings/createcalendar)\n" +
                                "2. Enter a name, create the calendar, and customize its color\n" +
                                "3. Refresh the Google Calendar mobile app to synchronize changes\n\n" +
                                "The new calendar will automatically appear in **Simple Calendar**\n\n" +
                                "> **Note:** If your new calendar doesn't appear immediately, verify that **Personal Calendar Events** is enabled in settings and that Google Calendar sync is active on your device.",
                        "2025-05-10",
                        3,
                        ListHelpers.listOf(new String[]{
                                "work-calendar",
                                "tips-tricks"
                        }),
                        "/help/multiple-calendars",
                        4,
                        ListHelpers.categoriesOf(
                                "Getting Started & Tips"
                        )
                ),

                new HelpArticle(
                        "multiple-calendars",
                        "fa",
                        "دسته‌بندی رویدادها با تقویم‌های جداگانه",
                        "## دسته‌بندی رویدادها با تقویم‌های جداگانه\n\n" +
                                "برای سازمان‌دهی بهتر برنامه‌ها، می‌توانید از **تقویم‌های جداگانه** استفاده کنید. این ویژگی به شما اجازه می‌دهد رویدادها را بر اساس موضوعات مختلف جدا کنید — مانند کار، درس، خانواده یا ورزش — و برای هر تقویم رنگ و تنظیمات خاص داشته باشید.\n\n\n" +

                                "### مزایای استفاده از تقویم‌های جداگانه:\n\n" +
                                "- **سازماندهی بهتر:** جدا کردن رویدادهای مختلف باعث تمرکز بیشتر و کاهش شلوغی برنامه می‌شود.\n" +
                                "- **رنگ پیش‌فرض:** هر تقویم رنگ متفاوتی دارد تا رویدادهای آن به‌راحتی قابل تشخیص باشند.\n" +
                                "- **اشتراک‌گذاری مستقل:** می‌توانید هر تقویم را جداگانه با دیگران به اشتراک بگذارید.\n" +
                                "- **کنترل نمایش:** در پلن‌زی می‌توانید نمایش هر تقویم را فعال یا غیرفعال کنید.\n\n" +
                                "> **نکته:** می‌توانید در تنظیمات پلن‌زی، یک تقویم را به‌عنوان **پیش‌فرض** برای رویدادهای جدید انتخاب کنید. همچنین هنگام ساخت رویداد جدید، می‌توانید **تقویم مورد نظر** را انتخاب کنید.\n\n" +
                                "---\n\n" +

                                "### ساخت تقویم جدید\n\n" +
                                "اپلیکیشن Google Calendar روی موبایل امکان ساخت تقویم جدید را ندارد. برای این کار از نسخه وب استفاده کنید:\n\n" +
                                "1. به نسخه وب Google Calendar بروید: [ساخت تقویم در Google Calendar](https://calendar.google.com/calendar/u/0/r/settings/createcalendar)\n" +
                                "2. در فرم بازشده، **نام تقویم** را وارد کنید و روی دکمه **ساخت تقویم (Create Calendar)** را بزنید.\n" +
                                "4. پس از ساخته شدن، می‌توانید تقویم را انتخاب کرده و رنگ پیش‌فرض آن را تغییر دهید.\n" +
                                "5. سپس اپلیکیشن Google Calendar را در گوشی باز کرده و آن را تازه‌سازی (refresh) کنید.\n" +
                                "6. تقویم جدید به‌طور خودکار در پلن‌زی نیز نمایش داده می‌شود.\n\n\n" +

                                "> **نکته:** اگر تقویم جدید در پلن‌زی ظاهر نمی‌شود، مطمئن شوید گزینه «نمایش رویدادهای شخصی» در تنظیمات فعال باشد و همگام‌سازی تقویم گوگل روشن باشد.",
                        "2025-05-10",
                        4,
                        ListHelpers.listOf(new String[]{
                                "work-calendar",
                                "tips-tricks"
                        }),
                        "/help/multiple-calendars",
                        4,
                        ListHelpers.categoriesOf(
                                "راهنمای استفاده و نکات کاربردی"
                        )
                ),

                // --------------- WORK CALENDAR ----------------- //
                new HelpArticle(
                        "work-calendar",
                        "en",
                        "Using Simple Calendar for Work",
                        "## Using Simple Calendar at Work\n\n" +

                                "Make the most of **Simple Calendar** in your professional life with these practical strategies to stay organized, maintain focus, and collaborate effectively with your team.\n\n" +
                                "---\n\n" +

                                "### Create a Dedicated Work Calendar\n\n" +
                                "For optimal organization and improved focus, establish a **separate calendar exclusively for work-related activities**. This approach creates a clear boundary between professional commitments (meetings, tasks, calls) and personal engagements.\n\n" +
                                "Assign a **distinctive color** to your work calendar to instantly distinguish professional events in both daily and monthly views.\n\n" +
                                "> **Tip:** Simple Calendar allows you to selectively display only certain calendars. During work hours, consider showing only your work calendar to minimize distractions and maintain professional focus.\n\n" +
                                "---\n\n" +

                                "### Setting Up Your Work Calendar\n\n" +
                                "To create a dedicated work calendar, use the web version of Google Calendar:\n\n" +
                                "1. Navigate to the [Create Calendar page](https://calendar.google.com/calendar/u/0/r/settings/createcalendar)\n" +
                                "2. Choose a name for your calendar and click **Create Calendar**\n" +
                                "3. Open the Google Calendar app on your mobile device and **Refresh** to synchronize\n\n" +
                                "Once completed, your new calendar will automatically appear within Simple Calendar.\n\n" +
                                "> **Tip:** When adding work events in Simple Calendar, tap the color icon to select your work calendar.\n\n" +
                                "---\n\n" +

                                "### Collaborative Calendar Sharing\n\n" +
                                "Enhance workplace coordination by sharing relevant calendars through Google Calendar. This feature is particularly useful for assistants managing executive schedules or team members coordinating on projects.\n\n" +
                                "1. Open the Google Calendar app and go to **Settings** from the side menu.\n" +
                                "2. Choose the work calendar you want to share.\n" +
                                "3. In the **Share with specific people** section, add your colleague’s email address.\n\n" +
                                "Your colleague will receive an invitation and, once accepted, the shared calendar will appear in their Google account and Simple Calendar.\n\n" +
                                "> **Note:** By default, shared calendars grant edit permissions to those you share with, allowing collaborative schedule management.\n\n" +
                                "---\n\n" +

                                "### Sync Seamlessly with Google Calendar\n\n" +
                                "Any modifications made in Google Calendar—including creating or deleting calendars, adjusting colors, sharing, or changing permissions—will automatically reflect in Simple Calendar after synchronization.\n\n" +
                                "Similarly, all changes made within Simple Calendar seamlessly sync back to Google Calendar, ensuring consistent information regardless of which app you're using.",
                        "2025-05-10",
                        5,
                        ListHelpers.listOf(new String[]{
                                "multiple-calendars",
                                "tips-tricks",
                                "google-calendar-sync"
                        }),
                        "/help/work-calendar",
                        5,
                        ListHelpers.categoriesOf(
                                "Getting Started & Tips"
                        )
                ),

                new HelpArticle(
                        "work-calendar",
                        "fa",
                        "استفاده از پلن‌زی در محیط‌های کاری",
                        "## استفاده از پلن‌زی در محیط‌های کاری\n\n" +

                                "اگر از پلن‌زی برای برنامه‌ریزی روزهای کاری‌تان استفاده می‌کنید، چند ترفند و نکته کاربردی می‌تواند به شما کمک کند تا بهتر برنامه‌ریزی کنید، تمرکز بیشتری داشته باشید و با همکاران‌تان هماهنگ‌تر باشید.\n\n" +
                                "---\n\n" +
                                "### دسته‌بندی برنامه‌های کاری با تقویم‌های جداگانه\n\n" +
                                "برای نظم و تمرکز بیشتر، پیشنهاد می‌شود یک **تقویم جداگانه مخصوص امور کاری** بسازید. با این روش می‌توانید جلسات، وظایف، تماس‌ها و دیگر رویدادهای مرتبط با کار را از رویدادهای شخصی جدا نگه دارید.\n\n" +
                                "همچنین می‌توانید برای این تقویم کاری، یک **رنگ خاص** انتخاب کنید تا در نمای کلی روز یا ماه، رویدادهای کاری سریع‌تر قابل تشخیص باشند.\n\n" +
                                "> **نکته:** در پلن‌زی می‌توانید انتخاب کنید کدام تقویم‌ها در برنامه نمایش داده شوند. برای مثال می‌توانید در ساعات کاری فقط تقویم کاری را فعال نگه دارید.\n\n" +
                                "---\n\n" +
                                "### افزودن لینک جلسات آنلاین\n\n" +
                                "اگر جلسات کاری شما به صورت آنلاین برگزار می‌شود، می‌توانید لینک‌های Google Meet یا Zoom را به عنوان توضیحات رویداد وارد کنید. این لینک‌ها در پلن‌زی قابل کلیک هستند و به راحتی می‌توانید وارد جلسه شوید.\n\n" +
                                "---\n\n" +
                                "### ساخت تقویم کاری جدید\n\n" +
                                "برای ساخت تقویم کاری جدید، لازم است از نسخه وب تقویم گوگل استفاده کنید:\n\n" +
                                "1. وارد **تنظیمات ساخت تقویم جدید** شوید:\n" +
                                "   [ساخت تقویم در Google Calendar](https://calendar.google.com/calendar/u/0/r/settings/createcalendar)\n" +
                                "2. یک نام مانند «برنامه‌های کاری» یا «جلسات» برای تقویم انتخاب کنید و روی دکمه ساخت بزنید.\n" +
                                "4. برنامه Google Calendar را در گوشی باز کرده و تازه‌سازی (refresh) کنید.\n\n" +
                                "پس از انجام این مراحل، تقویم جدید در پلن‌زی نیز نمایش داده می‌شود.\n\n" +
                                "> **نکته:** شما میتوانید در هنگام ثبت رویداد با گلیک روی رنگ، در پنل بازشده تقویم و رنگ رویداد را انتخاب کنید.\n\n" +
                                "---\n\n" +
                                "### اشتراک‌گذاری تقویم کاری با همکاران\n\n" +
                                "برای هماهنگی بهتر در محیط کار، می‌توانید تقویم کاری خود را از طریق اپلیکیشن Google Calendar با همکاران به اشتراک بگذارید. به‌عنوان مثال، یک دستیار شخصی می‌تواند برنامه‌های مدیر خود را در تقویم ثبت و مدیریت کند تا هر دو طرف همیشه از آخرین تغییرات باخبر باشند.\n\n" +
                                "1.\tاپلیکیشن Google Calendar را باز کرده و از منوی کناری وارد **تنظیمات** شوید.\n" +
                                "2.\tاز فهرست تقویم‌ها، تقویم کاری موردنظر را انتخاب کنید.\n" +
                                "3.\tدر بخش **اشتراک‌گذاری با افراد** ایمیل همکار خود را انتخاب کنید.\n\n" +
                                "پس از انتخاب کردن، یک دعوت‌نامه برای همکار شما ارسال می‌شود. با زدن روی لینک موجود در دعوت‌نامه، تقویم به حساب Google او اضافه خواهد شد.\n" +
                                "> **نکته:** پس از اشتراک‌گذاری، همکاران شما به‌طور پیش‌فرض دسترسی ویرایش روی رویدادهای آن تقویم خواهند داشت.\n\n" +
                                "---\n\n" +
                                "### همگام‌سازی با Google Calendar\n\n" +
                                "همه تغییراتی که در Google Calendar انجام می‌دهید — از جمله ساخت یا حذف تقویم، تغییر رنگ، اشتراک‌گذاری، یا تنظیم دسترسی — پس از همگام‌سازی، در پلن‌زی نیز نمایش داده می‌شوند.\n\n" +
                                "همچنین هر تغییری که روی رویدادها در پلن‌زی انجام می‌دهید، با Google Calendar هماهنگ می‌شود. بنابراین می‌توانید با خیال راحت از هر دو برنامه به صورت هم‌زمان استفاده کنید.",
                        "2025-05-10",
                        5,
                        ListHelpers.listOf(new String[]{
                                "multiple-calendars",
                                "tips-tricks",
                                "google-calendar-sync"
                        }),
                        "/help/work-calendar",
                        5,
                        ListHelpers.categoriesOf(
                                "راهنمای استفاده و نکات کاربردی"
                        )
                ),

                // --------------- TIPS & TRICKS ----------------- //
                new HelpArticle(
                        "tips-tricks",
                        "en",
                        "Tips & Tricks for Better Planning",
                        ("Tips & Tricks for Better Planning\n" +

                                "## Tips & Tricks for Better Planning\n\n" +

                                "Whether you're new to Simple Calendar or a regular user, these practical tips will enhance your planning experience and help you manage your time more effectively.\n\n" +
                                "---\n\n" +

                                "### 1. Quick Event Creation\n\n" +
                                "In **Daily View**, simply tap any empty time slot to instantly create a **resizable time block**. Adjust the duration by dragging its edges, then tap the block again to open the full event editor for additional details.\n\n" +
                                "---\n\n" +

                                "### 2. Reschedule Instantly with Drag & Drop\n\n" +
                                "After creating an event, **long-press and drag** it to a different time. It’s a fast way to adjust your schedule without opening the event.\n\n" +
                                "---\n\n" +

                                "### 3. Create All-Day Events in Seconds\n\n" +
                                "Create all-day events like birthdays or holidays by **pressing and holding the date number** at the top of your schedule. This shortcut takes you directly to the all-day event creation screen.\n\n" +
                                "---\n\n" +

                                "### 4. Toggle Between View Modes\n\n" +
                                "While in **Daily View**, tap the date number to switch between **Agenda View** (a compact list of all events) and **Time Block View** (a visual representation of your day). This flexibility helps you visualize your schedule in the most useful format for your current needs.\n\n" +
                                "---\n\n" +

                                "### 5. Choose Calendar and Event Color\n\n" +
                                "When editing events, notice the **color icon** beside the event time that indicates which calendar the event belongs to. Tap color icon to select a different calendar or assign a custom color to visually categorize your activities.\n\n" +
                                "> **Tip:** Create separate calendars with distinct default colors for separate areas of your life to make your schedule instantly readable.\n\n" +
                                "---\n\n" +

                                "### 6. Hide Unnecessary Calendars for Better Focus\n\n" +
                                "Temporarily hide calendars that aren't relevant to your current focus:\n\n" +
                                "1. Tap the **menu icon** (:) in the top left corner\n" +
                                "2. Select **Active Calendars**\n" +
                                "3. Toggle specific calendars on or off to customize your view\n\n" +
                                "This feature is particularly useful when you need to concentrate on specific aspects of your schedule without distractions.\n\n" +
                                "---\n\n" +

                                "### 7. Set Up Recurring Events\n\n" +
                                "For regular commitments, tap the **repeat icon** (🔄) when creating an event to access recurring options. Schedule events to repeat **daily, weekly, monthly, or yearly**, or create custom repetition patterns for your unique needs.\n\n" +
                                "---\n\n" +

                                "### 8. Reset Fields with Long-Press Actions\n\n" +
                                "While creating or editing events, use these helpful **long-press** shortcuts:\n\n" +
                                "- Long-press Date → Reset to **today**\n" +
                                "- Long-press Time → Convert to **all-day event**\n" +
                                "- Long-press Reminder → **Remove** reminder\n" +
                                "- Long-press Repeat → **Cancel** recurring schedule\n\n" +
                                "These time-saving gestures help you make quick adjustments during event creation.\n\n" +
                                "---\n\n" +

                                "### 9. Add Online Meeting Links\n\n" +
                                "Include **Zoom**, **Microsoft Teams**, or **Google Meet** links within your event descriptions. Simple Calendar makes these links tappable, allowing you to join virtual meetings directly from your calendar with a single touch.\n\n" +
                                "---\n\n" +

                                "### 10. Personalize Your Default View\n\n" +
                                "In settings, customize which view appears when you launch the app—choose from **Monthly**, **Daily**, or **Agenda** based on how you prefer to visualize your schedule."),
                        "2025-05-12",
                        6,
                        ListHelpers.listOf(new String[]{
                                "event-management",
                                "getting-started"
                        }),
                        "/help/tips-tricks",
                        6,
                        ListHelpers.categoriesOf(
                                "Getting Started & Tips"
                        )
                ),

                new HelpArticle(
                        "tips-tricks",
                        "fa",
                        "ترفندهایی برای استفاده بهتر از پلن‌زی",
                        "## ترفندهایی برای استفاده بهتر از پلن‌زی\n\n" +
                                "اگر تازه با پلن‌زی آشنا شده‌اید یا مدتی است از آن استفاده می‌کنید، این ترفندهای ساده می‌توانند برنامه‌ریزی روزانه‌تان را راحت‌تر و کارآمدتر کنند. در ادامه، ۱۲ نکته کاربردی را معرفی می‌کنیم که شاید از آن‌ها بی‌خبر باشید:\n\n" +
                                "---\n\n" +
                                "### ۱. ثبت سریع رویداد با یک لمس\n" +
                                "در نمای روزانه (بخش برنامه‌ریزی)، کافی است روی یک **فضای خالی** ضربه بزنید تا یک **بلوک زمانی** ظاهر شود. با کشیدن لبه‌های آن، زمان شروع و پایان را تنظیم کنید.\n" +
                                "با ضربه دوباره روی بلوک، می‌توانید جزئیات رویداد را وارد کنید.\n\n" +
                                "---\n\n" +
                                "### ۲. جابه‌جایی آسان رویدادها\n" +
                                "در نمای روزانه، با **لمس طولانی و کشیدن** رویداد، به‌راحتی زمان آن را تغییر دهید. این قابلیت برای تنظیم سریع برنامه‌ها بسیار کاربردی است.\n\n" +
                                "---\n\n" +
                                "### ۳. ثبت رویداد تمام‌روز\n" +
                                "برای ایجاد یک **رویداد تمام‌روز**، روی **تاریخ روز موردنظر** (کنار جدول زمانی) لمس طولانی کنید. این کار شما را مستقیم به صفحه ثبت رویداد تمام‌روز هدایت می‌کند.\n\n" +
                                "---\n\n" +
                                "### ۴. جابه‌جایی بین نمای روزانه و لیستی\n" +
                                "با ضربه روی **تاریخ کنار جدول زمانی**، به‌سرعت بین **نمای لیستی** و **جدول زمانی** جابه‌جا شوید. نمای لیستی برای مرور سریع برنامه‌های روز به‌صورت فهرست‌وار بسیار کاربردی است.\n\n" +
                                "---\n\n" +
                                "### ۵. انتخاب تقویم و رنگ رویداد\n" +
                                "هنگام ثبت رویداد، کنار گزینه زمان یک **دایره رنگی** می‌بینید که نشان‌دهنده تقویم پیش‌فرض است. با ضربه روی آن، می‌توانید **تقویم دلخواه** و **رنگ رویداد** را انتخاب کنید.\n\n" +
                                "> **نکته:** برای نظم بیشتر، از تقویم‌های جداگانه با رنگ‌های مشخص برای دسته‌بندی رویدادها استفاده کنید.\n\n" +
                                "---\n\n" +
                                "### ۶. پنهان کردن تقویم‌های غیرضروری\n" +
                                "برای تمرکز بهتر، تقویم‌های غیرضروری را مخفی کنید. از صفحه اصلی، روی آیکون **«:»** (بالا سمت چپ) ضربه بزنید و در بخش **«تقویم‌های فعال»**، تقویم‌های موردنظر را فعال یا غیرفعال کنید.\n\n" +
                                "---\n\n" +
                                "### ۷. برنامه‌ریزی رویدادهای تکرارشونده\n" +
                                "در صفحه ثبت رویداد، با ضربه روی آیکون 🔄، می‌توانید رویداد را به‌صورت **روزانه، هفتگی، ماهانه یا سالانه** تنظیم کنید. حتی می‌توانید روزهای خاصی (مثل شنبه‌ها و سه‌شنبه‌ها) را برای تکرار انتخاب کنید.\n\n" +
                                "> **کاربرد:** این ویژگی برای جلسات منظم، کلاس‌ها یا یادآوری‌های دوره‌ای بسیار مناسب است.\n\n" +
                                "---\n\n" +
                                "### ۸. بازنشانی سریع گزینه‌ها در صفحه ثبت رویداد\n\n" +
                                "لمس طولانی روی گزینه‌های تاریخ، زمان، یادآور یا تکرار در صفحه ثبت رویداد، آن‌ها را به حالت پیش‌فرض برمی‌گرداند:\n\n" +
                                "- **تاریخ:** به **امروز** تغییر می‌کند.\n" +
                                "- **زمان:** رویداد به **تمام‌روز** تبدیل می‌شود.\n" +
                                "- **یادآور:** **غیرفعال** می‌شود.\n" +
                                "- **تکرار:** تنظیمات تکرار **حذف** می‌شود.\n\n" +
                                "---\n\n" +
                                "### ۹. افزودن لینک جلسات آنلاین\n" +
                                "لینک جلسات Zoom یا Google Meet را در بخش توضیحات رویداد اضافه کنید. این لینک‌ها در پلن‌زی قابل کلیک هستند و مستقیم به جلسه هدایت می‌شوید.\n\n" +
                                "---\n\n" +
                                "### ۱۰. نمایش هم‌زمان دو تقویم\n" +
                                "پلن‌زی امکان نمایش **دو تقویم** (مثل شمسی و میلادی یا قمری) را دارد. این گزینه را در تنظیمات فعال کنید تا هر دو تقویم را هم‌زمان ببینید.\n\n" +
                                "---\n\n" +
                                "### ۱۱. تنظیم نمای پیش‌فرض\n" +
                                "در تنظیمات پلن‌زی، می‌توانید مشخص کنید برنامه همیشه با نمای دلخواهتان (مثل روزانه یا ماهانه) باز شود.\n\n" +
                                "---\n\n" +
                                "### ۱۲. انتخاب مناسبت‌های دلخواه\n" +
                                "در تنظیمات، مناسبت‌های موردنظرتان (مثل تعطیلات رسمی، مناسبت‌های ایران باستان یا جهانی) را برای نمایش در تقویم انتخاب کنید.",
                        "2025-05-12",
                        6,
                        ListHelpers.listOf(new String[]{
                                "multiple-calendars",
                                "work-calendar"
                        }),
                        "/help/tips-tricks",
                        6,
                        ListHelpers.categoriesOf(
                                "راهنمای استفاده و نکات کاربردی"
                        )
                ),

                // --------------- SYNC ISSUES ----------------- //
                new HelpArticle(
                        "sync-issues",
                        "en",
                        "Fixing Calendar Sync Issues",
                        "## Fixing Calendar Sync Issues\n\n" +
                                "If your personal events aren't appearing in Simple Calendar, follow these step-by-step solutions:\n\n" +
                                "1. **Check Permissions:** Ensure **Personal Calendar Events** is enabled in app settings and calendar access is granted in device settings.\n" +
                                "2. **Verify Sync:** In your device’s account settings, enable Google Calendar sync.\n" +
                                "3. **Force a Manual Sync:** Open the Google Calendar app and tap **Refresh**. Sync may take a few minutes.\n" +
                                "4. **Check Connectivity:** Ensure a stable internet connection.\n" +
                                "5. **Free Storage:** Clear space if your device is low on storage.\n\n" +
                                "If you've tried these steps and continue experiencing synchronization problems, please contact our support team at [support@helpdesk.example](mailto:support@helpdesk.example) with details about your device and the specific issues you're facing.",
                        "2025-05-15",
                        2,
                        ListHelpers.listOf(new String[]{
                                "google-calendar-sync",
                                "no-calendars-found"
                        }),
                        "/help/sync-issues",
                        31,
                        ListHelpers.categoriesOf(
                                "Troubleshooting"
                        )
                ),

                new HelpArticle(
                        "sync-issues",
                        "fa",
                        "رفع مشکل همگام‌سازی رویدادها",
                        ("## رفع مشکل همگام‌سازی رویدادها\n\n" +
                                "اگر در همگام‌سازی رویدادهای پلن‌زی با تقویم دستگاه یا Google Calendar با مشکلی مواجه هستید، مراحل زیر را دنبال کنید:\n\n" +

                                "### ابتدا این موارد ساده را بررسی کنید:\n\n" +
                                "1. **اتصال به اینترنت:** اطمینان حاصل کنید که دستگاه به اینترنت متصل است.\n" +
                                "2. **فعال بودن نمایش رویدادهای شخصی:** در تنظیمات پلن‌زی، بررسی کنید که گزینه «نمایش رویدادهای شخصی» فعال باشد.\n" +
                                "3. **مجوز دسترسی به تقویم:** در تنظیمات دستگاه، دسترسی تقویم را برای پلن‌زی فعال کنید.\n" +
                                "4.\t**بررسی تقویم‌های فعال در پلن‌زی:**  ممکن است تقویم موردنظر شما غیرفعال شده باشد. برای بررسی، روی علامت **«:»** در گوشه بالا سمت چپ بزنید و گزینه **«تقویم‌های فعال»** را انتخاب کنید. در این بخش می‌توانید تعیین کنید رویدادهای کدام تقویم‌ها در برنامه نمایش داده شوند.\n\n" +

                                "### اگر مشکل حل نشد\n\n" +
                                "1. **بررسی تقویم در Google Calendar:**\n" +
                                "   مطمئن شوید تقویم مورد نظر در اپلیکیشن Google Calendar فعال باشد.\n" +
                                "2. **فعال بودن همگام‌سازی:**\n" +
                                "   در تنظیمات دستگاه، گزینه «همگام‌سازی تقویم گوگل» را فعال کنید.\n" +
                                "3. **تازه‌سازی دستی:**\n" +
                                "   در Google Calendar روی گزینه «تازه‌سازی» بزنید.\n" +
                                "4. **فضای ذخیره‌سازی:**\n" +
                                "   بررسی کنید که دستگاه فضای خالی کافی داشته باشد.\n\n" +
                                "اگر با انجام این مراحل همچنان مشکلی وجود دارد، لطفاً با تیم پشتیبانی تماس بگیرید."),
                        "2025-05-15",
                        2,
                        ListHelpers.listOf(new String[]{
                                "google-calendar-sync",
                                "no-calendars-found"
                        }),
                        "/help/sync-issues",
                        31,
                        ListHelpers.categoriesOf(
                                "رفع مشکلات رایج"
                        )
                ),

                new HelpArticle(
                        "widget-issues",
                        "en",
                        "Fixing Widget Update Problems",
                        "## Fixing Widget Update Problems\n\n" +
                                "If your widgets aren’t updating properly (a common issue on Xiaomi, Samsung, or Huawei devices due to aggressive battery optimizations), follow these steps:\n\n" +
                                "1. **Exclude from Battery Optimization:** Go to your device settings and disable battery and app optimizations for **Simple Calendar**.\n" +
                                "2. **Enable Auto-start (if available):** Allow the app to launch automatically on startup—especially important for Xiaomi and similar devices.\n" +
                                "3. **Free Up Device Memory:** On older devices, ensure there’s enough free memory and storage space for the widget to function properly.\n\n" +
                                "For detailed, manufacturer-specific instructions on fixing widget update issues, visit [dontkillmyapp.com](https://dontkillmyapp.com/).",
                        "2025-05-15",
                        2,
                        ListHelpers.listOf(new String[]{
                                "google-calendar-sync",
                                "tips-tricks"
                        }),
                        "/help/notification-issues",
                        32,
                        ListHelpers.categoriesOf(
                                "Troubleshooting"
                        )
                ),

                new HelpArticle(
                        "widget-issues",
                        "fa",
                        "رفع مشکل به‌روزرسانی ویجت‌ها",
                        "## رفع مشکل به‌روزرسانی ویجت‌ها\n\n" +
                                "اگر تاریخ نمایش‌داده‌شده در ویجت‌های پلن‌زی به‌درستی به‌روزرسانی نمی‌شود، یا اعلان ثابت تاریخ در بخش نوتیفیکیشن‌ها آپدیت نمی‌شود، ممکن است دلیل آن تنظیمات صرفه‌جویی در مصرف باتری یا محدودیت‌های سیستم باشد.\n\n" +
                                "1. **بهینه‌سازی برنامه:** در تنظیمات سیستم، پلن‌زی را روی **«بدون محدودیت»** بگذارید.\n" +
                                "2. **بهینه‌سازی باتری:** در تنظیمات باتری، گزینه بهینه نشود را برای پلن‌زی فعال کنید.\n" +
                                "3. **شروع خودکار (شیائومی):** در تنظیمات سیستم، امکان شروع خودکار را برای پلن‌زی فعال کنید.\n\n" +
                                "برای اطلاعات بیشتر، به [dontkillmyapp.com](https://dontkillmyapp.com/) سر بزنید.",
                        "2025-05-15",
                        2,
                        ListHelpers.listOf(new String[]{
                                "google-calendar-sync",
                                "tips-tricks"
                        }),
                        "/help/notification-issues",
                        32,
                        ListHelpers.categoriesOf(
                                "رفع مشکلات رایج"
                        )
                ),

                // --------------- NO CALENDARS FOUND ----------------- //

                new HelpArticle(
                        "no-calendars-found",
                        "en",
                        "Resolving 'No Calendars Found' Issue",
                        "## Resolving 'No Calendars Found' Issue\n\n" +
                                "If no calendars appear in Simple Calendar or you're unable to create new events, your device may not have a properly linked Google Calendar account:\n\n" +
                                "1. **Install the Official Google Calendar App** – Make sure the app is installed from the Play Store.\n" +
                                "2. **Sign In to Your Google Account** – Open Google Calendar and log in with your account.\n" +
                                "3. **Make Sure Calendar Data Sharing is Enabled** – In Google Calendar settings, the option to share calendar data with other apps must be turned on.\n\n" +
                                "After completing these steps, return to Simple Calendar and your calendars should now be available.\n" +
                                "Still having trouble? Contact us at [support@helpdesk.example](mailto:support@helpdesk.example) with your device and account details.",
                        "2025-05-15",
                        2,
                        ListHelpers.listOf(new String[]{
                                "sync-issues",
                                "google-calendar-sync",
                                "multiple-calendars"
                        }),
                        "/help/no-calendars-found",
                        33,
                        ListHelpers.categoriesOf(
                                "Troubleshooting"
                        )
                ),

                new HelpArticle(
                        "no-calendars-found",
                        "fa",
                        "رفع مشکل یافت نشدن تقویم",
                        "## رفع مشکل یافت نشدن تقویم\n\n" +
                                "اگر در اپلیکیشن پلن‌زی هیچ تقویمی نمایش داده نمی‌شود یا نمی‌توانید رویدادی ایجاد کنید، احتمالاً تقویم‌های گوگل روی دستگاه به‌درستی فعال نشده‌اند:\n\n" +
                                "1. **نصب Google Calendar:** اگر غیرفعال است، آن را فعال یا از فروشگاه Play نصب کنید.\n" +
                                "2. **ورود به حساب کاربری:** اپ Google Calendar را باز کنید و وارد حساب Google شوید.\n" +
                                "3. **بررسی فعال بودن اشتراک‌گذاری اطلاعات تقویم:** برای اینکه اپلیکیشن پلن‌زی بتواند به اطلاعات تقویم دسترسی داشته باشد:\n" +
                                "    - اپ Google Calendar را باز کنید.\n" +
                                "    - وارد منو شوید و به مسیر **تنظیمات → عمومی** بروید.\n" +
                                "    - گزینه‌ی **«اشتراک‌گذاری اطلاعات تقویم با سایر اپلیکیشن‌ها»** را فعال کنید.\n\n" +
                                "پس از انجام این مراحل، به پلن‌زی برگردید. تقویم‌ها باید قابل مشاهده باشند.\n" +
                                "در صورت بروز مشکل، لطفاً با پشتیبانی از طریق [support@helpdesk.example](mailto:support@helpdesk.example) تماس بگیرید.",
                        "2025-05-15",
                        2,
                        ListHelpers.listOf(new String[]{
                                "sync-issues",
                                "google-calendar-sync",
                                "multiple-calendars"
                        }),
                        "/help/no-calendars-found",
                        33,
                        ListHelpers.categoriesOf(
                                "رفع مشکلات رایج"
                        )
                )

        });
    } // init

    /**
     * Returns the entry for id in preferredLanguage, else the English entry, else any entry with
     * that id, else null. Traced against the list above: findArticle("sync-issues", "fa") returns
     * the "fa" entry in the first pass. findArticle("sync-issues", "de") finds no "de" entry, so
     * the second pass returns the "en" one. findArticle("unknown", "en") walks all eighteen
     * entries in each of three passes, fifty-four checks in all, and returns null. Each pass is a
     * linear scan, so the worst-case cost is three times the list length. Callers must handle a
     * null result.
     */
    public static final HelpArticle findArticle(String id, String preferredLanguage) {
        // The id is checked through Intrinsics.checkNotNullParameter before any scanning starts. A
        // null id is therefore rejected at the call, rather than being carried through three loops
        // as a value that matches no entry.
        Intrinsics.checkNotNullParameter("id", id);
        // Only null is rejected here. Any language code is accepted, including one that no entry
        // uses, such as "de". That case is left to the English and any-language passes below, so
        // an unsupported language still produces a result whenever the id exists.
        Intrinsics.checkNotNullParameter("preferredLanguage", preferredLanguage);
        // Prefer the requested language, then English, then any language with the same id
        for (Object item : articles) {
            // The raw list yields Object, so each element is cast before its fields are read. The
            // static block builds the list from a HelpArticle array, so every element it contains
            // is a HelpArticle and this cast holds for that data.
            HelpArticle article = (HelpArticle) item;
            // Both the id and the language must match. The return sits inside the loop, so the
            // first matching entry in list order wins. The list above has exactly one entry per id
            // and language pair, so order does not change the result today. An entry inserted
            // earlier with the same pair would hide the later one.
            if (Intrinsics.areEqual(article.id, id) && Intrinsics.areEqual(article.language, preferredLanguage)) {
                // An exact match ends the method here and both fallback passes are skipped. A
                // preferred-language entry therefore always beats the English one, even though the
                // English entry comes first in every pair of the list.
                return article;
            }
        }
        // Reached only when no entry has both the id and preferredLanguage. The scan restarts from
        // the beginning, so the English fallback does not depend on where the English entry sits
        // relative to other variants. When preferredLanguage is already "en", this pass cannot
        // find anything the first pass missed, so control simply falls through to the any-language
        // pass.
        for (Object item : articles) {
            // Same cast as in the first pass. Each element is read back as a HelpArticle so its id
            // and language fields can be compared.
            HelpArticle article = (HelpArticle) item;
            // The fallback language is the literal "en", independent of preferredLanguage. Every
            // id in the static list has an "en" entry, so for any of those ids this pass succeeds
            // whenever the first one fails. Removing an English entry, or changing this literal,
            // changes which text users of other languages are shown.
            if (Intrinsics.areEqual(article.id, id) && Intrinsics.areEqual(article.language, "en")) {
                // Returns the English variant as the fallback. The caller receives an article
                // whose language differs from the one requested, and can detect this by reading
                // the returned entry's language field.
                return article;
            }
        }
        // Last resort: the first entry with this id in any language, in list order. With the data
        // above, every id has an English entry, so this pass is reached only when the id matches
        // no entry at all. It would return a non-English entry only for an id added without an
        // English variant.
        for (Object item : articles) {
            // Only the id is compared, and language is ignored entirely. If an id had several
            // non-English variants and no English one, the earliest variant in the list would be
            // returned, whatever the requested language.
            if (Intrinsics.areEqual(((HelpArticle) item).id, id)) {
                // The returned entry's language may differ from both preferredLanguage and
                // English. Callers that care can compare its language field against what they
                // asked for.
                return (HelpArticle) item;
            }
        }
        // No entry carries this id in any language. The method reports this only by returning null
        // and never throws, so every caller must check the result before reading fields from it.
        return null;
    }

}
