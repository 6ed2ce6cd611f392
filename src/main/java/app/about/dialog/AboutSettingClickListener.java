/*
 * Reacts to a call of b by choosing one of two fixed texts according to the int given at
 * construction. It passes that text, a string resource id and the stored k_2 value to showText on
 * the stored AboutSettingScreen. All three fields are final and set only in the constructor, so a
 * given instance always shows the same text, and showing both texts needs two instances with
 * different modes. The Preference passed to b is never read, so one instance can be attached to
 * any number of preferences and behaves the same for each.
 */
package app.about.dialog;

import androidx.preference.Preference;

import androidx.appcompat.app.AppCompatActivity;

import ir.milara.R;
import ir.milara.ui.settings.about.AboutSettingScreen;

import prefs.PreferenceClickHandler;

/**
 * Holds no mutable state, so one instance can be reused across any number of calls. Each call to b
 * simply repeats the same showText call with the same arguments and leaves nothing behind for the
 * next call.
 */
public final class AboutSettingClickListener implements PreferenceClickHandler {
    /**
     * Only the value 0 is singled out; every other value, including negatives, falls to the
     * default branch. For example, mode 1 and mode -3 both show the second text.
     */
    public final int mode;
    /**
     * Receives every showText call made here. It must be non-null by the time b runs, or that call
     * throws NullPointerException.
     */
    public final AboutSettingScreen screen;
    /**
     * Not read by this class except to be forwarded unchanged as the first argument of showText in
     * both branches.
     */
    public final AppCompatActivity navigator;

    /**
     * Parameter order is screen, navigator, mode, which differs from the field declaration order,
     * so callers must pass the int last.
     */
    public AboutSettingClickListener(AboutSettingScreen screen, AppCompatActivity navigator, int mode) {
        // Plain assignments with no null or range check, so a bad screen shows up only later, when
        // b calls showText, and an unexpected mode silently selects the default text.
        this.mode=mode;
        this.screen = screen;
        this.navigator = navigator;
    }

    // Mode 0 shows the privacy policy, any other mode the text about the app.
    @Override
    public final void onPreferenceClick(Preference preference) {
        // The choice rests only on the mode fixed at construction, never on which preference
        // triggered the call.
        switch (mode) {
            case 0:
                // The policy body is a single compile-time constant built by concatenating string
                // literals, so the many pieces cost nothing per call. Any change to its wording is
                // an edit to this literal rather than to a string resource. It begins with two
                // newline characters and ends with two more, and its list items use a tab, a
                // bullet and a tab. Whatever showText does with leading blank lines, tabs and
                // bullets therefore decides how it looks.
                screen.showText(navigator,
                        R.string.policy,
                        "\n" +
                                "\n" +
                                "At Simple Calendar, we prioritize your privacy and are committed to protecting your personal information. This Privacy Policy outlines how our app accesses and handles data. Please read this carefully to understand how we approach privacy.\n" +
                                "\n" +
                                "1. Introduction\n" +
                                "\n" +
                                "Your privacy is important to us. Our calendar app operates entirely offline, meaning we do not collect, store, or share any personal information or calendar data outside of your device. All calendar events and related data are kept local to your Android device and are only accessible by the app for its core functionality.\n" +
                                "\n" +
                                "2. Data We Access\n" +
                                "\n" +
                                "Our app accesses the local calendar stored on your Android device. This access is solely for the purpose of:\n" +
                                "\n" +
                                "\t•\tDisplaying your existing calendar events.\n" +
                                "\t•\tAllowing you to create, edit, and delete events directly within the app.\n" +
                                "\n" +
                                "The app does not transmit any of your calendar data to external servers or third parties.\n" +
                                "\n" +
                                "3. No Data Collection\n" +
                                "\n" +
                                "We do not collect or store any personal data, including:\n" +
                                "\n" +
                                "\t•\tCalendar events\n" +
                                "\t•\tContacts\n" +
                                "\t•\tLocation data\n" +
                                "\n" +
                                "Your data remains completely on your device, and we do not have access to it.\n" +
                                "\n" +
                                "4. No Third-Party Sharing\n" +
                                "\n" +
                                "Since our app operates offline, no data is shared with any third-party services or external servers. This means that none of your calendar information is transmitted outside of your device.\n" +
                                "\n" +
                                "5. Security\n" +
                                "\n" +
                                "Because our app does not send or store data externally, the risk of data breaches or unauthorized access is minimized. However, we recommend that you use device-level security measures, such as setting a passcode or biometric authentication, to further protect your calendar data.\n" +
                                "\n" +
                                "6. Permissions\n" +
                                "\n" +
                                "The app requires permission to access your device’s calendar in order to display and update your events. This permission is necessary for the core functionality of the app and does not involve accessing any other personal information on your device.\n" +
                                "\n" +
                                "7. User Consent\n" +
                                "\n" +
                                "By using our app, you consent to the access and local processing of your calendar data for the purposes outlined in this policy. This access is restricted to your device only, and no information is shared with us or third parties.\n" +
                                "\n" +
                                "8. Changes to This Privacy Policy\n" +
                                "\n" +
                                "We may update this Privacy Policy from time to time to reflect changes in our practices. Any changes will be posted within the app settings or on our website. It is recommended to review this policy periodically to stay informed about how we are protecting your information.\n" +
                                "\n" +
                                "9. Contact Us\n" +
                                "\n" +
                                "If you have any questions or concerns regarding this Privacy Policy, please contact us at:\n" +
                                "hello@mail.example\n" +
                                "\n"
                                        );
                // Without this break, control would fall through into the default branch and call
                // showText a second time, with the other title and text, right after the policy.
                break;
            default:
                // The second body is written entirely with Unicode escapes, which Java turns into
                // the actual characters before compiling, so the string holds those characters and
                // not backslash sequences. It opens with a hash and a space, and its paragraphs
                // are split by blank lines built from separate newline pieces. Unlike the policy
                // text, it ends without a trailing newline. Being the last branch, it needs no
                // break.
                screen.showText(navigator,
                        R.string.what_is_plandai,
                        "# \u062f\u0631\u0628\u0627\u0631\u0647 \u067e\u0644\u0646\u200c\u0632\u06cc\n" +
                                "\u062a\u0648 \u0627\u06cc\u0631\u0627\u0646\u060c \u0645\u0627 \u0628\u0627 \u062a\u0642\u0648\u06cc\u0645 \u0634\u0645\u0633\u06cc \u0632\u0646\u062f\u06af\u06cc \u0645\u06cc\u200c\u06a9\u0646\u06cc\u0645. \u062a\u0627\u0631\u06cc\u062e\u200c\u0647\u0627\u060c \u062a\u0639\u0637\u06cc\u0644\u06cc\u200c\u0647\u0627\u060c \u0648 \u062d\u062a\u06cc \u062d\u0633 \u0648 \u062d\u0627\u0644 \u0631\u0648\u0632\u0647\u0627\u0645\u0648\u0646 \u0628\u0627 \u0627\u06cc\u0646 \u062a\u0642\u0648\u06cc\u0645 \u0645\u0639\u0646\u0627 \u067e\u06cc\u062f\u0627 \u0645\u06cc\u200c\u06a9\u0646\u0647. \u0627\u0645\u0627 \u0686\u0631\u0627 \u0628\u0627\u06cc\u062f \u0628\u0631\u0627\u06cc \u0628\u0631\u0646\u0627\u0645\u0647\u200c\u0631\u06cc\u0632\u06cc \u0628\u0647 \u062a\u0642\u0648\u06cc\u0645 \u0645\u06cc\u0644\u0627\u062f\u06cc \u0648\u0627\u0628\u0633\u062a\u0647 \u0628\u0627\u0634\u06cc\u0645\u061f \u0627\u06cc\u0646 \u0633\u0648\u0627\u0644 \u0633\u0627\u062f\u0647 \u0645\u0627 \u0631\u0648 \u0628\u0647 \u0641\u06a9\u0631 \u0633\u0627\u062e\u062a\u0646 \u06cc\u0647 \u0631\u0627\u0647\u200c\u062d\u0644 \u0627\u0646\u062f\u0627\u062e\u062a.\n" +
                                "\n" +
                                "\u0627\u062e\u062a\u0635\u0627\u0635 \u062f\u0627\u062f\u0646 \u0632\u0645\u0627\u0646 \u0645\u0634\u062e\u0635 \u0628\u0631\u0627\u06cc \u0647\u0631 \u06a9\u0627\u0631\u060c \u06a9\u0647 \u0628\u0647 \u0622\u0646 \u00ab\u062a\u0627\u06cc\u0645\u200c\u0628\u0644\u0627\u06a9\u06cc\u0646\u06af\u00bb \u0645\u06cc\u200c\u06af\u0648\u06cc\u0646\u062f\u060c \u0647\u0645\u06cc\u0634\u0647 \u06cc\u06a9\u06cc \u0627\u0632 \u0628\u0647\u062a\u0631\u06cc\u0646 \u0631\u0648\u0634\u200c\u0647\u0627\u06cc \u0645\u062f\u06cc\u0631\u06cc\u062a \u0632\u0645\u0627\u0646 \u0628\u0648\u062f\u0647. \u0627\u0645\u0627 \u0628\u0631\u0627\u06cc \u0645\u0627 \u06a9\u0647 \u0628\u0627 \u062a\u0642\u0648\u06cc\u0645 \u0634\u0645\u0633\u06cc \u06a9\u0627\u0631 \u0645\u06cc\u200c\u06a9\u0646\u06cc\u0645\u060c \u0627\u0628\u0632\u0627\u0631\u0647\u0627\u06cc \u0645\u0639\u0631\u0648\u0641 \u0645\u062b\u0644 Google Calendar \u06cc\u0627 Notion \u06cc\u0647 \u0645\u0634\u06a9\u0644 \u0628\u0632\u0631\u06af \u062f\u0627\u0631\u0646: \u0641\u0642\u0637 \u0628\u0627 \u062a\u0642\u0648\u06cc\u0645 \u0645\u06cc\u0644\u0627\u062f\u06cc \u06a9\u0627\u0631 \u0645\u06cc\u200c\u06a9\u0646\u0646. \u0627\u06cc\u0646 \u062a\u0641\u0627\u0648\u062a \u0633\u0627\u062f\u0647 \u0628\u0627\u0639\u062b \u0645\u06cc\u200c\u0634\u0647 \u0628\u0631\u0646\u0627\u0645\u0647\u200c\u0631\u06cc\u0632\u06cc \u06af\u0627\u0647\u06cc \u06af\u06cc\u062c\u200c\u06a9\u0646\u0646\u062f\u0647 \u0648 \u067e\u0631\u0627\u0634\u062a\u0628\u0627\u0647 \u0628\u0634\u0647.\n" +
                                "\n" +
                                "\u0628\u0631\u0627\u06cc \u0647\u0645\u06cc\u0646 \u00ab\u067e\u0644\u0646\u200c\u0632\u06cc\u00bb \u0631\u0648 \u0633\u0627\u062e\u062a\u06cc\u0645: \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646\u06cc \u06a9\u0647 \u0628\u0627 \u062a\u0642\u0648\u06cc\u0645 \u0634\u0645\u0633\u06cc \u06a9\u0627\u0631 \u0645\u06cc\u200c\u06a9\u0646\u0647 \u0648 \u0628\u0647\u200c\u0631\u0627\u062d\u062a\u06cc \u0628\u0647 Google Calendar \u0648\u0635\u0644 \u0645\u06cc\u200c\u0634\u0647. \u0633\u0627\u062f\u06af\u06cc\u060c \u0627\u0648\u0644\u0648\u06cc\u062a \u0645\u0627 \u0628\u0648\u062f\u060c \u067e\u0633 \u06cc\u0647 \u0627\u0628\u0632\u0627\u0631 \u0645\u06cc\u0646\u06cc\u0645\u0627\u0644 \u0648 \u0628\u062f\u0648\u0646 \u062d\u0627\u0634\u06cc\u0647\u200c\u0647\u0627\u06cc \u0627\u0636\u0627\u0641\u0647 \u0633\u0627\u062e\u062a\u06cc\u0645 \u06a9\u0647 \u0641\u0642\u0637 \u06a9\u0627\u0631\u06cc \u0631\u0648 \u0628\u06a9\u0646\u0647 \u06a9\u0647 \u0627\u0632\u0634 \u0627\u0646\u062a\u0638\u0627\u0631 \u062f\u0627\u0631\u06cc\u0645: \u0628\u0631\u0646\u0627\u0645\u0647\u200c\u0631\u06cc\u0632\u06cc \u0631\u0648\u0632\u0627\u0646\u0647 \u0628\u0627 \u062a\u0642\u0648\u06cc\u0645 \u0634\u0645\u0633\u06cc.\n" +
                                "\n" +
                                "\u00ab\u067e\u0644\u0646\u200c\u0632\u06cc\u00bb \u0641\u0642\u0637 \u06cc\u0647 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0646\u06cc\u0633\u062a\u061b \u06cc\u0647 \u0647\u0645\u0631\u0627\u0647\u0647 \u06a9\u0647 \u0628\u0627 \u0633\u0628\u06a9 \u0632\u0646\u062f\u06af\u06cc \u0645\u0627 \u0647\u0645\u0627\u0647\u0646\u06af\u0647. \u0635\u0628\u062d \u06a9\u0647 \u062a\u0642\u0648\u06cc\u0645 \u0631\u0648 \u0628\u0627\u0632 \u0645\u06cc\u200c\u06a9\u0646\u06cc\u060c \u062a\u0627\u0631\u06cc\u062e\u200c\u0647\u0627\u06cc \u0634\u0645\u0633\u06cc\u060c \u062a\u0639\u0637\u06cc\u0644\u06cc\u200c\u0647\u0627\u06cc \u0646\u0648\u0631\u0648\u0632 \u062a\u0627 \u06cc\u0644\u062f\u0627 \u0648 \u0628\u0631\u0646\u0627\u0645\u0647\u200c\u0647\u0627\u06cc \u0631\u0648\u0632\u0627\u0646\u0647\u200c\u062a \u0647\u0645\u0647 \u06cc\u0647\u200c\u062c\u0627 \u0645\u0646\u062a\u0638\u0631\u062a\u0646. \u062d\u0627\u0644\u0627 \u0645\u06cc\u200c\u062a\u0648\u0646\u06cc \u0628\u0627 \u062e\u06cc\u0627\u0644 \u0631\u0627\u062d\u062a \u0631\u0648\u06cc \u06a9\u0627\u0631\u0647\u0627 \u0648 \u0647\u062f\u0641\u200c\u0647\u0627\u062a \u062a\u0645\u0631\u06a9\u0632 \u06a9\u0646\u06cc\u060c \u0686\u0648\u0646 \u062a\u0642\u0648\u06cc\u0645\u200c\u062a \u0628\u0627\u0647\u0627\u062a \u0647\u0645\u0627\u0647\u0646\u06af\u0647."
            );

        }
        // Both branches reach this point. b returns nothing, so a caller cannot tell which text
        // was shown and learns of trouble only through an exception propagating from showText.
        return;
    }

}
