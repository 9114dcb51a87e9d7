/*
 * Click handler held by the about screen. The store link is built at click time from the
 * activity's package name, so it follows the installed package, and the chooser lets the user pick
 * the app that sends it.
 */
package braverix.travel.language.translator;

import android.content.Intent;
import android.view.View;

/**
 * Shares the app's store link as plain text through a chooser.
 */
final class ShareButtonListener implements View.OnClickListener {
	private aboutclass activity;
	
	ShareButtonListener(aboutclass activity){
		this.activity = activity;
	}
	@Override
	public final void onClick(View view) {
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(Intent.EXTRA_TEXT,
				"https://play.google.com/store/apps/details?id=" + activity.getPackageName());
		activity.startActivity(Intent.createChooser(shareIntent, "Share"));
	}
}
