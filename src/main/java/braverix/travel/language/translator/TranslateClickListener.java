/*
 * Handles the translate button: hides the soft keyboard, shows the swap and voice panels again,
 * and starts a TranslateTask when the input box has text or the last microphone launch was for the
 * second language; otherwise it shows a toast.
 */
package braverix.travel.language.translator;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

final class TranslateClickListener implements View.OnClickListener {
    private MainActivity activity;

    TranslateClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ((InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.translateButton.getWindowToken(), 0);
        activity.popupState = 0;
        activity.swapPanel.setVisibility(View.VISIBLE);
        activity.voicePanel.setVisibility(View.VISIBLE);
        activity.translateButton.setEnabled(false);
        try {
            if (activity.inputText.getText().length() > 0)
                new TranslateTask(activity).execute();
            else if (activity.speechTarget == 2)
                new TranslateTask(activity).execute();
            else
                Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(2131099868), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The button is disabled only while this method runs and is re-enabled as soon as it
        // reaches its end, including after a caught exception.
        activity.translateButton.setEnabled(true);
    }
}
