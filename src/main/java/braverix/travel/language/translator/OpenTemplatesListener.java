/*
 * On click, opens DialogTemplates, the phrase list screen, through an explicit intent on the
 * application context that MainActivity starts.
 */
package braverix.travel.language.translator;

import android.content.Intent;
import android.view.View;

final class OpenTemplatesListener implements View.OnClickListener {
	private MainActivity activity;
	
	OpenTemplatesListener(MainActivity activity){
		this.activity = activity;
	}
	@Override
	public final void onClick(View view) {
		Intent templatesIntent = new Intent(
				activity.getApplicationContext(), DialogTemplates.class);
		activity.startActivity(templatesIntent);
	}
}
