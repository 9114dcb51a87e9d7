package braverix.travel.language.translator;

import android.content.DialogInterface;

/**
 * Cancel path: backclick=1 and laterclick=0, later counter kept. Then the interstitialAd check or
 * the exit dialog.
 */
final class CancelDialogListener implements DialogInterface.OnCancelListener {
	private MainActivity activity;
	
	CancelDialogListener(MainActivity activity){
		this.activity = activity;
	}
	@Override
	public final void onCancel(DialogInterface dialogInterface) {
		MainActivity.editor.putInt("laterclick", 0).commit();
		MainActivity.editor.putInt("backclick", 1).commit();
		dialogInterface.dismiss();
		if (activity.interstitialAd.isLoaded()) {
			activity.interstitialAd.show();
		}else{
			activity.showExitDialog();
		}
	}
}
