/*
 * Copies the input text field through the older android.text.ClipboardManager, which stores one
 * text value set directly instead of a ClipData, and then shows the same text-plus-success toast.
 */
package braverix.travel.language.translator;

import android.text.ClipboardManager;
import android.view.View;
import android.widget.Toast;

final class LegacyCopyTextClickListener implements View.OnClickListener {
	private final ClipboardManager clipboard;
	private MainActivity activity;

	LegacyCopyTextClickListener(MainActivity activity, ClipboardManager clipboard) {
		this.activity = activity;
		this.clipboard = clipboard;
	}

	@Override
	public final void onClick(View view) {
		try {
			// Empty input is skipped, and exceptions are caught and ignored.
			if (this.activity.inputText.getText().toString().length() > 0) {

				String paste = this.activity.inputText.getText().toString();
				this.clipboard.setText(paste);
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
