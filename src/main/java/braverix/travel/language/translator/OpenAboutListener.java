/*
 * On click, starts the aboutclass activity from MainActivity, building the explicit intent on the
 * application context rather than on the activity.
 */
package braverix.travel.language.translator;

import android.content.Intent;
import android.view.View;

final class OpenAboutListener implements View.OnClickListener {
	private MainActivity activity;
	
	OpenAboutListener(MainActivity activity){
		this.activity = activity;
	}
	@Override
	public final void onClick(View view) {
		Intent aboutIntent = new Intent(activity.getApplicationContext(), aboutclass.class);
		activity.startActivity(aboutIntent);
	}
}
