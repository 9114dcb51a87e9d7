package braverix.travel.language.translator;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the website in the browser; the about screen's website button and logo both use it.
 */
final class WebsiteButtonListener implements View.OnClickListener {
	private aboutclass activity;
	
	WebsiteButtonListener(aboutclass activity){
		this.activity = activity;
	}
	@Override
	public final void onClick(View view) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://mail.example/")));
	}
}
