/*
 * Builds a feedback email from the typed text and device details and opens an app chooser to send
 * it. If the chooser cannot be started, the failure is logged as a warning and a short toast is
 * shown.
 */
package app.theme;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import app.calendar.AppSettings;
import app.calendar4.CalendarUtils;
import app.config.FlagValue;
import base.Activity2;
import binding.FeedbackBinding;
import kotlin.Unit;
import E.DateUtils;
import results.MathUtils;
import u4.Intrinsics;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Click listener used to send feedback.
 */
public final class SendFeedbackClickListener implements View.OnClickListener {
  public final Activity2 context;

  public final int subjectRes;

  public final FeedbackBinding binding;

  public SendFeedbackClickListener(int stringSubjectResourceId, FeedbackBinding binding, Activity2 activity) {
    this.binding = binding;
    this.context = activity;
    this.subjectRes = stringSubjectResourceId;
  }

  @Override
  public void onClick(View view) {
    TextInputEditText textInput = binding.input;
    var text = textInput.getText();
    // A null or empty input does nothing, not even the send_feedback analytics event.
    if (text == null || text.length() == 0) {
      return;
    }

    Context context = this.context;
    CalendarUtils.logEvent(CalendarUtils.getAnalytics(context), "send_feedback", null);

    /* CharSequence to String */
    var textToSend = String.valueOf(textInput.getText());
    // The number of days since first open is read from the app preferences and appended to the
    // version line at the end of the body.
    long days = CalendarUtils.daysSinceFirstOpen(CalendarUtils.getPreferences(context));
    String subject = context.getString(subjectRes);
    Intrinsics.checkValueNotNull("getString(...)", subject);
    String manufacturer = Build.MANUFACTURER;
    String model = Build.MODEL;
    String androidVersion = Build.VERSION.RELEASE;
    AppSettings.settings.getClass();
    // Five newlines separate the user's text from the device information block. The last line of
    // that block ends with the day count, for example a suffix of 12 after 12 days.
    String bodyFormat = textToSend +
        "\n\n\n\n\n" +
        "===Device Information===" +
        "\nManufacturer: " +
        manufacturer +
        "\nModel: " +
        model +
        "\nAndroid Version: " +
        androidVersion +
        "\nSelected Theme: " +
        FlagValue.getThemeMode(context) +
        "\nApp Version Code: 1.8.4-b-" +
        days;
    Intent selectorIntent = new Intent(Intent.ACTION_SENDTO);
    selectorIntent.setData(Uri.parse("mailto:feedback@mail.example?subject=" + Uri.encode(subject) +
            "&body=" + Uri.encode(bodyFormat)));
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
    intent.putExtra(Intent.EXTRA_SUBJECT, subject);
    intent.putExtra(Intent.EXTRA_TEXT, bodyFormat);
    // intent is never null here, so the selector is always set. The chooser then lists only apps
    // that handle the mailto intent, while the SEND intent still carries the recipient, subject
    // and body extras.
    intent.setSelector(intent == null ? null : selectorIntent);

    Object result;
    try {
      String title = context.getString(2131886250);
      context.startActivity(Intent.createChooser(intent, title));
      result = Unit.INSTANCE;
    } catch (Throwable failure) {
      result = MathUtils.createFailure(failure);
    }
    final Throwable e = MathUtils.exceptionOrNull(result);
    if (e != null) {
      DateUtils.logWarning(
        "PersianCalendar",
        "Handled Exception",
        e, e
      );
    }
    if (MathUtils.exceptionOrNull(result) != null) {
      Toast.makeText(context, 2131886110, Toast.LENGTH_SHORT).show();
    }
  }
}
