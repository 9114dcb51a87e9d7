/*
 * On click, opens a chooser for apps that handle a mailto SENDTO intent, with the feedback subject
 * prefilled. Any exception from building or starting the intent is printed and swallowed, so it
 * does not reach the activity.
 */
package braverix.travel.language.translator;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class FeedbackMailListener implements View.OnClickListener {
	private aboutclass activity;
	
	FeedbackMailListener(aboutclass activity){
		this.activity = activity;
	}
	@Override
	public final void onClick(View view) {
		try {
			Intent emailIntent = new Intent("android.intent.action.SENDTO",
					Uri.fromParts("mailto", "support@mail.example", null));
			emailIntent.putExtra("android.intent.extra.SUBJECT",
					"Feedback Language Translator");
			activity.startActivity(Intent.createChooser(emailIntent, "Send Feedback"));
			} catch (Exception e) {
			e.printStackTrace();
			}
	}
}
