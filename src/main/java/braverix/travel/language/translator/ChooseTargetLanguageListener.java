/*
 * Opens the languageselect activity from the application context when clicked, after setting the
 * static MainActivity.startCount, which is shared by all MainActivity instances, to 2.
 */
package braverix.travel.language.translator;

import android.content.Intent;
import android.view.View;

final class ChooseTargetLanguageListener implements View.OnClickListener {
	private MainActivity activity;
	
	ChooseTargetLanguageListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// The value is stored before startActivity, so it is already in place when the new
		// activity starts.
		MainActivity.startCount = 2;
		this.activity.startActivity(new Intent(this.activity
				.getApplicationContext(), languageselect.class));
	}
}
