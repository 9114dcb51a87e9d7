/*
 * Click handler that empties the main activity's input text field; no other state of the activity
 * is touched.
 */
package braverix.travel.language.translator;

import android.view.View;

final class ClearSourceTextListener implements View.OnClickListener
{
	private MainActivity mainActivity;
	
	ClearSourceTextListener(final MainActivity mainActivity)
	{
		this.mainActivity = mainActivity;
	}
	
	@Override
	public final void onClick(final View v) 
	{
		mainActivity.inputText.setText("");
	}
}
