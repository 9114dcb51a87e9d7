/*
 * On click, starts the DialogHelp activity from the held aboutclass instance, building the intent
 * on its application context.
 */
package braverix.travel.language.translator;

import android.content.Intent;
import android.view.View;

final class AboutHelpListener implements View.OnClickListener {
	private aboutclass activity;
	
	AboutHelpListener(aboutclass activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view) {
		Intent helpIntent = new Intent(activity.getApplicationContext(), DialogHelp.class);
		activity.startActivity(helpIntent);
	}
}
