/*
 * Copies the activity's output text field to the primary clipboard as plain-text ClipData and
 * shows a toast of the copied text followed by two spaces and the success string.
 */
package braverix.travel.language.translator;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

final class CopySecondTextClickListener implements View.OnClickListener {
	private final ClipboardManager clipboard;
	private MainActivity activity;

	CopySecondTextClickListener(MainActivity activity, ClipboardManager clipboard) {
		this.activity = activity;
		this.clipboard = clipboard;
	}

	@Override
	public final void onClick(View view) {

		try {
			// When the output is empty, nothing is copied and no toast appears; any exception in
			// the block is caught and dropped without a message.
			if (this.activity.outputText.getText().toString().length() > 0) {

				String paste = this.activity.outputText.getText().toString();
				ClipData clip = ClipData.newPlainText("text", paste);
				this.clipboard.setPrimaryClip(clip);
				Toast.makeText(
						this.activity.getApplicationContext(),
						paste
								+ "  "
								+ this.activity.getResources().getString(
										R.string.success), 200).show();
			}
		} catch (Exception e) {
		}
	}
}
