/*
 * Sets the activity's mode to 2, then calls MainActivity.speakText with the activity; any
 * exception is caught without output.
 */
package braverix.travel.language.translator;

import android.view.View;

final class ReadOutputAloudListener implements View.OnClickListener {
	private MainActivity activity;

	ReadOutputAloudListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		try {
			// mode is assigned before speakText runs, so the call sees 2.
			this.activity.mode = 2;
			MainActivity.speakText(this.activity);
		} catch (Exception e) {
		}
	}
}
