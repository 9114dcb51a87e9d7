/*
 * Copies the output text to the clipboard through the older android.text.ClipboardManager and
 * shows a toast with the copied text followed by the copied string resource. Empty output is
 * skipped with no toast, and any exception is swallowed.
 */
package braverix.travel.language.translator;

import android.text.ClipboardManager;
import android.view.View;
import android.widget.Toast;

final class LegacyCopySecondTextClickListener implements View.OnClickListener {
	private final ClipboardManager clipboard;
	private MainActivity activity;
	
	LegacyCopySecondTextClickListener(MainActivity activity, ClipboardManager clipboard){
		this.activity = activity;
		this.clipboard = clipboard;
	}
	@Override
	public final void onClick(View view) {
		try{
			if (activity.outputText.getText().toString().length() > 0) { String copiedText = activity.outputText.getText().toString();
			clipboard.setText(copiedText);
			Toast.makeText(
					activity.getApplicationContext(),
					copiedText + "  " + activity.getResources().getString(R.string.copied), 200)
						.show();
			}
		} catch (Exception e) {
		}
	}
}
