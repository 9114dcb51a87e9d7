/*
 * Opens a title-less, transparent-backed delete confirmation dialog when a row built in onCreate
 * is clicked. Its delete button gets a ConfirmDeleteRowListener and its cancel button a
 * FavouriteDialogCancelListener, sharing the one dialog instance.
 */
package braverix.travel.language.translator;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;

final class FavouriteRowClickListener implements View.OnClickListener
{
	//Declaring objects
	final favourites favouritesActivity;
	
	//Class constructor
	FavouriteRowClickListener(final favourites favouritesActivity)
	{
		this.favouritesActivity  = favouritesActivity;
	}
	
	@Override
	public final void onClick(final View view) 
	{	
		// The id is the row index set in onCreate, so it selects the matching entries in the
		// activity's lists.
		final int id = view.getId();
		final Dialog dialog = new Dialog(favouritesActivity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialogcoolcationtemplate);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		
		final Button deleteButton = (Button)dialog.findViewById(R.id.button2);
		final Button cancelButton = (Button)dialog.findViewById(R.id.buttonCancel);
		deleteButton.setOnClickListener(new ConfirmDeleteRowListener(this,id,dialog));
		cancelButton.setOnClickListener(new FavouriteDialogCancelListener(this, dialog));
		dialog.show();
	}
}
