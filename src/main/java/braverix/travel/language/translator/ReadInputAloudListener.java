/*
 * Prints lastTranslation, sets the activity's mode to 1, and calls the static
 * MainActivity.speakText with the activity.
 */
package braverix.travel.language.translator;

import android.view.View;

final class ReadInputAloudListener implements View.OnClickListener {
	private MainActivity activity;

	ReadInputAloudListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		try {
			System.out.println("Player Url: " + this.activity.lastTranslation);
			this.activity.mode = 1;
			MainActivity.speakText(this.activity);
		} catch (Exception e) {
			// Errors raised by speakText are printed as a stack trace instead of being rethrown.
			e.printStackTrace();
		}
	}
}
