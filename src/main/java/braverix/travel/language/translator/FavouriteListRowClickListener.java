/*
 * Opens a title-less confirmation dialog with a transparent background when a row built by
 * refreshList is clicked. The delete button gets a ConfirmDeleteListRowListener and the cancel
 * button a FavouriteListDialogCancelListener, both holding this dialog so either can dismiss it.
 */
package braverix.travel.language.translator;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;

final class FavouriteListRowClickListener implements View.OnClickListener
{
	//Declaring objects
	final favourites favouritesActivity;
	
	//Class constructor
	FavouriteListRowClickListener(final favourites favouritesActivity)
	{
		this.favouritesActivity  = favouritesActivity;
	}
	
	@Override
	public final void onClick(final View view) 
	{	
		// The row container's id is its index from refreshList, which the delete listener uses to
		// look up the record.
		final int id = view.getId();
		final Dialog dialog = new Dialog(favouritesActivity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialogcoolcationtemplate);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		
		final Button deleteButton = (Button)dialog.findViewById(R.id.button2);
		final Button cancelButton = (Button)dialog.findViewById(R.id.buttonCancel);
		deleteButton.setOnClickListener(new ConfirmDeleteListRowListener(this,id,dialog));
		cancelButton.setOnClickListener(new FavouriteListDialogCancelListener(this, dialog));
		dialog.show();
	}
}
