package braverix.travel.language.translator;

import com.google.android.gms.ads.AdListener;

final class AdLoadedListener extends AdListener
{
	private MainActivity mainActivity;
	
	AdLoadedListener(final MainActivity mainActivity)
	{
		this.mainActivity = mainActivity;
	}
	
	@Override
	public final void a()
	{
		super.a();
		// Runs after the superclass handling of a() and shows MainActivity's rate dialog.
		mainActivity.showRateDialog();
	}	
}
