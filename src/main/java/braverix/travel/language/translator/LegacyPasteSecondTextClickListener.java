/*
 * Appends the clipboard's text to the output field, joined by a space, and prints that text to
 * standard output. Any exception, such as one from reading the clipboard, is swallowed and leaves
 * the field unchanged.
 */
package braverix.travel.language.translator;

import android.text.ClipboardManager;
import android.view.View;

final class LegacyPasteSecondTextClickListener implements View.OnClickListener {
	private MainActivity activity;
	private final ClipboardManager clipboard;
	
	LegacyPasteSecondTextClickListener(MainActivity activity, ClipboardManager clipboard){
		this.activity = activity;
		this.clipboard = clipboard;
	}

	@Override
	public final void onClick(View view) {
		
		try {
			
			String copiedText = clipboard.getText().toString();
			activity.outputText.setText(activity.outputText.getText().toString() + " " + copiedText);
			System.out.println("Copied String: " + copiedText);
			
			} catch (Exception e) {
			}
	}
}
