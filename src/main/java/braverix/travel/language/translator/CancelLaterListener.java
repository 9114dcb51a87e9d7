/*
 * When a dialog is cancelled, writes laterclick 0 and backclick 1 through MainActivity's shared
 * editor, committing each, dismisses the dialog, then shows MainActivity's interstitial ad or its
 * exit dialog.
 */
package braverix.travel.language.translator;

import android.content.DialogInterface;

final class CancelLaterListener implements DialogInterface.OnCancelListener {
	private MainActivity activity;
	
	CancelLaterListener(MainActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onCancel(DialogInterface dialogInterface) {
		MainActivity.editor.putInt("laterclick", 0).commit();
		MainActivity.editor.putInt("backclick", 1).commit();
		dialogInterface.dismiss();
		// The exit dialog is shown only when the interstitialAd check fails.
		if (activity.interstitialAd.isLoaded()) {
			activity.interstitialAd.show();
		}else{
			activity.showExitDialog();
		}
	}
}
