/*
 * Handles long presses by setting the activity's languageIndex field to 1.
 */
package braverix.travel.language.translator;

import android.view.View;

final class ModeLongClickListener implements View.OnLongClickListener {
	private MainActivity activity;

	ModeLongClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onLongClick(View view) {
		this.activity.languageIndex = 1;
		// Returning true marks the long press as handled, so no ordinary click follows it.
		return true;
	}
}
