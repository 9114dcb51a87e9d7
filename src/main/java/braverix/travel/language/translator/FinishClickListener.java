/*
 * Click handler that finishes the main activity passed to its constructor, closing that screen
 * when the bound view is clicked.
 */
package braverix.travel.language.translator;

import android.view.View;

final class FinishClickListener implements View.OnClickListener 
{
	//Declare objects
	private MainActivity mainActivity;
		
	FinishClickListener(final MainActivity mainActivity)
	{
		this.mainActivity =  mainActivity;
	}
		
	@Override
	public final void onClick(final View v) 
	{
		mainActivity.finish();
	}
}
