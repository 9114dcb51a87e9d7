/*
 * Takes the same steps as a later click. It sets laterclick 1 and backclick 0 and raises later by
 * one only while it is 0 or 1, so the counter tops out at 2. It then dismisses the dialog and
 * shows the loaded interstitial ad, or else the exit dialog.
 */
package braverix.travel.language.translator;

import android.app.Dialog;
import android.view.View;

final class LaterCountClickListener implements View.OnClickListener {
	private final Dialog dialog;
	private MainActivity activity;
	
	LaterCountClickListener(MainActivity activity, Dialog dialog){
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
