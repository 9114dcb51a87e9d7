/*
 * Finishes the held DialogInternet activity when its close view is clicked, so that screen closes.
 */
package braverix.travel.language.translator;

import android.view.View;

final class CloseDialogListener implements View.OnClickListener {
	private DialogInternet dialog;
	
	CloseDialogListener(DialogInternet dialog){
		this.dialog = dialog;
	}
	@Override
	public final void onClick(View view) {
			dialog.finish();
	}
}
