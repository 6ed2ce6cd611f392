/*
 * Reacts to a Boolean emission by switching the add-event screen between the meeting-link editor
 * and its summary row, then labels and decorates that summary from the view model's current
 * meeting link. invoke unboxes the value and hands it to create, which builds a fresh step
 * carrying the same screen and binding plus the flag, and invokeSuspend does all the view work on
 * that copy. The link is matched by substring against a fixed set of hosts three separate times:
 * once for the icon, once for the FA label and once for the English label. Within each pass the
 * first matching host wins.
 */
package ui.addevent.observers;

import android.content.res.Resources;

import com.google.android.gms.internal.measurement.ViewUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import ir.milara.databinding.AddEventBinding;
import app.calendar.AppLanguage;
import globals.CalendarConstants;
import u4.NullChecks;
import collections.ArrayHelpers;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.text.StringHelpers;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import androidx.core.view.OneShotPreDrawListener;
import kotlin.ResultKt;
import ir.milara.ui.addevent.AddEventScreen;
import ir.milara.ui.common.AutoAdjustTextInputEditText;

public final class MeetingLinkUiUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set by create from the emitted Boolean. True shows the editor group and label and hides the
     * add button, icon and text, and false does the reverse.
     */
    public boolean visible;
    public final AddEventScreen screen;
    public final AddEventBinding binding;

    public MeetingLinkUiUpdater(AddEventScreen screen, AddEventBinding binding, Continuation continuation) {
        super(2, continuation);
        this.screen = screen;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The cast and unboxing make a non-Boolean emission fail with ClassCastException and a
        // null one fail with NullPointerException. The step is then run with Unit as its
        // resume value.
        return ((MeetingLinkUiUpdater) create(Boolean.valueOf(((Boolean) value).booleanValue()), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MeetingLinkUiUpdater updater = new MeetingLinkUiUpdater(this.screen, this.binding, continuation);
        // Copies the emitted flag onto the new step so each emission is handled by its own
        // instance.
        updater.visible = ((Boolean) value).booleanValue();
        return updater;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean visible = this.visible;
        ResultKt.throwOnFailure(result);
        AddEventScreen addEventScreen = this.screen;
        // Only when the editor closes are the screen's touch listeners reapplied over the
        // container. Both text fields also lose focus and are rebound to new ClearFocusRunnable
        // instances, tagged 0 for the title and 1 for the description.
        if (!visible) {
            AddEventBinding containerBinding = addEventScreen.binding;
            // Every read of addEventScreen.binding is null-checked before use, so this step fails
            // at once if the screen's binding is null when the emission arrives.
            NullChecks.checkNotNull(containerBinding);
            addEventScreen.setTouchListenersRecursively(containerBinding.container);
            AddEventBinding titleBinding = addEventScreen.binding;
            NullChecks.checkNotNull(titleBinding);
            titleBinding.title.clearFocus();
            AddEventBinding titleFieldBinding = addEventScreen.binding;
            NullChecks.checkNotNull(titleFieldBinding);
            AutoAdjustTextInputEditText autoAdjustTextInputEditText = titleFieldBinding.title;
            OneShotPreDrawListener.add(autoAdjustTextInputEditText, new ClearFocusRunnable(autoAdjustTextInputEditText, 0));
            AddEventBinding descriptionBinding = addEventScreen.binding;
            NullChecks.checkNotNull(descriptionBinding);
            descriptionBinding.description.clearFocus();
            AddEventBinding descriptionFieldBinding = addEventScreen.binding;
            NullChecks.checkNotNull(descriptionFieldBinding);
            TextInputEditText textInputEditText = descriptionFieldBinding.description;
            OneShotPreDrawListener.add(textInputEditText, new ClearFocusRunnable(textInputEditText, 1));
        }
        AddEventBinding groupBinding = addEventScreen.binding;
        NullChecks.checkNotNull(groupBinding);
        // 0 and 8 are View.VISIBLE and View.GONE, so the group and its label take up space only
        // while the editor is shown.
        groupBinding.meetingLinkGroup.setVisibility(visible ? 0 : 8);
        AddEventBinding labelBinding = addEventScreen.binding;
        NullChecks.checkNotNull(labelBinding);
        labelBinding.meetingLinkLabel.setVisibility(visible ? 0 : 8);
        // The add button gets the inverse visibility. It is reached through the binding given to
        // the constructor rather than through the screen's binding.
        this.binding.meetingLinkAddButton.setVisibility(visible ? 8 : 0);
        AddEventBinding iconBinding = addEventScreen.binding;
        NullChecks.checkNotNull(iconBinding);
        // The icon and text show only when the editor is hidden and a link is set. For example,
        // visible=false with a null link leaves both gone, while visible=false with a link shows
        // them.
        iconBinding.meetingLinkIcon.setVisibility((visible || addEventScreen.getViewModel().meetingLink.getValue() == null) ? 8 : 0);
        AddEventBinding textBinding = addEventScreen.binding;
        NullChecks.checkNotNull(textBinding);
        textBinding.meetingLinkText.setVisibility((visible || addEventScreen.getViewModel().meetingLink.getValue() == null) ? 8 : 0);

        // Read once and reused by all three lookups below. A null link keeps every default value.
        String link = (String) addEventScreen.getViewModel().meetingLink.getValue();
        // Fallback drawable id for a null link or one that matches none of the hosts below.
        int iconResId = 2131165393;
        if (link != null) {
            if (StringHelpers.contains(link, "meet.google.com")) {
                iconResId = 2131165399;
            } else if (StringHelpers.contains(link, "zoom.us") || StringHelpers.contains(link, "zoom.com")) {
                iconResId = 2131165427;
            } else if (StringHelpers.contains(link, "teams.microsoft.com") || StringHelpers.contains(link, "webex.com") || 
                       StringHelpers.contains(link, "bluejeans.com") || StringHelpers.contains(link, "gotomeeting.com") || StringHelpers.contains(link, "facetime.apple.com")) {
                // Teams, Webex, BlueJeans, GoToMeeting and FaceTime all map to this single
                // drawable, although the labels below differ per service.
                iconResId = 2131165425;
            } else if (StringHelpers.contains(link, "gharar.ir")) {
                iconResId = 2131165385;
            }
        }
        // This string resource is the label for a null or unmatched link in both languages.
        String defaultText = addEventScreen.getString(2131886120);
        String linkText = defaultText;
        if (link != null) {
            // Uses the same host checks as the icon lookup, in the same order. Each match picks a
            // fixed escaped label that is shown only when the app language is FA.
            String meetGoogleCom = "meet.google.com";
            if (StringHelpers.contains(link, meetGoogleCom)) {
                linkText = "\u0628\u0627\u0632\u06a9\u0631\u062f\u0646 \u0645\u06cc\u062a";
            } else if (StringHelpers.contains(link, "zoom.us") || StringHelpers.contains(link, "zoom.com")) {
                linkText = "\u0628\u0627\u0632\u06a9\u0631\u062f\u0646 \u0632\u0648\u0645";
            } else if (StringHelpers.contains(link, "teams.microsoft.com")) {
                linkText = "\u0628\u0627\u0632\u06a9\u0631\u062f\u0646 \u062a\u06cc\u0645\u0632";
            } else if (StringHelpers.contains(link, "webex.com")) {
                linkText = "\u0628\u0627\u0632\u06a9\u0631\u062f\u0646 \u0648\u0628\u200c\u0627\u06a9\u0633";
            } else if (StringHelpers.contains(link, "bluejeans.com")) {
                linkText = "\u0628\u0627\u0632\u06a9\u0631\u062f\u0646 \u0628\u0644\u0648\u062c\u06cc\u0646";
            } else if (StringHelpers.contains(link, "gotomeeting.com")) {
                linkText = "\u06af\u0648 \u062a\u0648 \u0645\u06cc\u062a\u06cc\u0646\u06af";
            } else if (StringHelpers.contains(link, "facetime.apple.com")) {
                linkText = "\u0628\u0627\u0632\u06a9\u0631\u062f\u0646 \u0641\u06cc\u0633\u200c\u062a\u0627\u06cc\u0645";
            } else if (StringHelpers.contains(link, "gharar.ir")) {
                linkText = "\u0628\u0627\u0632\u06a9\u0631\u062f\u0646 \u0642\u0631\u0627\u0631";
            }
        }

        // English labels follow the same host order. Some are join phrases and others are bare
        // service names.
        String englishText = defaultText;
        if (link != null) {            
            if (StringHelpers.contains(link, "meet.google.com")) {
                englishText = "Join with Meet";
            } else if (StringHelpers.contains(link, "zoom.us") || StringHelpers.contains(link, "zoom.com")) {
                englishText = "Join with Zoom";
            } else if (StringHelpers.contains(link, "teams.microsoft.com")) {
                englishText = "Join with Teams";
            } else if (StringHelpers.contains(link, "webex.com")) {
                englishText = "Join with Webex";
            } else if (StringHelpers.contains(link, "bluejeans.com")) {
                englishText = "BlueJeans";
            } else if (StringHelpers.contains(link, "gotomeeting.com")) {
                englishText = "GoToMeeting";
            } else if (StringHelpers.contains(link, "facetime.apple.com")) {
                englishText = "FaceTime";
            } else if (StringHelpers.contains(link, "gharar.ir")) {
                englishText = "Gharar";
            }
        }

        AddEventBinding textValueBinding = addEventScreen.binding;
        NullChecks.checkNotNull(textValueBinding);
        // Only the label for the current CalendarConstants.language is shown. Any language other
        // than FA gets the English text.
        textValueBinding.meetingLinkText.setText(CalendarConstants.language == AppLanguage.FA ? linkText : englishText);
        AddEventBinding iconImageBinding = addEventScreen.binding;
        NullChecks.checkNotNull(iconImageBinding);
        // The drawable is replaced on every emission, even while the icon is hidden, so it always
        // matches the latest link once it reappears.
        iconImageBinding.meetingLinkIcon.setImageDrawable(ViewUtils.getDrawable(iconResId, addEventScreen.requireContext()));

        // These icons are drawn at 24dp and without a tint.
        if (ArrayHelpers.asList(new Integer[]{2131165385, 2131165427, 2131165399}).contains(iconResId)) {
            // Only drawable ids in the list above get this resize and tint removal. Nothing here
            // restores the size or tint, so those settings stay on the button after it switches to
            // another drawable.
            AddEventBinding iconSizeBinding = addEventScreen.binding;
            NullChecks.checkNotNull(iconSizeBinding);
            FloatingActionButton floatingActionButton = iconSizeBinding.meetingLinkIcon;
            Resources resources = addEventScreen.getResources();
            NullChecks.checkNotNullExpressionValue("getResources(...)", resources);
            // Converts 24dp to pixels with the display density. At density 2.75 that is 66 px, and
            // a fractional product is truncated by the int cast.
            floatingActionButton.setMaxImageSize((int) (24.0f * resources.getDisplayMetrics().density));
            AddEventBinding iconTintBinding = addEventScreen.binding;
            NullChecks.checkNotNull(iconTintBinding);
            // A null tint list lets the drawable keep its own colours.
            iconTintBinding.meetingLinkIcon.setImageTintList(null);
        }
        return Unit.INSTANCE;
    }
}
