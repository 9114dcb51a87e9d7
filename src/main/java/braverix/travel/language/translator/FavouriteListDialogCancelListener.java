/*
 * Cancel handler for the delete dialog opened by FavouriteListRowClickListener; a click only
 * dismisses the dialog and leaves every favourite in place.
 */
package braverix.travel.language.translator;

import android.app.Dialog;
import android.view.View;

final class FavouriteListDialogCancelListener implements View.OnClickListener
{
	//Declaring objects
	private final Dialog dialog;
	
	//Constructor
	FavouriteListDialogCancelListener(final FavouriteListRowClickListener parentListener, final Dialog dialog)
	{
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(final View view) 
	{
		dialog.dismiss();
	}
}
