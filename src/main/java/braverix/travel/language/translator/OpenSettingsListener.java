/*
 * Click handler that sets the main activity's restartPending flag to 1, then opens the system
 * settings screen through an ACTION_SETTINGS intent.
 */
package braverix.travel.language.translator;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

final class OpenSettingsListener implements View.OnClickListener 
{
	//Locally define the objects
	private MainActivity mainActivity;
	
	//Constructor
	OpenSettingsListener(final MainActivity mainActivity)
	{
		this.mainActivity =  mainActivity;
	}
	
	@Override
	public final void onClick(final View v) 
	{
		mainActivity.restartPending =1;
		mainActivity.startActivity(new Intent(Settings.ACTION_SETTINGS));
	}
}
