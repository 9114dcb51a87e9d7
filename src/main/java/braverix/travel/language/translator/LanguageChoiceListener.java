/*
 * Saves the clicked language to shared preferences and closes the language picker. The clicked
 * view's id indexes the names, codes, country codes and flag resource arrays, and
 * MainActivity.startCount decides whether the choice is stored as the first (lan1 keys) or second
 * (lan2 keys) language.
 */
package braverix.travel.language.translator;

import android.view.View;

final class LanguageChoiceListener implements View.OnClickListener
{
	private languageselect languageSelectActivity;
	private final String languageCodes[]; 
	private final String languageNames[];

	//Constructor
	LanguageChoiceListener(final languageselect languageSelectActivity, final String languageNames[], final String[] languageCodes)
	{	
		this.languageSelectActivity = languageSelectActivity;
		this.languageNames = languageNames;
		this.languageCodes = languageCodes;
	}

	public final void onClick(final View v) 
	{
		// The id must be a valid index into all four arrays; id 3, for example, stores entry 3 of
		// each under the chosen keys.
		int i = v.getId();
		// Exactly 1 means the first language is being set; any other count writes the second.
		if(MainActivity.startCount == 1)
		{
			languageSelectActivity.editor.putString("lan1",languageNames[i]);
			languageSelectActivity.editor.putString("lan1code",languageCodes[i]);
			languageSelectActivity.editor.putString("countrycode1", languageSelectActivity.countryCodes[i]);
			languageSelectActivity.editor.putInt("lan1flag", languageSelectActivity.flagResIds[i]);	
			// commit writes the four values synchronously, so they are saved before the activity
			// finishes.
			languageSelectActivity.editor.commit();
			languageSelectActivity.finish();
		}	
		else
		{
			languageSelectActivity.editor.putString("lan2",languageNames[i]);
			languageSelectActivity.editor.putString("lan2code",languageCodes[i]);
			languageSelectActivity.editor.putString("countrycode2", languageSelectActivity.countryCodes[i]);
			languageSelectActivity.editor.putInt("lan2flag", languageSelectActivity.flagResIds[i]);
			languageSelectActivity.editor.commit();		
			languageSelectActivity.finish();
		}
	}
}
