package braverix.travel.language.translator;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Opens MainActivity with the tapped template text.
 */
final class TemplateClickListener implements View.OnClickListener
{
	//Declare objects
	private DialogTemplates templates;
	
	//Constructor
	TemplateClickListener(final DialogTemplates templates)
	{
		this.templates = templates;
	}
	
	@Override
	public final void onClick(final View view) 
	{
		//Gets the clicked template(dialogue) and puts it in a bundle and move to MainActivity
		final int id = view.getId();
		final Bundle bundle = new Bundle();
		// The view id indexes the templates list. The text travels under the key "template".
		bundle.putString("template", templates.templates.get(id).toString());
		templates.startActivity(new Intent(templates,MainActivity.class).putExtras(bundle));
		// Finishing this screen means back does not return to it.
		templates.finish();
	}
}
