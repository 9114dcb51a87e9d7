/*
 * Click handler for a later choice. It records laterclick 1 and backclick 0 and advances the later
 * counter from 0 to 1 or from 1 to 2, leaving 2 or any other value unchanged. It then dismisses
 * the dialog and shows the interstitial ad or the exit dialog.
 */
package braverix.travel.language.translator;

import android.app.Dialog;
import android.view.View;

final class LaterClickListener implements View.OnClickListener {
	private final Dialog dialog;
	private MainActivity activity;
	
	LaterClickListener(MainActivity activity, Dialog dialog){
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(View view) {
		MainActivity.editor.putInt("laterclick", 1).commit();
		MainActivity.editor.putInt("backclick", 0).commit();
		switch (MainActivity.prefs.getInt("later", 0)) {
		case 0:
			MainActivity.editor.putInt("later", 1).commit();
			break;
		case 1:
			MainActivity.editor.putInt("later", 2).commit();
			break;
		}
		dialog.dismiss();
		if (activity.interstitialAd.isLoaded()) {
			activity.interstitialAd.show();
		}else{
			activity.showExitDialog();
		}
	}
}
