/*
 * Lists saved translations from the favourites table of the LanguageTranslator SQLite database.
 * onCreate opens the database, creates the table if needed and builds one inflated row per record;
 * refreshList repeats that build with a different click listener and is called by the delete
 * listeners after they clear listContainer. Each pass fills parallel lists whose indexes equal the
 * ids given to the row containers, so a clicked row's id locates its record. Flags are chosen by
 * matching language names against a name table.
 */
package braverix.travel.language.translator;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;

import java.util.ArrayList;
import java.util.List;

public class favourites extends Activity
{
	//Defining objects for database
	SQLiteDatabase database;
	LinearLayout  listContainer;
	/**
	 * Package-visible so the delete listeners can read a row's language pair by index.
	 */
	ArrayList lanFromList,lanToList;
	private ArrayList flagFromList,flagToList,textFromList,textToList;
	/**
	 * Record ids in cursor order; entry i belongs to the row whose container id is i.
	 */
	ArrayList idList;
	
	/**
	 * Parallel to languageFlags: the flag for languageNames[i] is languageFlags[i], so both arrays
	 * must keep the same order and length; one drawable may serve several names.
	 */
	private String languageNames[] = {"Afrikaans", "Arabic", "Azerbaijani", "Belarusian", "Bulgarian", "Bengali", "Catalan", "Chinese", "Czech", "Danish", "Dutch",
			"English", "Esperanto", "Estonian", "Filipino", "Finnish", "French", "Galician", "Georgian", "German", "Greek", "Gujarati", "Haitian Creole",
			"Hebrew", "Hindi", "Hungarian", "Icelandic", "Indonesian", "Irish", "Italian", "Japanese", "Kannada", "Korean", "Latin", "Latvian", "Lithuanian",
			"Macedonian", "Malay", "Maltese", "Norwegian", "Persian", "Polish", "Portuguese", "Russian", "Romanian", "Serbian", "Slovak", "Slovenian", "Spanish",
			"Swahili", "Swedish", "Tamil", "Telugu", "Thai", "Turkish", "Ukranian", "Urdu", "Vietnamese", "Welsh", "Yiddish"};
	
	private int languageFlags[] = new int[] {R.drawable.afrikaans, R.drawable.arabia, R.drawable.azerbaijan, R.drawable.belarus, R.drawable.bulgaria, R.drawable.bengali, R.drawable.spain,
			R.drawable.china, R.drawable.czech, R.drawable.denmark, R.drawable.dutch, R.drawable.united_kindom, R.drawable.esperanto, R.drawable.estonia, R.drawable.filipino, R.drawable.finland,
			R.drawable.france, R.drawable.spain, R.drawable.georgia, R.drawable.germany, R.drawable.greece, R.drawable.india, R.drawable.haiti, R.drawable.israel,
			R.drawable.india, R.drawable.hungary, R.drawable.iceland, R.drawable.indonesian, R.drawable.ireland, R.drawable.italy, R.drawable.japan, R.drawable.india,
			R.drawable.korea, R.drawable.italy, R.drawable.latvia, R.drawable.lithuania, R.drawable.macedonia, R.drawable.malaysia, R.drawable.maltese,
			R.drawable.norway, R.drawable.persia, R.drawable.poland, R.drawable.portugal, R.drawable.russia, R.drawable.romania, R.drawable.serbia, R.drawable.slovak,
			R.drawable.slovenia, R.drawable.spain, R.drawable.tanzania, R.drawable.sweden, R.drawable.india, R.drawable.india, R.drawable.thailand, R.drawable.turkey,
			R.drawable.ukrain, R.drawable.pakistan, R.drawable.vietnam, R.drawable.welsh, R.drawable.israel};

	private Typeface myriadTypeface,trenchTypeface;
	
	/**
	 * Rebuilds rows from a fresh query and appends them to listContainer without removing existing
	 * views, so callers clear it first; its rows get FavouriteListRowClickListener instead of the
	 * onCreate listener.
	 */
	public final void refreshList()
	{
		Cursor c = database.rawQuery("SELECT * FROM favourites;", null);
		final List<View> viewList = new ArrayList<View>();
		String lanTo,lanFrom, textTo,textFrom;
		// Reset the lists that delete uses so index i again means the i-th cursor row.
		lanFromList.clear();
		lanToList.clear();
		flagToList.clear();
		flagFromList.clear();
		idList.clear();
		int count=0;
		// moveToFirst is false for an empty table, so no rows are built and the container stays
		// empty.
		if(c.moveToFirst())
		{
			do
			{
				lanFrom =  c.getString(c.getColumnIndex("lanFrom"));
				lanFromList.add(lanFrom);
				lanTo =  c.getString(c.getColumnIndex("lanTo"));
				lanToList.add(lanTo);
				lanTo =  c.getString(c.getColumnIndex("flagTo"));
				flagToList.add(lanTo);
				lanTo =  c.getString(c.getColumnIndex("flagFrom"));
				flagFromList.add(lanTo);
				// The int is boxed into idList; the delete listeners turn it back into a string
				// for the WHERE clause.
				int id = c.getInt(c.getColumnIndex("id"));
				this.idList.add(id);
				// Any exception reading textTo is swallowed so the row is still built, with no
				// entry added to textToList.
				try
				{
					textTo =  c.getString(c.getColumnIndex("textTo"));
					textToList.add(textTo);
				}
				catch(Exception e)
				{
					
				}
				textFrom =  c.getString(c.getColumnIndex("textFrom"));
				textFromList.add(textFrom);
				// attachToRoot false leaves the view detached until all rows are built and the
				// cursor is closed.
				View view = getLayoutInflater().inflate(R.layout.favouritesrowtemplate, listContainer,false);			
				TextView lanFromText =  (TextView)view.findViewById(R.id.languageFrom);
				TextView textFromText =  (TextView)view.findViewById(R.id.originalText);
				TextView lanToText =  (TextView)view.findViewById(R.id.languageTo);
				TextView textToText =  (TextView)view.findViewById(R.id.translatedText);
				ImageView flagFromImage = (ImageView)view.findViewById(R.id.flagFrom);
				ImageView flagToImage = (ImageView)view.findViewById(R.id.flagTo);
				LinearLayout rowContainer = (LinearLayout)view.findViewById(R.id.mainContainer);

				
				//Set Typefaces for the widgets
				lanFromText.setTypeface(myriadTypeface);
				lanToText.setTypeface(myriadTypeface);
				//Set Texts for the widgets
				lanFromText.setText(c.getString(c.getColumnIndex("lanFrom")));
				lanToText.setText(c.getString(c.getColumnIndex("lanTo")));
				
				// Linear search over languageNames; a match picks the flag at the same index, e.g.
				// lanFrom "English" matches index 11 and shows R.drawable.united_kindom. With no
				// match the image keeps its layout background.
				for(int i = 0; i<languageNames.length; i++)
				{
					if(c.getString(c.getColumnIndex("lanFrom")).equals(languageNames[i]))
					{
						flagFromImage.setBackgroundResource(languageFlags[i]);
						break;
					}
				}
				
				// Same lookup for the target language; "Hindi" matches index 24 and shows
				// R.drawable.india.
				for(int i = 0; i<languageNames.length; i++)
				{
					if(c.getString(c.getColumnIndex("lanTo")).equals(languageNames[i]))
					{
						flagToImage.setBackgroundResource(languageFlags[i]);
						break;
					}
				}
				
				textFromText.setTypeface(myriadTypeface);
				textToText.setTypeface(myriadTypeface);
				
				textFromText.setText(c.getString(c.getColumnIndex("textFrom")));
				// Guarded like the earlier textTo read; on failure the translated-text view keeps
				// its layout text.
				try
				{
					textToText.setText(c.getString(c.getColumnIndex("textTo")));
				}
				catch(Exception e)
				{
				
				}

				// The container id equals the row's index in idList, lanFromList and lanToList,
				// e.g. the third record gets id 2, which the click listener passes on as the
				// delete position.
				rowContainer.setId(count);
				count++;
				rowContainer.setOnClickListener(new FavouriteListRowClickListener(favourites.this));
				view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				viewList.add(view);
			}
			while(c.moveToNext());
		}
		c.close();
		
		// Rows are attached in cursor order, so display order matches the indexes used for
		// deletion.
		for (int i = 0; i < (viewList.size()); i++)
		{			
			listContainer.addView (viewList.get (i));
		}
	}

	/**
	 * Creates the lists, fonts and database handle, then builds the first rows inline with the
	 * same steps as refreshList, except that each row gets a FavouriteRowClickListener. The lists
	 * must exist before any delete listener calls refreshList.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.favourites);
		lanFromList = new  ArrayList();
		lanToList = new  ArrayList();
		flagFromList = new  ArrayList();
		flagToList = new  ArrayList();
		textFromList = new  ArrayList();
		textToList = new  ArrayList();
		idList = new ArrayList();
		listContainer = (LinearLayout)favourites.this.findViewById(R.id.listOfFavourites);
			// Removes any children the layout defines, leaving only rows built from the database.
			listContainer.removeAllViews();
		//Set Fonts for the widgets
 		myriadTypeface = Typeface.createFromAsset(getAssets(), "MyriadPro-Regular.otf");
 		trenchTypeface = Typeface.createFromAsset(getAssets(), "trench100free.otf");
		//Apply settings to menu title
 		TextView titleText = (TextView)favourites.this.findViewById(R.id.top);
 		titleText.setTypeface(trenchTypeface);
		
 		// The handle serves this activity's queries and both delete listeners, and is closed in
 		// onDestroy.
 		database = favourites.this.openOrCreateDatabase("LanguageTranslator", MODE_PRIVATE, null);
		// AUTOINCREMENT gives each favourite a unique id that SQLite never reuses after a delete;
		// IF NOT EXISTS makes the statement do nothing once the table exists.
		database.execSQL("CREATE TABLE IF NOT EXISTS favourites(" +
				"id INTEGER PRIMARY KEY AUTOINCREMENT," +
				"lanFrom VARCHAR(50)," +
				"lanTo VARCHAR(50)," +
				"flagFrom VARCHAR," +
				"flagTo VARCHAR," +
				"textFrom VARCHAR, " +
				"textTo VARCHAR" +
				");");
		Cursor c = database.rawQuery("SELECT * FROM favourites;", null);
		final List<View> viewList = new ArrayList<View>();
		String lanTo,lanFrom, textTo,textFrom;
		lanFromList.clear();
		lanToList.clear();
		flagToList.clear();
		flagFromList.clear();
		idList.clear();
		int count=0;
		if(c.moveToFirst())
		{
			do
			{
				lanFrom =  c.getString(c.getColumnIndex("lanFrom"));
				lanFromList.add(lanFrom);
				lanTo =  c.getString(c.getColumnIndex("lanTo"));
				lanToList.add(lanTo);
				lanTo =  c.getString(c.getColumnIndex("flagTo"));
				flagToList.add(lanTo);
				lanTo =  c.getString(c.getColumnIndex("flagFrom"));
				flagFromList.add(lanTo);
				int id = c.getInt(c.getColumnIndex("id"));
				this.idList.add(id);
				try
				{
					textTo =  c.getString(c.getColumnIndex("textTo"));
					textToList.add(textTo);
				}
				catch(Exception e)
				{
					
				}
				textFrom =  c.getString(c.getColumnIndex("textFrom"));
				textFromList.add(textFrom);
				View view = getLayoutInflater().inflate(R.layout.favouritesrowtemplate, listContainer,false);	
					
				TextView lanFromText =  (TextView)view.findViewById(R.id.languageFrom);
				TextView textFromText =  (TextView)view.findViewById(R.id.originalText);
				TextView lanToText =  (TextView)view.findViewById(R.id.languageTo);
				TextView textToText =  (TextView)view.findViewById(R.id.translatedText);
				ImageView flagFromImage = (ImageView)view.findViewById(R.id.flagFrom);
				ImageView flagToImage = (ImageView)view.findViewById(R.id.flagTo);
				LinearLayout rowContainer = (LinearLayout)view.findViewById(R.id.mainContainer);
				
				//Set Typefaces for the widgets
				lanFromText.setTypeface(myriadTypeface);
				lanToText.setTypeface(myriadTypeface);
				//Set Texts for the widgets
				lanFromText.setText(c.getString(c.getColumnIndex("lanFrom")));
				lanToText.setText(c.getString(c.getColumnIndex("lanTo")));
				
				for(int i = 0; i<languageNames.length; i++)
				{
					if(c.getString(c.getColumnIndex("lanFrom")).equals(languageNames[i]))
					{
						flagFromImage.setBackgroundResource(languageFlags[i]);
						break;
					}
				}
				
				for(int i = 0; i<languageNames.length; i++)
				{
					if(c.getString(c.getColumnIndex("lanTo")).equals(languageNames[i]))
					{
						flagToImage.setBackgroundResource(languageFlags[i]);
						break;
					}
				}
				
				textFromText.setTypeface(myriadTypeface);
				textToText.setTypeface(myriadTypeface);
				
				textFromText.setText(c.getString(c.getColumnIndex("textFrom")));
				try
				{
					textToText.setText(c.getString(c.getColumnIndex("textTo")));
				}
				catch(Exception e)
				{
				
				}
				// Ids start at 0 in each build, matching the freshly cleared lists.
				rowContainer.setId(count);
				count++;
				// Rows rebuilt later by refreshList use FavouriteListRowClickListener instead;
				// both open the same dialog layout.
				rowContainer.setOnClickListener(new FavouriteRowClickListener(favourites.this));
				view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				viewList.add(view);
			}
			while(c.moveToNext());
		}
		c.close();
		
		for (int i = 0; i < (viewList.size ()); i++)
		{			
			listContainer.addView (viewList.get (i));
		}
}
	/**
	 * Closes the handle opened in onCreate; no listener of this activity can query it afterwards.
	 */
	protected void onDestroy()
	{
		super.onDestroy();
		database.close();
	}

	protected void onStart() 
	{
	    super.onStart();
	    EasyTracker.getInstance(this).activityStart(this);
	}

	protected void onStop() 
	{
		super.onStop();
		// Errors from the tracker are swallowed so onStop always completes after super.onStop.
		try
		{
			EasyTracker.getInstance(this).activityStop(this);
		}
		catch(Exception e)
		{
			 
		}
	}
}
