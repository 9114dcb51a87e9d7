/*
 * Click handler that starts the DialogTemplates activity using the application context; the main
 * activity is not finished, so it remains beneath.
 */
package braverix.travel.language.translator;

import android.content.Intent;
import android.view.View;

final class TemplatesButtonListener implements View.OnClickListener
{
	//Locally declare main object
	private MainActivity mainActivity;
	
	//Class constructor
	TemplatesButtonListener(final MainActivity mainActivity)
	{
		this.mainActivity = mainActivity;
	}
	
	@Override
	public final void onClick(final View view) 
	{
		mainActivity.startActivity(new Intent(mainActivity.getApplicationContext(),DialogTemplates.class));
	}
}
