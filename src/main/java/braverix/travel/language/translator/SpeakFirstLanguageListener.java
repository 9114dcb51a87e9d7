/*
 * Click handler for the first-language microphone: it stores 1 in speechTarget, builds a speech
 * recognition intent from the lan1code and lan1 preferences (defaults en and English), and
 * launches it for a result with request code 1.
 */
package braverix.travel.language.translator;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.Toast;

final class SpeakFirstLanguageListener implements View.OnClickListener {
    private MainActivity activity;

    SpeakFirstLanguageListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.speechTarget = 1;
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, "free_form");
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, MainActivity.prefs.getString("lan1code", "en"));
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak Now\n" + MainActivity.prefs.getString("lan1", "English"));
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, MainActivity.prefs.getString("lan1code", "en"));
        intent.putExtra(RecognizerIntent.EXTRA_ONLY_RETURN_LANGUAGE_PREFERENCE, MainActivity.prefs.getString("lan1code", "en"));
        try {
            // Start speech.
            activity.startActivityForResult(intent, 1);
            // The box is cleared only if the launch returned without throwing; with no recognizer
            // activity on the device, the toast appears and the typed text stays.
            activity.inputText.setText("");
        }
        catch (ActivityNotFoundException e) {
            Toast.makeText(activity.getApplicationContext(), "Your device doesn't support Speech to Text Service!!",Toast.LENGTH_SHORT).show();
        }
    }
}
