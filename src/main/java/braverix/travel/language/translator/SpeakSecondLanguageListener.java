/*
 * Click handler for the second-language microphone, the counterpart of the first-language one: it
 * stores 2 in speechTarget, which TranslateClickListener checks to allow translating with an empty
 * input box, then launches recognition from the lan2 preferences.
 */
package braverix.travel.language.translator;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.Toast;

final class SpeakSecondLanguageListener implements View.OnClickListener {
    private MainActivity activity;

    SpeakSecondLanguageListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Both microphone handlers pass request code 1, so the request code cannot tell the two
        // launches apart; speechTarget records which one ran.
        activity.speechTarget = 2;
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // Uses the free-form model. Every other extra reads lan2code or lan2, with the defaults
        // "hi" and "Hindi".
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, "free_form");
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, MainActivity.prefs.getString("lan2code", "hi"));
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak Now\n" + MainActivity.prefs.getString("lan2", "Hindi"));
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, MainActivity.prefs.getString("lan2code", "hi"));
        intent.putExtra(RecognizerIntent.EXTRA_ONLY_RETURN_LANGUAGE_PREFERENCE, MainActivity.prefs.getString("lan2code", "hi"));
        try {
            // Start speech.
            activity.startActivityForResult(intent, 1);
            // Runs only if the launch did not throw; without a recognizer, the toast appears and
            // the input box keeps its text.
            activity.inputText.setText("");
        }
        catch (ActivityNotFoundException e) {
            Toast.makeText(activity.getApplicationContext
                            (), "Your device doesn't support Speech to Text Service!!",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
