/*
 * Click handler that records laterclick 0 and backclick 1 in MainActivity's preferences and
 * dismisses the held dialog. It then shows the interstitial ad if it has loaded, or otherwise
 * MainActivity's exit dialog.
 */
package braverix.travel.language.translator;

import android.app.Dialog;
import android.view.View;

final class DismissBackListener implements View.OnClickListener {
	private final Dialog dialog;
	
	private MainActivity activity;
	
	DismissBackListener(MainActivity activity, Dialog dialog){
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(View view) {
		MainActivity.editor.putInt("laterclick", 0).commit();
		MainActivity.editor.putInt("backclick", 1).commit();
		this.dialog.dismiss();
		if (activity.interstitialAd.isLoaded()) {
			activity.interstitialAd.show();
		}else{
			activity.showExitDialog();
		}
	}
}
