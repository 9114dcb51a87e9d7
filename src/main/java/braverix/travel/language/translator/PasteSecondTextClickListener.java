/*
 * Appends the first item of the primary clipboard clip to the output text field, with one space
 * between them, and logs the pasted text.
 */
package braverix.travel.language.translator;

import android.content.ClipboardManager;
import android.view.View;

final class PasteSecondTextClickListener implements View.OnClickListener {
	private final ClipboardManager clipboard;
	private MainActivity activity;

	PasteSecondTextClickListener(MainActivity activity, ClipboardManager clipboard) {
		this.activity = activity;
		this.clipboard = clipboard;
	}

	@Override
	public final void onClick(View view) {
		try {
			// getPrimaryClip returns null when the clipboard holds nothing; the exception that
			// follows is caught and the field stays unchanged.
			String paste = this.clipboard.getPrimaryClip().getItemAt(0)
					.getText().toString();
			this.activity.outputText.setText(this.activity.outputText.getText().toString()
					+ " " + paste);
			System.out.println("Copied String: " + paste);
		} catch (Exception e) {
		}

	}
}
