package braverix.travel.language.translator;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The rate prompt's yes: records rate=1, so the back key no longer offers the prompt, dismisses
 * the prompt and opens the app's page in the store.
 */
final class RateDialogYesListener implements View.OnClickListener {
	private final Dialog dialog;
	private MainActivity activity;
	
	RateDialogYesListener(MainActivity activity, Dialog dialog){
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(View view) {
		MainActivity.editor.putInt("rate", 1).commit();
		dialog.dismiss();
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=" + activity.getPackageName())));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
