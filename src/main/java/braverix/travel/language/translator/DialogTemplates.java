/*
 * Activity that lists seventeen fixed phrases, read from the temp1 to temp17 string resources, as
 * tappable rows in template_container. onCreate loads the strings into templates and inflates one
 * item_temp_basic row per string. Each row's click container gets its list index as its view id
 * and a TemplateClickListener bound to this activity. Rows are collected first and then appended
 * to the container in list order. onStart and onStop report to EasyTracker, and any error on stop
 * is ignored.
 */
package braverix.travel.language.translator;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;

import java.util.ArrayList;
import java.util.List;

public class DialogTemplates extends Activity{
	private LinearLayout container;
	ArrayList templates;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_templates);
		setTitle(null);
		templates = new ArrayList();
		container = (LinearLayout) findViewById(R.id.template_container);
		// Clears any children the layout declares, so only the generated rows appear.
		container.removeAllViews();
		Typeface.createFromAsset(getAssets(), "trench100free.otf");
		templates.add(getResources().getString(R.string.temp1));
		templates.add(getResources().getString(R.string.temp2));
		templates.add(getResources().getString(R.string.temp3));
		templates.add(getResources().getString(R.string.temp4));
		templates.add(getResources().getString(R.string.temp5));
		templates.add(getResources().getString(R.string.temp6));
		templates.add(getResources().getString(R.string.temp7));
		templates.add(getResources().getString(R.string.temp8));
		templates.add(getResources().getString(R.string.temp9));
		templates.add(getResources().getString(R.string.temp10));
		templates.add(getResources().getString(R.string.temp11));
		templates.add(getResources().getString(R.string.temp12));
		templates.add(getResources().getString(R.string.temp13));
		templates.add(getResources().getString(R.string.temp14));
		templates.add(getResources().getString(R.string.temp15));
		templates.add(getResources().getString(R.string.temp16));
		templates.add(getResources().getString(R.string.temp17));
		List<View> views = new ArrayList<View>();
		for (int i = 0; i < templates.size(); i++) {
		View templatesView = getLayoutInflater().inflate(
				R.layout.item_temp_basic, container, false);

		TextView templateText = (TextView) templatesView
				.findViewById(R.id.template_text);
		LinearLayout templateContainer = (LinearLayout) templatesView
				.findViewById(R.id.temp_basic_container);

		templateText.setText(templates.get(i).toString());

		// The id equals the row's position in templates, 0 for temp1 up to 16 for temp17, so the
		// clicked container's id identifies its phrase.
		templateContainer.setId(i);
		templateContainer
				.setOnClickListener(new TemplateClickListener(this));

		// Rows fill the container's width and take the height of their own content.
		templatesView.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		views.add(templatesView);
		}
		for (int j = 0; j < views.size(); j++)
			container.addView(views.get(j));
	}
	@Override
	protected void onStart() {
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
	}
	@Override
	protected void onStop() {
		super.onStop();
		try{
		EasyTracker.getInstance(this).activityStop(this);
		}
		catch(Exception e){
		}
	}
}
