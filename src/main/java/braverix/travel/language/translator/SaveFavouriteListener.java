/*
 * Adds the current input and output texts to the favourites table when both are non-empty, then
 * shows a toast naming the saved output. The language pair comes from MainActivity.prefs, falling
 * back to English and Hindi.
 */
package braverix.travel.language.translator;

import android.view.View;
import android.widget.Toast;

final class SaveFavouriteListener implements View.OnClickListener
{
	private MainActivity mainActivity;
	
	SaveFavouriteListener(final MainActivity mainActivity)
	{
		this.mainActivity =  mainActivity;
	}
	
	@Override
	public final void onClick(final View v) 
	{
		//Checks if input and output fields are not empty and then saves both texts to the favourites table
		if(mainActivity.inputText.getText().toString().length() > 0 && mainActivity.outputText.getText().toString().length() > 0)
		{
			// Bound parameters keep quotes inside the texts from breaking the statement; the flag
			// columns get fixed strings, while the favourites screen picks flags from the language
			// names.
			mainActivity.database.execSQL("INSERT INTO favourites(lanFrom,lanTo,flagFrom,flagTo,textFrom,textTo) VALUES (?,?,?,?,?,?);"
			,new String[] {MainActivity.prefs.getString("lan1","English"),MainActivity.prefs.getString("lan2","Hindi"),"R.drawable.united_kindom","R.drawable.india",mainActivity.inputText.getText().toString(),mainActivity.outputText.getText().toString()});
			Toast toast = Toast.makeText(mainActivity.getApplicationContext(), mainActivity.outputText.getText().toString() + " " + mainActivity.getResources().getString(R.string.string), 200);
			toast.show();
		}
	}
}
