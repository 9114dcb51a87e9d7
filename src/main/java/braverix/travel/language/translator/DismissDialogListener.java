/*
 * Dismisses the given dialog on click, with no preference writes and no follow-up screen.
 */
package braverix.travel.language.translator;

import android.app.Dialog;
import android.view.View;

final class DismissDialogListener implements View.OnClickListener {
	private final Dialog dialog;
	
	DismissDialogListener(MainActivity activity, Dialog dialog){
		this.dialog = dialog;
	}
	@Override
	public final void onClick(View view) {
		dialog.dismiss();
	}
}
