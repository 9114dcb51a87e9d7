/*
 * Activity that shows the dialog_help layout with no title bar, drawing the translator_text view
 * in a font loaded from the trench100free.otf asset. A back key press caught in onKeyDown finishes
 * the screen, while onBackPressed starts MainActivity instead. onStart and onStop report the
 * screen to EasyTracker.
 */
package braverix.travel.language.translator;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;

public class DialogHelp extends Activity{
	
	private Typeface typeface;
	@Override
	public void onBackPressed(){
		Intent menuIntent = new Intent(this, MainActivity.class);
		startActivity(menuIntent);
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The feature must be requested before setContentView, because Android rejects window
		// feature requests once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_help);
		setTitle(null);
		
		typeface = Typeface.createFromAsset(getAssets(), "trench100free.otf");
		
		((TextView) findViewById(R.id.translator_text)).setTypeface(typeface);
	}
	@Override
	public boolean onKeyDown(int key,KeyEvent event){
		boolean ret = true;
		if(key==KeyEvent.KEYCODE_BACK){
			finish();
		}
		else{
			ret = super.onKeyDown(key, event);
		}
		return ret;
	}
	@Override
	protected void onStart() {
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
	}
	@Override
	protected void onStop() {
		super.onStop();
		// Any exception from stopping the tracker is swallowed so onStop still completes.
		try{
		EasyTracker.getInstance(this).activityStop(this);
		}
		catch(Exception e){
		}
	}
}
