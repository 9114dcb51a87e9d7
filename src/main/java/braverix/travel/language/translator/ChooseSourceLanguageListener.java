/*
 * Opens the languageselect screen when MainActivity's source-language control is clicked. The
 * intent is built on the application context and started from the activity. The static startCount
 * it sets is shared with the target listener, which sets 2.
 */
package braverix.travel.language.translator;

import android.content.Intent;
import android.view.View;

final class ChooseSourceLanguageListener implements View.OnClickListener {
    private MainActivity activity;

    ChooseSourceLanguageListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Sets MainActivity.startCount to 1 before opening the language list.
        MainActivity.startCount = 1;
        Intent i = new Intent(activity.getApplicationContext(), languageselect.class);
        activity.startActivity(i);
    }
}
