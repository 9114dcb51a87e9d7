/*
 * Delete confirmation for a favourites row rebuilt by refreshList: a click removes the matching
 * record from the favourites table, closes the dialog and redraws the list. The position is the
 * row's index into the favourites activity's parallel lists.
 */
package braverix.travel.language.translator;

import android.app.Dialog;
import android.view.View;

final class ConfirmDeleteListRowListener implements View.OnClickListener
{
	//Declare objects
	private final int position;
	private final Dialog dialog;
	private FavouriteListRowClickListener parentListener;
	
	//Constructor
	ConfirmDeleteListRowListener(final FavouriteListRowClickListener parentListener,final int position,final Dialog dialog)
	{
		this.parentListener = parentListener;
		this.position = position;
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(final View view) 
	{
		// The record is matched on id, lanFrom and lanTo taken from the same index, so position
		// must lie within those lists.
		String whereArgs[] = {parentListener.favouritesActivity.idList.get(position).toString(),parentListener.favouritesActivity.lanFromList.get(position).toString(),parentListener.favouritesActivity.lanToList.get(position).toString()};
		parentListener.favouritesActivity.database.delete("favourites", "id = ? AND lanFrom = ? AND lanTo =?",whereArgs);
		dialog.dismiss();
		// refreshList only appends rows, so the old views are removed first or every favourite
		// would appear twice.
		parentListener.favouritesActivity.listContainer.removeAllViews();
		parentListener.favouritesActivity.refreshList();
	}
}
