package braverix.travel.language.translator;

import com.google.android.gms.ads.AdListener;

final class AdClosedListener extends AdListener
{
	private MainActivity mainActivity;
	
	AdClosedListener(final MainActivity mainActivity)
	{
		this.mainActivity = mainActivity;
	}
	
	@Override
	public final void onAdClosed()
	{
		super.onAdClosed();
		// Runs when the interstitial is closed, after the superclass handling, and shows
		// MainActivity's exit dialog.
		mainActivity.showExitDialog();
	}	
}
