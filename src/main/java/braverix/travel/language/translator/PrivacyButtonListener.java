/*
 * Click handler held by the about screen. It starts an ACTION_VIEW intent on a fixed page address
 * and leaves Android to pick the app that opens it.
 */
package braverix.travel.language.translator;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the privacy policy page in the browser.
 */
final class PrivacyButtonListener implements View.OnClickListener {
	private aboutclass activity;
	
	PrivacyButtonListener(aboutclass activity){
		this.activity = activity;
	}
	@Override
	public final void onClick(View view) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://mail.example/privacy")));
	}
}
