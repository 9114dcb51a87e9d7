/*
 * Launches the DialogHelp activity on click, the same screen AboutHelpListener opens, with the
 * intent built on the application context.
 */
package braverix.travel.language.translator;

import android.content.Intent;
import android.view.View;

final class OpenHelpListener implements View.OnClickListener {
	private MainActivity activity;
	
	OpenHelpListener(MainActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view) {
		Intent helpIntent = new Intent(activity.getApplicationContext(), DialogHelp.class);
		activity.startActivity(helpIntent);
	}
}
