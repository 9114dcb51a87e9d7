/*
 * Shows the about screen: it sets a title-less layout, applies a bundled font to the heading and
 * binds the logo, root layout and seven buttons to click listeners. Several views share behaviour:
 * the feedback, mail and contact buttons each get a FeedbackMailListener, and the logo and website
 * button each get a WebsiteButtonListener. Back closes the activity, and onStart and onStop report
 * its lifetime to EasyTracker.
 */
package braverix.travel.language.translator;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;

public class aboutclass extends Activity
{
	//declaring objects
	private ImageView logoImage;
	private Typeface titleTypeface;
	private Button feedbackButton, helpButton, shareButton, mailButton, privacyButton, contactButton, websiteButton;
	private LinearLayout rootLayout;
	
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.aboutlayout);	
		setTitle("About Us");
		
		//Declaring typeface for title
		TextView titleText = (TextView)findViewById(R.id.top);
		// The font file is loaded by name from the app's assets folder.
		titleTypeface = Typeface.createFromAsset(getAssets(), "trench100free.otf");
		titleText.setTypeface(titleTypeface);
		
		//Initializing objects
		logoImage = (ImageView)findViewById(R.id.imageView1);
		// The button ids do not follow field order: button3 is the help button and button2 the
		// share button.
		feedbackButton = (Button)findViewById(R.id.button1);
		helpButton = (Button)findViewById(R.id.button3);
		shareButton = (Button)findViewById(R.id.button2);
		mailButton = (Button)findViewById(R.id.button4);
		contactButton = (Button)findViewById(R.id.button5);
		privacyButton = (Button)findViewById(R.id.button6);
		websiteButton = (Button)findViewById(R.id.button7);
		rootLayout = (LinearLayout)findViewById(R.id.root);
		
		//Add listeners to buttons
		rootLayout.setOnClickListener(new RootLayoutListener(this));
		logoImage.setOnClickListener(new WebsiteButtonListener(this));
		shareButton.setOnClickListener(new ShareButtonListener(this));
		helpButton.setOnClickListener(new AboutHelpListener(this));
		mailButton.setOnClickListener(new FeedbackMailListener(this));
		websiteButton.setOnClickListener(new WebsiteButtonListener(this));
		privacyButton.setOnClickListener(new PrivacyButtonListener(this));
		contactButton.setOnClickListener(new FeedbackMailListener(this));
		feedbackButton.setOnClickListener(new FeedbackMailListener(this));
	}
	
	//This method listens to the back button of android
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{   
		// Back finishes the activity and reports the key as handled; every other key goes to the
		// default handling.
		boolean result = true;
	    if(keyCode == KeyEvent.KEYCODE_BACK) 
	    {
	        finish();              
	    }        
	    else 
	    {
	        result = super.onKeyDown(keyCode, event);    
	    }  
	    return result;
	 }
  
	protected void onStart() 
	{
	    super.onStart();
	    EasyTracker.getInstance(this).activityStart(this);
	}

	protected void onStop() 
	{
		super.onStop();
		// The tracker call is wrapped so any exception from it cannot escape onStop after
		// super.onStop has run.
		try
		{
			EasyTracker.getInstance(this).activityStop(this);
		}
		catch(Exception e)
		{
			 
		}
	}
}
