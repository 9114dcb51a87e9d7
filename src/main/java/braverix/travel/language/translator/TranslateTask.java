/*
 * Runs one translation request off the UI thread and renders the result, with the direction set by
 * MainActivity's speechTarget. Unless speechTarget is 2, inputText is translated from lan1code to
 * lan2code into outputText, with a word breakdown for each sentence in historyPanel. When it is 2,
 * outputText is translated back into inputText. onPreExecute builds the URL and shows a progress
 * dialog, doInBackground fetches and parses the reply into four parallel lists held as fields, and
 * onPostExecute reads those fields to build views.
 */
package braverix.travel.language.translator;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

final class TranslateTask extends AsyncTask {

	private Dialog dialog;
	private int lastIndex;
	private String currentText;
	private String translation;
	private String url;
	private MainActivity activity;
	/**
	 * groupTitles and wordCounts hold one entry per sentence, and sourceWords and targetWords hold
	 * one per word. Each sentence's words sit in one unbroken run, whose length is that sentence's
	 * wordCounts entry.
	 */
	private ArrayList groupTitles;
	private ArrayList sourceWords;
	private ArrayList targetWords;
	private ArrayList wordCounts;

	TranslateTask(MainActivity activity) {
		super();
		lastIndex = 0;
		translation = "";
		currentText = "";
		this.activity = activity;
	}

	/**
	 * Background step: fills the lists and translation, updates pendingText, and returns null on
	 * every path.
	 */
	private ArrayList parseResponse() {

		try {
			// On a failed request this is null, which throws at the split and lands in the outer
			// catch.
			String response = new HttpFetcher().fetch(url, 1);

			sourceWords.clear();
			targetWords.clear();
			wordCounts.clear();
			groupTitles.clear();
			String[] array;
			// Keeps only the reply text before the first comma followed by the quoted source
			// language code, which speechTarget selects. Appending ] below closes that cut text so
			// it parses as a JSON array.
			if(activity.speechTarget!=2){
				array = response.split(",\"" + MainActivity.prefs.getString("lan1code", "en") + "\"");
				System.out.println(",\"" + MainActivity.prefs.getString("lan1code", "en") + "\"");
			}
			else{
				array = response.split(",\"" + MainActivity.prefs.getString("lan2code", "hi") + "\"");
				System.out.println(",\"" + MainActivity.prefs.getString("lan2code", "hi") + "\"");
			}
			
			String result = array[0] + "]";

			System.out.println(result);

			if (result == null)
				return null;

			try {

				// Parse the response
				JSONArray jArray = new JSONArray(result);
				
				// Element [0][0][0] is the translated text, which is published as pendingText
				// before the word breakdown is parsed.
				translation = jArray.getJSONArray(0).getJSONArray(0)
						.getString(0);
				activity.pendingText = translation;
				
				JSONArray sentences = null;
				// Sentences come from element 1; if reading it as an array throws, element 0 is
				// used instead.
				try {
					sentences = jArray.getJSONArray(1);
				} catch (Exception e) {
					sentences = jArray.getJSONArray(0);
				}

				try {
					// sentences
					for (int i = 0; i < sentences.length(); i++) {
						// lastIndex starts at -1, so a sentence with no words records 0. After
						// three words k has reached 2, so wordCounts gets 3.
						int k = 0;
						lastIndex = -1;

						JSONArray senJArray = sentences.getJSONArray(i);
						currentText = senJArray.getString(0);
						groupTitles.add(currentText);

						currentText = "";

						JSONArray wordsArray = senJArray.getJSONArray(2);

						for (int j = 0; j < wordsArray.length(); j++) {

							JSONArray wordJArray = wordsArray.getJSONArray(j);

							currentText = wordJArray.getString(0);

							sourceWords.add(currentText);

							currentText = "";

							// A word's matches are joined with commas, so matches a, b and c
							// become a,b,c.
							JSONArray matches = wordJArray.getJSONArray(1);

							for (int m = 0; m < matches.length(); m++) {

								if (!currentText.equals("")) {
									currentText += ",";
								}

								currentText += matches.getString(m);

							}

							targetWords.add(currentText);

							currentText = "";

							lastIndex = k;

							k++;
						}

						wordCounts.add(lastIndex + 1);
					}

					System.out.println("nested: " + wordCounts);

				} catch (Exception e2) {
					e2.printStackTrace();

					// On a failure partway through, pendingText takes whatever currentText held at
					// that moment, and sentences parsed so far stay in the lists.
					activity.pendingText = currentText;
				}

			} catch (Exception ex) {

				ex.printStackTrace();

				activity.pendingText = currentText;
			}

		} catch (Exception e) {
			
				e.printStackTrace();

				// A null reply from HttpFetcher ends up here with currentText still empty.
				// pendingText is then empty, and the reverse direction shows the retry hint.
				activity.pendingText = currentText;
		}

		return null;

	}

	@Override
	protected final Object doInBackground(Object... params) {

		return parseResponse();

	}

	@Override
	protected final void onPostExecute(Object obj) {

		try {
			// Dismissed before rendering, so the progress dialog closes even if building the views
			// throws.
			dialog.dismiss();
			
			if(activity.speechTarget!=2){

			List<View> nestedViews = new ArrayList<View>();
			activity.historyPanel.removeAllViews();

			final List<View> groupViews = new ArrayList<View>();

			activity.outputText.setText(translation);

			for (int i = 0; i < groupTitles.size(); i++) {

				View groupView = activity.getLayoutInflater().inflate(
						R.layout.item_group_translate, activity.historyPanel, false);

				TextView groupTitle = (TextView) groupView
						.findViewById(R.id.groupTitle);

				String title = groupTitles.get(i).toString();

				groupTitle.setText(title);

				LinearLayout group = (LinearLayout) groupView
						.findViewById(R.id.group);

				group.removeAllViews();

				nestedViews.clear();

				// start is the sum of the word counts of all earlier sentences. With wordCounts
				// [3, 2, 4] and i = 2, start is 5 and end is 9, so words 5 to 8 belong to this
				// group.
				int start = 0;

				for (int m = i; m != 0; m--) {

					start += Integer.parseInt(wordCounts.get(m - 1).toString());

				}

				int end = start
						+ Integer.parseInt(wordCounts.get(i).toString());

				for (int j = start; j < end; j++) {

					View nestedView = activity.getLayoutInflater().inflate(
							R.layout.item_word, group, false);

					TextView sourceWord = (TextView) nestedView
							.findViewById(R.id.translator_text);

					TextView targetWord = (TextView) nestedView
							.findViewById(R.id.target_word);

					String sourceWordStr = sourceWords.get(j).toString();

					String targetWordStr = targetWords.get(j).toString();

					sourceWord.setText(sourceWordStr);

					targetWord.setText(targetWordStr);

					nestedView.setLayoutParams(new ViewGroup.LayoutParams(
							ViewGroup.LayoutParams.FILL_PARENT,
							ViewGroup.LayoutParams.WRAP_CONTENT));

					nestedViews.add(nestedView);

				}

				for (int m = 0; m < nestedViews.size(); m++) {

					group.addView(nestedViews.get(m));

				}

				groupView.setLayoutParams(new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

				groupViews.add(groupView);

			}

			for (int i = 0; i < groupViews.size(); i++) {

				activity.historyPanel.addView(groupViews.get(i));

			}
			}
			else{
				// Reverse direction: the result replaces inputText. An empty result, as left by a
				// failed fetch or parse, shows the retry string as a hint.
				activity.inputText.setText(activity.pendingText);
				if(activity.pendingText.equals("")){
					activity.inputText.setHint(activity.getResources().getString(R.string.retry));
				}
			}

		} catch (Exception e1) {

			e1.printStackTrace();

		}

	}

	/**
	 * Runs on the UI thread before the fetch. It creates the lists, clears pendingText, builds the
	 * URL from the service address in the translateServer preference, then clears the output and
	 * shows the progress dialog.
	 */
	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		groupTitles = new ArrayList();
		sourceWords = new ArrayList();
		targetWords = new ArrayList();
		wordCounts = new ArrayList();
		activity.pendingText = "";
		// The forward URL sends inputText with sl=lan1code and tl=lan2code. The reverse branch
		// swaps the codes and sends outputText, matching the split code in parseResponse.
		if(activity.speechTarget!=2){
		url = new StringBuilder(
				MainActivity.prefs.getString("translateServer", "https://translate.google.com") + "/translate_a/t?client=t&text=")
				.append(Uri.encode(activity.inputText.getText().toString())).append("&hl=")
				.append(MainActivity.prefs.getString("lan2code", "hi")).append("&sl=")
				.append(MainActivity.prefs.getString("lan1code", "en")).append("&tl=")
				.append(MainActivity.prefs.getString("lan2code", "hi"))
				.append("&ie=UTF-8&oe=UTF-8&multires=1&otf=2&pc=0&sc=1")
				.toString();
		}
		else{
			url = new StringBuilder(
				MainActivity.prefs.getString("translateServer", "https://translate.google.com") + "/translate_a/t?client=t&text=")
				.append(Uri.encode(activity.outputText.getText().toString())).append("&hl=")
				.append(MainActivity.prefs.getString("lan1code", "en")).append("&sl=")
				.append(MainActivity.prefs.getString("lan2code", "hi")).append("&tl=")
				.append(MainActivity.prefs.getString("lan1code", "en"))
				.append("&ie=UTF-8&oe=UTF-8&multires=1&otf=2&pc=0&sc=1")
				.toString();
		}
		// Cleared only after the URL is built, because the reverse branch reads outputText as its
		// source text.
		activity.outputText.setText("");
		dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.progress_dialog_translate);
		// A transparent window, so only the layout's own content is drawn.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.show();
	}

}
