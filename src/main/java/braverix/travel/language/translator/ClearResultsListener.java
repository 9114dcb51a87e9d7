/*
 * Click handler that clears the main activity's output text and removes every view from its
 * history panel, wiping the shown results.
 */
package braverix.travel.language.translator;

import android.view.View;

final class ClearResultsListener implements View.OnClickListener
{
	//Declare main activity
	private MainActivity mainActivity;
	
	ClearResultsListener(final MainActivity mainActivity)
	{
		this.mainActivity = mainActivity;
	}

	
	@Override
	public final void onClick(final View v) 
	{
		mainActivity.outputText.setText("");
		mainActivity.historyPanel.removeAllViews();
	}	
}
