/*
 * Appends the text held by the older android.text.ClipboardManager to the input field, with one
 * space between them, and prints the pasted text to standard output.
 */
package braverix.travel.language.translator;

import android.text.ClipboardManager;
import android.view.View;

final class LegacyPasteTextClickListener implements View.OnClickListener {
	private final ClipboardManager clipboard;
	private MainActivity activity;

	LegacyPasteTextClickListener(MainActivity activity, ClipboardManager clipboard) {
		this.activity = activity;
		this.clipboard = clipboard;
	}

	@Override
	public final void onClick(View view) {
		try {
			String paste = this.clipboard.getText().toString();
			// The existing text is kept: input "hello" with clipboard "world" becomes "hello
			// world", and an empty field gives " world".
			this.activity.inputText.setText(this.activity.inputText.getText().toString()
					+ " " + paste);
			System.out.println("Copied String: " + paste);
		} catch (Exception e) {
		}
	}
}
