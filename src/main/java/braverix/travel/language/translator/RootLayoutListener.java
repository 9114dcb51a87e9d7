package braverix.travel.language.translator;

import android.view.View;

/**
 * A tap on the about screen's background closes it, as the back key does.
 */
final class RootLayoutListener implements View.OnClickListener {
	private aboutclass activity;
	
	RootLayoutListener(aboutclass activity){
		this.activity = activity;
	}
	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}
