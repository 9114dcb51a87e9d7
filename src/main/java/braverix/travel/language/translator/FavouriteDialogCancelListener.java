/*
 * Cancel handler for the delete dialog opened by FavouriteRowClickListener; a click only dismisses
 * that dialog, so the favourites table and list stay as they were.
 */
package braverix.travel.language.translator;

import android.app.Dialog;
import android.view.View;

final class FavouriteDialogCancelListener implements View.OnClickListener
{
	//Declaring objects
	private final Dialog dialog;
	
	//Constructor
	FavouriteDialogCancelListener(final FavouriteRowClickListener parentListener, final Dialog dialog)
	{
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(final View view) 
	{
		dialog.dismiss();
	}
}
