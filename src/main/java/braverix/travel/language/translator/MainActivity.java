package braverix.travel.language.translator;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Implements OnInitListener so it can pass itself as the second argument of the TextToSpeech
 * constructor in onCreate and receive the engine's start-up status in onInit.
 */
public class MainActivity extends Activity implements TextToSpeech.OnInitListener {

    Button translateButton;
    /**
     * Created and loaded only in onCreate's online branch; onKeyDown asks it isLoaded() to choose
     * between showing the ad and calling showExitDialog.
     */
    InterstitialAd interstitialAd;
    private LinearLayout copySourceLayout;
    private LinearLayout pasteSourceLayout;
    private LinearLayout copyTargetLayout;
    private LinearLayout pasteTargetLayout;
    private LinearLayout clearSourceLayout;
    private LinearLayout saveFavouriteLayout;
    private LinearLayout clearTargetLayout;
    private LinearLayout listenLayout;
    TextView sourceLanguageView;
    /**
     * onResume compares this label's text with the stored lan2 name before overwriting it, so the
     * label must carry the same string the preferences hold, for example "Hindi".
     */
    TextView targetLanguageView;
    /**
     * A plain TextView that shows the result; onActivityResult writes recognized speech here
     * whenever speechTarget is not 1, and onResume empties it when the target language has
     * changed.
     */
    TextView outputText;
    ImageView prevTargetButton;

    int languageIndex;
    EditText inputText;
    /**
     * Read by speakText: 2 voices outputText with the second language's codes, and any other
     * value, including this starting 1, voices inputText with the first language's codes.
     */
    int mode = 1;
    ImageView nextTargetButton;
    LinearLayout rootLayout;

    /**
     * Built near the end of onCreate with this activity as listener; it is configured in onInit
     * once the engine reports success, and stopped and shut down in onDestroy.
     */
    TextToSpeech tts;
    int swapCount = 0;
    /**
     * Tells onActivityResult which pane receives a recognized phrase: 1 sends it to inputText,
     * while any other value, including the initial 0, sends it to outputText.
     */
    int speechTarget = 0;
    private ImageView templatesButton;
    private LinearLayout menuButtonLayout;
    ImageView swapIcon;
    LinearLayout historyPanel;
    LinearLayout adContainer;
    ImageView nextSourceButton;
    ImageView prevSourceButton;
    ImageView sourceFlag;
    ImageView targetFlag;
    private LinearLayout chooseSourceLayout;
    private LinearLayout chooseTargetLayout;
    private LinearLayout helpLayout;
    private LinearLayout aboutLayout;
    private LinearLayout templatesLayout;
    private LinearLayout favouritesLayout;
    LinearLayout menuPanel;
    LinearLayout swapPanel;
    LinearLayout voicePanel;
    LinearLayout extraLayout;
    /**
     * Static so the static speakText can read it; it is assigned only in onCreate's online branch
     * from the private preferences file "myPrefsKey", so a process that has not yet run that
     * branch still holds null here.
     */
    static SharedPreferences prefs;
    /**
     * Editor taken from prefs at the same moment; writes in this class go through it with
     * commit(), which saves synchronously before returning.
     */
    static SharedPreferences.Editor editor;
    private Typeface customFont;
    private Typeface regularFont;
    int popupState;

    ImageView sourceFlagBadge;
    ImageView targetFlagBadge;
    /**
     * Checked by onResume: when it equals 1, the next resume sets it back to 0 and restarts the
     * activity instead of refreshing the views.
     */
    int restartPending = 0;

    SQLiteDatabase database;
    String pendingText;

    static int startCount = 0;

    /**
     * 0 means menuPanel is hidden and 1 that it is shown; onCreateOptionsMenu toggles it, the back
     * key and onResume reset it to 0, and each change comes with a matching visibility change so
     * flag and panel agree.
     */
    int menuOpen = 0;

    /**
     * Set to this at the start of onCreate; isNetworkAvailable and the input-method lookup go
     * through it, so they must run after that assignment.
     */
    private Context appContext;

    /**
     * Sixty language codes kept index-aligned with the display-name arrays built in onCreate, so
     * index 24 is "hi" here and "Hindi" there; changing one list without the other breaks that
     * pairing.
     */
    private String[] languageCodes = { "af", "ar", "az", "be", "bg", "bn", "ca", "zh", "cs", "da", "nl", "en", "eo",
            "et", "tl", "fi", "fr", "gl", "ka", "de", "el", "gu", "ht", "iw", "hi", "hu", "is", "id", "ga", "it", "ja",
            "kn", "ko", "la", "lv", "lt", "mk", "ms", "mt", "no", "fa", "pl", "pt", "ru", "ro", "sr", "sk", "sl", "es",
            "sw", "sv", "ta", "te", "th", "tr", "uk", "ur", "vi", "cy", "yi" };

    // Speaks the output text in mode 2, otherwise the input text; old devices stream the audio instead of using TTS
    static void speakText(MainActivity activity) {
        // Any exception, such as an unsupported encoding or a data-source error, is printed by the
        // catch at the end, and the call then speaks nothing.
        try {
            if (activity.mode == 2) {
                // SDK_INT above HONEYCOMB means API 12 or newer, which speak through the
                // TextToSpeech engine; API 11 and older stream audio with MediaPlayer instead.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
                    String text = activity.outputText.getText().toString();
                    // The locale is rebuilt on each call from the stored second-language code and
                    // country, so with the seeded defaults "hi" and "IN" the engine switches to
                    // hi_IN just before speaking.
                    Locale locale = new Locale(prefs.getString("lan2code", "hi"), prefs.getString("countrycode2", "IN"));
                    activity.tts.setLanguage(locale);
                    // QUEUE_FLUSH drops any utterance still playing, so a second tap restarts
                    // speech instead of queueing behind the first.
                    activity.tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
                } else {
                    System.out.println("called");
                    // The text is URL-encoded as UTF-8 before it enters the query string, so "good
                    // morning" becomes "good+morning".
                    String text = URLEncoder.encode(activity.outputText.getText().toString(), "UTF-8");
                    MediaPlayer player = new MediaPlayer();
                    // The language parameter comes from lan2code, and the audio is fetched over
                    // the network from a remote text-to-speech service, so this path needs a
                    // connection.
                    player.setDataSource("http://translate.google.com/translate_tts?ie=UTF-8&total=1&idx=0&prev=input&tl="
                            + prefs.getString("lan2code", "hi") + "-TW&q=" + text);
                    // prepareAsync returns at once and the prepared callback is delivered later
                    // through the calling thread's looper, so the listener registered on the next
                    // line still receives the ready player.
                    player.prepareAsync();
                    player.setOnPreparedListener(new OutputAudioPreparedListener(activity));
                }
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
                String text = activity.inputText.getText().toString();
                Locale locale = new Locale(prefs.getString("lan1code", "en_GB"), prefs.getString("countrycode1", "UK"));
                activity.tts.setLanguage(locale);
                activity.tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            } else {
                System.out.println("called");
                String text = URLEncoder.encode(activity.inputText.getText().toString(), "UTF-8");
                MediaPlayer player = new MediaPlayer();
                player.setDataSource("http://translate.google.com/translate_tts?ie=UTF-8&total=1&idx=0&prev=input&tl="
                        + prefs.getString("lan1code", "en") + "-TW&q=" + text);
                player.prepareAsync();
                player.setOnPreparedListener(new InputAudioPreparedListener(activity));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true as soon as any network the connectivity service lists is in the CONNECTED
     * state; it returns false when the service is missing, the list is null or empty, none is
     * connected, or a lookup throws.
     */
    private boolean isNetworkAvailable()
    {
        // Using ConnectivityManager to check for Network Connection
        ConnectivityManager connectivityManager=(ConnectivityManager)appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        try
        {
            if(connectivityManager!=null)
            {
                NetworkInfo networks[]=connectivityManager.getAllNetworkInfo();
                if(networks!=null)
                {
                    // Example: with two networks in states DISCONNECTED and CONNECTED, index 0 is
                    // skipped and index 1 returns true without checking further.
                    for(int i=0;i<networks.length;i++)
                    {
                        if(networks[i].getState()== NetworkInfo.State.CONNECTED)
                        {
                            return true;
                        }
                    }
                }
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Fallback dialog reached from the back key when no other prompt applies. One button goes to
     * FinishClickListener; the other dismisses this dialog.
     */
    public final void showExitDialog() {

        // The dialog belongs to this activity; requestWindowFeature must run before
        // setContentView, since Android rejects window features once content is set.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(2130903048);

        // A transparent window, so only the layout's own drawing shows around the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The three views are looked up in the dialog's own layout rather than the activity's,
        // which is why findViewById is called on dialog.
        TextView message = (TextView) dialog.findViewById(2131034135);
        Button exitButton = (Button) dialog.findViewById(2131034136);
        Button stayButton = (Button) dialog.findViewById(2131034143);

        message.setTypeface(regularFont);

        // Both listeners receive this activity, and the stay button's listener also gets the
        // dialog because dismissing needs that instance.
        exitButton.setOnClickListener(new FinishClickListener(this));
        stayButton.setOnClickListener(new DismissDialogListener(this, dialog));

        dialog.show();

    }

    /**
     * Handles only request code 1, whose extras carry RecognizerIntent results; any other request
     * code falls out of the switch untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
        case 1: {
            // A cancelled request or a null intent leaves both panes as they were.
            if (resultCode == RESULT_OK && null != data) {
                // The recognizer returns candidate phrases best-first, so index 0 is the top
                // match; a result of ["hello", "hollow"] writes "hello".
                ArrayList<String> text = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                if (speechTarget == 1) {
                    inputText.setText(text.get(0));
                } else {
                    outputText.setText(text.get(0));
                }
            }
            break;
        }
        }
    }

    String lastTranslation = "";

    /**
     * Builds the screen in a fixed order: window feature and content view, fonts, database, view
     * lookups and menu listeners, then either the offline dialog or the online preference, ad and
     * arrow setup, and finally speech, template text, the remaining listeners and the clipboard
     * handlers.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any exception is printed by the outer catch, and every step after the failing one is
        // skipped, leaving the screen partly wired.
        try {

            super.onCreate(savedInstanceState);

            // Must come before setContentView; requesting a window feature after content has been
            // added throws.
            requestWindowFeature(Window.FEATURE_NO_TITLE);

            setContentView(2130903055);
            this.setTitle("Example Phrasebook");
            appContext = this;

            // createFromAsset throws when a font file is missing from the assets, and the outer
            // catch then ends the setup here.
            regularFont = Typeface.createFromAsset(getAssets(), "MyriadPro-Regular.otf");
            customFont = Typeface.createFromAsset(getAssets(), "arkitechmedium_0.otf");
            // Opened on every create and closed in onDestroy. CREATE TABLE IF NOT EXISTS makes the
            // schema step a no-op after the first launch and keeps existing favourites.
            database = openOrCreateDatabase("LanguageTranslator", MODE_PRIVATE, null);
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS favourites(id INTEGER PRIMARY KEY AUTOINCREMENT,lanFrom VARCHAR(50),lanTo VARCHAR(50),flagFrom VARCHAR,flagTo VARCHAR,textFrom VARCHAR, textTo VARCHAR);");

            // Each cast must match the widget type in the layout, or a ClassCastException stops
            // onCreate at that lookup.
            copySourceLayout = (LinearLayout) findViewById(2131034179);
            pasteSourceLayout = (LinearLayout) findViewById(2131034180);
            clearSourceLayout = (LinearLayout) findViewById(2131034181);
            saveFavouriteLayout = (LinearLayout) findViewById(2131034182);
            copyTargetLayout = (LinearLayout) findViewById(2131034196);
            pasteTargetLayout = (LinearLayout) findViewById(2131034197);
            clearTargetLayout = (LinearLayout) findViewById(2131034198);
            listenLayout = (LinearLayout) findViewById(2131034128);
            targetLanguageView = (TextView) findViewById(2131034154);
            sourceLanguageView = (TextView) findViewById(2131034149);
            outputText = (TextView) findViewById(2131034191);
            chooseSourceLayout = (LinearLayout) findViewById(2131034184);
            chooseTargetLayout = (LinearLayout) findViewById(2131034187);
            translateButton = (Button) findViewById(2131034155);
            translateButton.setTypeface(customFont);
            swapIcon = (ImageView) findViewById(2131034186);
            swapIcon.setBackgroundResource(2130837559);
            nextSourceButton = (ImageView) findViewById(2131034177);
            prevSourceButton = (ImageView) findViewById(2131034176);
            inputText = (EditText) findViewById(2131034175);
            prevTargetButton = (ImageView) findViewById(2131034194);
            nextTargetButton = (ImageView) findViewById(2131034193);
            templatesButton = (ImageView) findViewById(2131034173);
            menuButtonLayout = (LinearLayout) findViewById(2131034174);
            historyPanel = (LinearLayout) findViewById(2131034192);
            helpLayout = (LinearLayout) findViewById(2131034130);
            aboutLayout = (LinearLayout) findViewById(2131034203);
            templatesLayout = (LinearLayout) findViewById(2131034201);
            favouritesLayout = (LinearLayout) findViewById(2131034202);
            menuPanel = (LinearLayout) findViewById(2131034200);
            swapPanel = (LinearLayout) findViewById(2131034117);
            voicePanel = (LinearLayout) findViewById(2131034183);
            extraLayout = (LinearLayout) findViewById(2131034189);
            sourceFlag = (ImageView) findViewById(2131034185);
            targetFlag = (ImageView) findViewById(2131034188);
            sourceFlagBadge = (ImageView) findViewById(2131034178);
            targetFlagBadge = (ImageView) findViewById(2131034195);
            rootLayout = (LinearLayout) findViewById(2131034171);

            // Each listener is constructed with this activity so it can reach the fields declared
            // above.
            saveFavouriteLayout.setOnClickListener(new SaveFavouriteListener(this));

            chooseSourceLayout.setOnClickListener(new ChooseSourceLanguageListener(this));

            chooseTargetLayout.setOnClickListener(new ChooseTargetLanguageListener(this));

            helpLayout.setOnClickListener(new OpenHelpListener(this));

            aboutLayout.setOnClickListener(new OpenAboutListener(this));
            templatesLayout.setOnClickListener(new OpenTemplatesListener(this));

            favouritesLayout.setOnClickListener(new OpenFavouritesListener(this));

            menuButtonLayout.setOnClickListener(new ToggleMenuListener(this));

            menuPanel.setOnClickListener(new HideViewListener(this));

            // Offline, prefs, editor, interstitialAd and adContainer stay unset and the labels,
            // flags and arrows keep their layout state, yet execution still continues to the
            // text-to-speech and listener setup below.
            if (!isNetworkAvailable()) {

                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(2130903043);

                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // setCancelable(false) keeps the back key and outside touches from closing the
                // dialog, so only its settings and exit buttons lead away from it.
                dialog.setCancelable(false);
                Button exitButton = (Button) dialog.findViewById(2131034136);
                Button settingsButton = (Button) dialog.findViewById(2131034129);

                settingsButton.setOnClickListener(new OpenSettingsListener(this));
                exitButton.setOnClickListener(new FinishClickListener(this));

                dialog.show();
            } else {
                // Online only: both statics are assigned here, before all the preference reads
                // that follow.
                prefs = getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE);
                editor = prefs.edit();

                // One request is built and reused for the interstitial and the banner;
                // addTestDevice marks the emulator so it receives test ads.
                AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();

                interstitialAd = new InterstitialAd(this);
                interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                // Loading starts now so that isLoaded() can already be true by the time the back
                // key is pressed.
                interstitialAd.loadAd(adRequest);

                interstitialAd.setAdListener(new AdClosedListener(this));

                // The banner is created in code and appended to adContainer rather than declared
                // in the layout.
                AdView adView = new AdView(this);
                adView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
                adView.setAdSize(AdSize.BANNER);

                adView.loadAd(adRequest);

                adContainer = (LinearLayout) findViewById(2131034199);
                adContainer.addView(adView);

                sourceLanguageView.setTypeface(regularFont);
                targetLanguageView.setTypeface(regularFont);

                // The default 1 is returned only when the key is absent, so a first run seeds the
                // English to Hindi pair and writes 2, and later starts take the else branch while
                // the key stays 2.
                if (prefs.getInt("startUpdate", 1) == 1) {
                    editor.putInt("startUpdate", 2);

                    editor.putString("lan1", "English");
                    editor.putString("lan2", "Hindi");
                    editor.putString("lan1code", "en");
                    editor.putString("lan2code", "hi");
                    editor.putInt("lan1flag", 2130837703);
                    editor.putInt("lan2flag", 2130837646);
                    editor.putString("countrycode1", "UK");
                    editor.putString("countrycode2", "IN");
                    // commit() writes synchronously, so the seeded values are saved before the
                    // views below are set and before any later read.
                    editor.commit();
                    sourceLanguageView.setText("English");
                    targetLanguageView.setText("Hindi");
                    sourceFlag.setBackgroundResource(2130837703);
                    targetFlag.setBackgroundResource(2130837646);
                    sourceFlagBadge.setBackgroundResource(2130837703);
                    targetFlagBadge.setBackgroundResource(2130837646);
                } else {
                    // The fallbacks repeat the seeded values, so a missing key yields the same
                    // English and Hindi pair as a first run.
                    sourceLanguageView.setText(prefs.getString("lan1", "English"));
                    targetLanguageView.setText(prefs.getString("lan2", "Hindi"));
                    sourceFlag.setBackgroundResource(prefs.getInt("lan1flag", 2130837703));
                    targetFlag.setBackgroundResource(prefs.getInt("lan2flag", 2130837646));
                    sourceFlagBadge.setBackgroundResource(prefs.getInt("lan1flag", 2130837703));
                    targetFlagBadge.setBackgroundResource(prefs.getInt("lan2flag", 2130837646));
                }

                // Arrow buttons of the source side depend on the selected source language flag
                switch (prefs.getInt("lan1flag", 2130837703)) {
                // Flag ids in this first group enable only prevSourceButton and disable
                // nextSourceButton, with drawables to match; for example, a stored lan1flag of
                // 2130837573 leaves prev enabled and next disabled.
                case 2130837573:
                case 2130837574:
                case 2130837579:
                case 2130837586:
                case 2130837620:
                case 2130837623:
                case 2130837633:
                case 2130837635:
                case 2130837655:
                case 2130837667:
                case 2130837692:
                case 2130837705:
                case 2130837708:
                    prevSourceButton.setBackgroundResource(2130837581);
                    nextSourceButton.setBackgroundResource(2130837546);
                    nextSourceButton.setEnabled(false);
                    prevSourceButton.setEnabled(true);
                    break;
                // This group disables both arrows and gives both their inactive drawables.
                case 2130837575:
                case 2130837576:
                case 2130837577:
                case 2130837625:
                case 2130837630:
                case 2130837648:
                case 2130837649:
                case 2130837650:
                case 2130837657:
                case 2130837659:
                case 2130837661:
                case 2130837666:
                case 2130837668:
                case 2130837669:
                case 2130837686:
                case 2130837694:
                    prevSourceButton.setBackgroundResource(2130837547);
                    nextSourceButton.setBackgroundResource(2130837546);
                    prevSourceButton.setEnabled(false);
                    nextSourceButton.setEnabled(false);
                    break;
                // This group enables only nextSourceButton.
                case 2130837582:
                case 2130837660:
                case 2130837701:
                case 2130837702:
                    prevSourceButton.setBackgroundResource(2130837547);
                    nextSourceButton.setBackgroundResource(2130837663);
                    prevSourceButton.setEnabled(false);
                    nextSourceButton.setEnabled(true);
                    break;
                // This flag id is shared by several languages, so the stored lan1 name decides:
                // "Telugu", "Kannada" or "Gujarati" disable both arrows, while any other name,
                // "Hindi" for instance, enables only prev.
                case 2130837646:
                    if (!prefs.getString("lan1", "English").equals("Telugu")
                            && !prefs.getString("lan1", "English").equals("Kannada")
                            && !prefs.getString("lan1", "English").equals("Gujarati")) {
                        prevSourceButton.setBackgroundResource(2130837581);
                        nextSourceButton.setBackgroundResource(2130837546);
                        nextSourceButton.setEnabled(false);
                        prevSourceButton.setEnabled(true);
                        break;
                    }
                    prevSourceButton.setBackgroundResource(2130837547);
                    nextSourceButton.setBackgroundResource(2130837546);
                    prevSourceButton.setEnabled(false);
                    nextSourceButton.setEnabled(false);
                    break;
                case 2130837687:
                    // For this flag only "Afrikaans" enables prev alone; any other name disables
                    // both arrows.
                    if (prefs.getString("lan1", "English").equals("Afrikaans")) {
                        prevSourceButton.setBackgroundResource(2130837581);
                        nextSourceButton.setBackgroundResource(2130837546);
                        nextSourceButton.setEnabled(false);
                        prevSourceButton.setEnabled(true);
                        break;
                    }
                    prevSourceButton.setBackgroundResource(2130837547);
                    nextSourceButton.setBackgroundResource(2130837546);
                    prevSourceButton.setEnabled(false);
                    nextSourceButton.setEnabled(false);
                    break;
                case 2130837689:
                    // Three outcomes: "Basque" or "Galician" disable both arrows, "Catalan" or
                    // "Spanish" enable only prev, and any other name breaks out without touching
                    // the arrows, leaving whatever state they already had.
                    if (!prefs.getString("lan1", "English").equals("Basque")
                            && !prefs.getString("lan1", "English").equals("Galician")) {
                        if (!prefs.getString("lan1", "English").equals("Catalan")
                                && !prefs.getString("lan1", "English").equals("Spanish")) {
                            break;
                        }
                        prevSourceButton.setBackgroundResource(2130837581);
                        nextSourceButton.setBackgroundResource(2130837546);
                        nextSourceButton.setEnabled(false);
                        prevSourceButton.setEnabled(true);
                        break;
                    }
                    prevSourceButton.setBackgroundResource(2130837547);
                    nextSourceButton.setBackgroundResource(2130837546);
                    prevSourceButton.setEnabled(false);
                    nextSourceButton.setEnabled(false);
                    break;
                default:
                    // Any flag id not listed above enables both arrows with their active
                    // drawables.
                    prevSourceButton.setBackgroundResource(2130837581);
                    nextSourceButton.setBackgroundResource(2130837663);
                    prevSourceButton.setEnabled(true);
                    nextSourceButton.setEnabled(true);
                    break;
                }

                // Arrow buttons of the target side depend on the selected target language flag
                switch (prefs.getInt("lan2flag", 2130837646)) {
                // The target switch mirrors the source one with next and prev exchanged, so a
                // group that enables prev on the source side enables next here and gives it the
                // same drawable id.
                case 2130837573:
                case 2130837574:
                case 2130837579:
                case 2130837586:
                case 2130837620:
                case 2130837623:
                case 2130837633:
                case 2130837635:
                case 2130837655:
                case 2130837667:
                case 2130837692:
                case 2130837705:
                case 2130837708:
                    nextTargetButton.setBackgroundResource(2130837581);
                    prevTargetButton.setBackgroundResource(2130837546);
                    prevTargetButton.setEnabled(false);
                    nextTargetButton.setEnabled(true);
                    break;
                case 2130837575:
                case 2130837576:
                case 2130837577:
                case 2130837625:
                case 2130837630:
                case 2130837648:
                case 2130837649:
                case 2130837650:
                case 2130837657:
                case 2130837659:
                case 2130837661:
                case 2130837666:
                case 2130837668:
                case 2130837669:
                case 2130837686:
                case 2130837694:
                    nextTargetButton.setBackgroundResource(2130837547);
                    prevTargetButton.setBackgroundResource(2130837546);
                    nextTargetButton.setEnabled(false);
                    prevTargetButton.setEnabled(false);
                    break;
                case 2130837582:
                case 2130837660:
                case 2130837701:
                case 2130837702:
                    nextTargetButton.setBackgroundResource(2130837547);
                    prevTargetButton.setBackgroundResource(2130837663);
                    nextTargetButton.setEnabled(false);
                    prevTargetButton.setEnabled(true);
                    break;
                case 2130837646:
                    // The same shared-flag check, read from lan2 with "Hindi" as fallback; the
                    // seeded pair lands here and enables only nextTargetButton.
                    if (!prefs.getString("lan2", "Hindi").equals("Telugu")
                            && !prefs.getString("lan2", "Hindi").equals("Kannada")
                            && !prefs.getString("lan2", "Hindi").equals("Gujarati")) {
                        nextTargetButton.setBackgroundResource(2130837581);
                        prevTargetButton.setBackgroundResource(2130837546);
                        nextTargetButton.setEnabled(true);
                        prevTargetButton.setEnabled(false);
                        break;
                    }
                    nextTargetButton.setBackgroundResource(2130837547);
                    prevTargetButton.setBackgroundResource(2130837546);
                    nextTargetButton.setEnabled(false);
                    prevTargetButton.setEnabled(false);
                    break;
                case 2130837687:
                    if (prefs.getString("lan2", "Hindi").equals("Afrikaans")) {
                        nextTargetButton.setBackgroundResource(2130837581);
                        prevTargetButton.setBackgroundResource(2130837546);
                        prevTargetButton.setEnabled(false);
                        nextTargetButton.setEnabled(true);
                        break;
                    }
                    nextTargetButton.setBackgroundResource(2130837547);
                    prevTargetButton.setBackgroundResource(2130837546);
                    nextTargetButton.setEnabled(false);
                    prevTargetButton.setEnabled(false);
                    break;
                case 2130837689:
                    if (!prefs.getString("lan2", "Hindi").equals("Basque")
                            && !prefs.getString("lan2", "Hindi").equals("Galician")) {
                        if (!prefs.getString("lan2", "Hindi").equals("Catalan")
                                && !prefs.getString("lan2", "Hindi").equals("Spanish")) {
                            break;
                        }
                        nextTargetButton.setBackgroundResource(2130837581);
                        prevTargetButton.setBackgroundResource(2130837546);
                        prevTargetButton.setEnabled(false);
                        nextTargetButton.setEnabled(true);
                        break;
                    }
                    nextTargetButton.setBackgroundResource(2130837547);
                    prevTargetButton.setBackgroundResource(2130837546);
                    nextTargetButton.setEnabled(false);
                    prevTargetButton.setEnabled(false);
                    break;
                default:
                    nextTargetButton.setBackgroundResource(2130837581);
                    prevTargetButton.setBackgroundResource(2130837663);
                    nextTargetButton.setEnabled(true);
                    prevTargetButton.setEnabled(true);
                    break;
                }

            }

            // Kept in its own try so a failure restarting the input connections does not skip the
            // speech and listener setup after it.
            try {

                InputMethodManager imm = (InputMethodManager) appContext.getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.restartInput(inputText);
                imm.restartInput(outputText);

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Engine binding is asynchronous: the constructor returns at once and the status
            // arrives later in onInit.
            tts = new TextToSpeech(this, this);

            // These display names run parallel to languageCodes; both hold 60 entries in the same
            // order.
            final String[] items = { "Afrikaans", "Arabic", "Azerbaijani", "Belarusian", "Bulgarian", "Bengali", "Catalan",
                    "Chinese", "Czech", "Danish", "Dutch", "English", "Esperanto", "Estonian", "Filipino", "Finnish", "French",
                    "Galician", "Georgian", "German", "Greek", "Gujarati", "Haitian Creole", "Hebrew", "Hindi", "Hungarian",
                    "Icelandic", "Indonesian", "Irish", "Italian", "Japanese", "Kannada", "Korean", "Latin", "Latvian",
                    "Lithuanian", "Macedonian", "Malay", "Maltese", "Norwegian", "Persian", "Polish", "Portuguese", "Russian",
                    "Romanian", "Serbian", "Slovak", "Slovenian", "Spanish", "Swahili", "Swedish", "Tamil", "Telugu", "Thai",
                    "Turkish", "Ukranian", "Urdu", "Vietnamese", "Welsh", "Yiddish" };

            final String[] itemNames = { "Afrikaans", "Arabic", "Azerbaijani", "Belarusian", "Bulgarian", "Bengali", "Catalan",
                    "Chinese", "Czech", "Danish", "Dutch", "English", "Esperanto", "Estonian", "Filipino", "Finnish", "French",
                    "Galician", "Georgian", "German", "Greek", "Gujarati", "Haitian Creole", "Hebrew", "Hindi", "Hungarian",
                    "Icelandic", "Indonesian", "Irish", "Italian", "Japanese", "Kannada", "Korean", "Latin", "Latvian",
                    "Lithuanian", "Macedonian", "Malay", "Maltese", "Norwegian", "Persian", "Polish", "Portuguese", "Russian",
                    "Romanian", "Serbian", "Slovak", "Slovenian", "Spanish", "Swahili", "Swedish", "Tamil", "Telugu", "Thai",
                    "Turkish", "Ukranian", "Urdu", "Vietnamese", "Welsh", "Yiddish" };

            // Both lines print 60 while the two arrays stay in step.
            System.out.println("Languages: " + languageCodes.length);

            System.out.println("items: " + items.length);

            try {
                // Without extras, getExtras() returns null and the next call throws, so the catch
                // clears the field; with extras, the "template" string becomes the initial input.
                Bundle extras = getIntent().getExtras();
                inputText.setText(extras.getString("template"));
            } catch (Exception e) {
                inputText.setText("");
            }

            // listenLayout and nextTargetButton get listeners of the same type, each its own
            // instance.
            listenLayout.setOnClickListener(new ReadOutputAloudListener(this));

            templatesButton.setOnClickListener(new TemplatesButtonListener(this));

            clearSourceLayout.setOnClickListener(new ClearSourceTextListener(this));
            clearTargetLayout.setOnClickListener(new ClearResultsListener(this));

            swapIcon.setOnClickListener(new SwapLanguagesListener(this));

            translateButton.setOnClickListener(new TranslateClickListener(this));

            // This listener runs on every layout pass of the root view, not just once.
            rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this));

            // The arrow buttons get their listeners here, while whether they respond to taps was
            // set by the flag switches above and is changed later by onInit and onResume.
            nextSourceButton.setOnClickListener(new SpeakFirstLanguageListener(this));

            prevTargetButton.setOnClickListener(new SpeakSecondLanguageListener(this));

            prevSourceButton.setOnClickListener(new ReadInputAloudListener(this));

            nextTargetButton.setOnClickListener(new ReadOutputAloudListener(this));

            inputText.setOnLongClickListener(new ModeLongClickListener(this));

            // android.content.ClipboardManager exists from HONEYCOMB (API 11) on; older devices
            // get the deprecated android.text.ClipboardManager, so each branch builds listeners
            // for its own clipboard type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                copySourceLayout.setOnClickListener(new CopyTextClickListener(this, clipboard));

                pasteSourceLayout.setOnClickListener(new PasteTextClickListener(this, clipboard));

                copyTargetLayout.setOnClickListener(new CopySecondTextClickListener(this, clipboard));

                pasteTargetLayout.setOnClickListener(new PasteSecondTextClickListener(this, clipboard));
            }

            else {
                android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                copySourceLayout.setOnClickListener(new LegacyCopyTextClickListener(this, clipboard));

                pasteSourceLayout.setOnClickListener(new LegacyPasteTextClickListener(this, clipboard));

                copyTargetLayout.setOnClickListener(new LegacyCopySecondTextClickListener(this, clipboard));

                pasteTargetLayout.setOnClickListener(new LegacyPasteSecondTextClickListener(this, clipboard));

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Uses the menu key to toggle the in-layout menuPanel instead of inflating a system menu; the
     * try covers a menuPanel that was never bound.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        try {
            if (menuOpen == 0) {
                menuPanel.setVisibility(View.VISIBLE);
                menuOpen = 1;
            } else {
                menuPanel.setVisibility(View.GONE);
                menuOpen = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning false tells Android not to display an options menu, so only the custom panel
        // appears.
        return false;

    }

    /**
     * Releases what onCreate acquired: the speech engine and the database.
     */
    @Override
    public void onDestroy() {

        try {
            if (tts != null) {

                // stop() ends any utterance before shutdown() frees the engine; the null check
                // covers an onCreate that failed before tts was built.
                tts.stop();
                tts.shutdown();
            }
            super.onDestroy();
            database.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the start-up status of the engine created in onCreate; the callback arrives only
     * after onCreate has returned.
     */
    @Override
    public void onInit(int status) {
        try {

            if (status == TextToSpeech.SUCCESS) {

                // Only logs whether English is available; the outcome does not change what
                // follows.
                if (tts.isLanguageAvailable(Locale.ENGLISH) == TextToSpeech.LANG_AVAILABLE) {
                    System.out.println("Lan Available");
                } else {
                    System.out.println("Lan not  Available");

                }

                // Sets US English with normal pitch and rate of 1.0 each; speakText overrides the
                // language again on every call.
                int result = tts.setLanguage(Locale.US);

                tts.setPitch(1f);

                tts.setSpeechRate(1f);

                // With missing or unsupported language data it only logs; otherwise it enables
                // prevSourceButton, even when the flag switch in onCreate had disabled it.
                if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    Log.e("TTS", "Language is not supported");
                } else {

                    prevSourceButton.setEnabled(true);
                }

            } else {
                Log.e("TTS", "Initilization Failed");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Handles only the back key and passes every other key to the default handling; back either
     * hides the menu panel or goes through a preference-driven choice between a rating dialog, an
     * interstitial ad and the exit dialog.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        System.out.println("back pressed");

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // An open menu panel is hidden first; this case then reaches super.onKeyDown instead
            // of returning true.
            if (menuOpen == 1) {
                menuPanel.setVisibility(View.GONE);
                menuOpen = 0;

            } else {
                // The prompt is considered while rate is 0 and either start is still 0, or
                // dialogshow is 0 with fewer than two later clicks; on a first back press with all
                // keys absent, start and rate both read 0, so the condition holds.
                if ((prefs.getInt("start", 0) == 0 && prefs.getInt("rate", 0) == 0)
                        || (prefs.getInt("dialogshow", 0) == 0 && prefs.getInt("rate", 0) == 0
                                && prefs.getInt("later", 0) < 2)) {

                    // With start 0 or laterclick 1, the prompt is tied to the enter counter being
                    // a multiple of three.
                    if (prefs.getInt("laterclick", 0) == 1 || prefs.getInt("start", 0) == 0) {
                        // An enter of 0 or 3 gives remainder 0 and shows the prompt, while 4 gives
                        // 1 and falls to the ad or exit dialog; on a first run enter is absent,
                        // reads 0, and the prompt shows.
                        if (prefs.getInt("enter", 0) % 3 == 0) {

                            // Before showing, enter is reset and dialogshow and start are set to
                            // 1, so on the next press with no other key changed the outer
                            // condition fails and the press goes to the ad path.
                            editor.putInt("enter", 0).commit();

                            editor.putInt("dialogshow", 1).commit();

                            editor.putInt("start", 1).commit();

                            // This variant wires the yes, later and back buttons plus a cancel
                            // listener; the three button listeners receive the dialog so they can
                            // close it.
                            final Dialog dialog = new Dialog(this);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(2130903057);

                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            Button yesButton = (Button) dialog.findViewById(2131034129);
                            Button laterButton = (Button) dialog.findViewById(2131034205);
                            Button backButton = (Button) dialog.findViewById(2131034206);

                            yesButton.setOnClickListener(new RateDialogYesListener(this, dialog));

                            laterButton.setOnClickListener(new LaterClickListener(this, dialog));

                            dialog.setOnCancelListener(new CancelLaterListener(this));

                            backButton.setOnClickListener(new DismissBackListener(this, dialog));

                            dialog.show();
                        } else {
                            // When no interstitial is loaded, the exit dialog is shown instead.
                            if (interstitialAd.isLoaded()) {
                                interstitialAd.show();
                            } else {
                                showExitDialog();
                            }

                        }
                    } else if (prefs.getInt("backclick", 0) == 1 || prefs.getInt("start", 0) == 0) {
                        // Reaching this branch means start is non-zero and laterclick is not 1, so
                        // only backclick 1 leads here; the prompt then needs a multiple of seven,
                        // so enter 14 gives remainder 0 while 10 gives 3.
                        if (prefs.getInt("enter", 0) % 7 == 0) {
                            editor.putInt("enter", 0).commit();

                            editor.putInt("dialogshow", 1).commit();

                            editor.putInt("start", 1).commit();

                            // Same layout as above, but only the yes and later buttons are wired,
                            // with a counting later listener and a different cancel listener.
                            final Dialog dialog = new Dialog(this);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(2130903057);

                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            Button yesButton = (Button) dialog.findViewById(2131034129);
                            Button laterButton = (Button) dialog.findViewById(2131034205);

                            yesButton.setOnClickListener(new RateDialogYesListener(this, dialog));

                            laterButton.setOnClickListener(new LaterCountClickListener(this, dialog));

                            dialog.setOnCancelListener(new CancelDialogListener(this));

                            dialog.show();
                        } else {
                            if (interstitialAd.isLoaded()) {
                                interstitialAd.show();
                            } else {
                                showExitDialog();
                            }

                        }
                    } else {
                        // Neither flag allows the prompt, so the press goes straight to the ad or
                        // the exit dialog.
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        } else {
                            showExitDialog();
                        }
                    }

                } else {
                    // The rating was already given or the prompt window has closed: the ad shows
                    // if loaded, otherwise the exit dialog.
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        showExitDialog();
                    }
                }

                // Returning true consumes the back press, so default handling does not finish the
                // activity; what happens next is up to the dialog or ad shown above.
                return true;

            }

        }
        return super.onKeyDown(keyCode, event);

    }

    /**
     * Reports every item as handled without acting on it; because onCreateOptionsMenu returns
     * false, no system menu items are shown.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        return true;
    }

    /**
     * Runs after onCreate and on every return from another screen, picking up language changes
     * made there through the shared preferences.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // restartPending 1 means the screen must be rebuilt: the flag is cleared first, then a new
        // instance is started and this one finished, so the new instance's onCreate redoes all
        // setup.
        if (restartPending == 1) {
            restartPending = 0;

            startActivity(new Intent(this.getApplicationContext(), MainActivity.class));

            this.finish();

        } else {
            try {

                // The label is compared before the next lines update it; if the stored target
                // changed, say from Hindi to French, the old translation no longer matches, so it
                // is cleared and a hint shown.
                if (!targetLanguageView.getText().toString().equals(prefs.getString("lan2", "Hindi"))) {
                    outputText.setText("");
                    outputText.setHint(getResources().getString(2131099785));
                }

                // If prefs is null, as after an offline onCreate, these reads throw and the empty
                // catch leaves the views untouched.
                sourceLanguageView.setText(prefs.getString("lan1", "English"));
                targetLanguageView.setText(prefs.getString("lan2", "Hindi"));

            } catch (Exception e) {

            }

            // Flags and both arrow switches sit in their own try, so an error here does not stop
            // the menu reset below.
            try {
                sourceFlag.setBackgroundResource(prefs.getInt("lan1flag", 2130837703));
                targetFlag.setBackgroundResource(prefs.getInt("lan2flag", 2130837646));
                sourceFlagBadge.setBackgroundResource(prefs.getInt("lan1flag", 2130837703));
                targetFlagBadge.setBackgroundResource(prefs.getInt("lan2flag", 2130837646));

                // Arrow buttons of the source side depend on the selected source language flag
                switch (prefs.getInt("lan1flag", 2130837703)) {
                // The stored flag id picks one of the arrow groups, with name checks for the
                // shared flag ids; this case list decides the groups on resume.
                case 2130837573:
                case 2130837574:
                case 2130837579:
                case 2130837620:
                case 2130837623:
                case 2130837633:
                case 2130837635:
                case 2130837655:
                case 2130837667:
                case 2130837692:
                case 2130837705:
                case 2130837708:
                    prevSourceButton.setBackgroundResource(2130837581);
                    nextSourceButton.setBackgroundResource(2130837546);
                    nextSourceButton.setEnabled(false);
                    prevSourceButton.setEnabled(true);
                    break;
                case 2130837575:
                case 2130837576:
                case 2130837577:
                case 2130837586:
                case 2130837625:
                case 2130837630:
                case 2130837648:
                case 2130837649:
                case 2130837650:
                case 2130837657:
                case 2130837659:
                case 2130837661:
                case 2130837666:
                case 2130837668:
                case 2130837669:
                case 2130837686:
                case 2130837694:
                    prevSourceButton.setBackgroundResource(2130837547);
                    nextSourceButton.setBackgroundResource(2130837546);
                    prevSourceButton.setEnabled(false);
                    nextSourceButton.setEnabled(false);
                    break;
                case 2130837582:
                case 2130837660:
                case 2130837701:
                case 2130837702:
                    prevSourceButton.setBackgroundResource(2130837547);
                    nextSourceButton.setBackgroundResource(2130837663);
                    prevSourceButton.setEnabled(false);
                    nextSourceButton.setEnabled(true);
                    break;
                case 2130837646:
                    if (!prefs.getString("lan1", "English").equals("Telugu")
                            && !prefs.getString("lan1", "English").equals("Kannada")
                            && !prefs.getString("lan1", "English").equals("Gujarati")) {
                        prevSourceButton.setBackgroundResource(2130837581);
                        nextSourceButton.setBackgroundResource(2130837546);
                        nextSourceButton.setEnabled(false);
                        prevSourceButton.setEnabled(true);
                        break;
                    }
                    prevSourceButton.setBackgroundResource(2130837547);
                    nextSourceButton.setBackgroundResource(2130837546);
                    prevSourceButton.setEnabled(false);
                    nextSourceButton.setEnabled(false);
                    break;
                case 2130837687:
                    if (prefs.getString("lan1", "English").equals("Afrikaans")) {
                        prevSourceButton.setBackgroundResource(2130837581);
                        nextSourceButton.setBackgroundResource(2130837546);
                        nextSourceButton.setEnabled(false);
                        prevSourceButton.setEnabled(true);
                        break;
                    }
                    prevSourceButton.setBackgroundResource(2130837547);
                    nextSourceButton.setBackgroundResource(2130837546);
                    prevSourceButton.setEnabled(false);
                    nextSourceButton.setEnabled(false);
                    break;
                case 2130837689:
                    if (!prefs.getString("lan1", "English").equals("Basque")
                            && !prefs.getString("lan1", "English").equals("Galician")) {
                        if (!prefs.getString("lan1", "English").equals("Catalan")
                                && !prefs.getString("lan1", "English").equals("Spanish")) {
                            break;
                        }
                        prevSourceButton.setBackgroundResource(2130837581);
                        nextSourceButton.setBackgroundResource(2130837546);
                        nextSourceButton.setEnabled(false);
                        prevSourceButton.setEnabled(true);
                        break;
                    }
                    prevSourceButton.setBackgroundResource(2130837547);
                    nextSourceButton.setBackgroundResource(2130837546);
                    prevSourceButton.setEnabled(false);
                    nextSourceButton.setEnabled(false);
                    break;
                default:
                    prevSourceButton.setBackgroundResource(2130837581);
                    nextSourceButton.setBackgroundResource(2130837663);
                    prevSourceButton.setEnabled(true);
                    nextSourceButton.setEnabled(true);
                    break;
                }

                // Arrow buttons of the target side depend on the selected target language flag
                switch (prefs.getInt("lan2flag", 2130837646)) {
                case 2130837573:
                case 2130837574:
                case 2130837579:
                case 2130837620:
                case 2130837623:
                case 2130837633:
                case 2130837635:
                case 2130837655:
                case 2130837667:
                case 2130837692:
                case 2130837705:
                case 2130837708:
                    nextTargetButton.setBackgroundResource(2130837581);
                    prevTargetButton.setBackgroundResource(2130837546);
                    prevTargetButton.setEnabled(false);
                    nextTargetButton.setEnabled(true);
                    break;
                case 2130837575:
                case 2130837576:
                case 2130837577:
                case 2130837586:
                case 2130837625:
                case 2130837630:
                case 2130837648:
                case 2130837649:
                case 2130837650:
                case 2130837657:
                case 2130837659:
                case 2130837661:
                case 2130837666:
                case 2130837668:
                case 2130837669:
                case 2130837686:
                case 2130837694:
                    nextTargetButton.setBackgroundResource(2130837547);
                    prevTargetButton.setBackgroundResource(2130837546);
                    nextTargetButton.setEnabled(false);
                    prevTargetButton.setEnabled(false);
                    break;
                case 2130837582:
                case 2130837660:
                case 2130837701:
                case 2130837702:
                    nextTargetButton.setBackgroundResource(2130837547);
                    prevTargetButton.setBackgroundResource(2130837663);
                    nextTargetButton.setEnabled(false);
                    prevTargetButton.setEnabled(true);
                    break;
                case 2130837646:
                    if (!prefs.getString("lan2", "Hindi").equals("Telugu")
                            && !prefs.getString("lan2", "Hindi").equals("Kannada")
                            && !prefs.getString("lan2", "Hindi").equals("Gujarati")) {
                        nextTargetButton.setBackgroundResource(2130837581);
                        prevTargetButton.setBackgroundResource(2130837546);
                        nextTargetButton.setEnabled(true);
                        prevTargetButton.setEnabled(false);
                        break;
                    }
                    nextTargetButton.setBackgroundResource(2130837547);
                    prevTargetButton.setBackgroundResource(2130837546);
                    nextTargetButton.setEnabled(false);
                    prevTargetButton.setEnabled(false);
                    break;
                case 2130837687:
                    if (prefs.getString("lan2", "Hindi").equals("Afrikaans")) {
                        nextTargetButton.setBackgroundResource(2130837581);
                        prevTargetButton.setBackgroundResource(2130837546);
                        prevTargetButton.setEnabled(false);
                        nextTargetButton.setEnabled(true);
                        break;
                    }
                    nextTargetButton.setBackgroundResource(2130837547);
                    prevTargetButton.setBackgroundResource(2130837546);
                    nextTargetButton.setEnabled(false);
                    prevTargetButton.setEnabled(false);
                    break;
                case 2130837689:
                    if (!prefs.getString("lan2", "Hindi").equals("Basque")
                            && !prefs.getString("lan2", "Hindi").equals("Galician")) {
                        if (!prefs.getString("lan2", "Hindi").equals("Catalan")
                                && !prefs.getString("lan2", "Hindi").equals("Spanish")) {
                            break;
                        }
                        nextTargetButton.setBackgroundResource(2130837581);
                        prevTargetButton.setBackgroundResource(2130837546);
                        prevTargetButton.setEnabled(false);
                        nextTargetButton.setEnabled(true);
                        break;
                    }
                    nextTargetButton.setBackgroundResource(2130837547);
                    prevTargetButton.setBackgroundResource(2130837546);
                    nextTargetButton.setEnabled(false);
                    prevTargetButton.setEnabled(false);
                    break;
                default:
                    nextTargetButton.setBackgroundResource(2130837581);
                    prevTargetButton.setBackgroundResource(2130837663);
                    nextTargetButton.setEnabled(true);
                    prevTargetButton.setEnabled(true);
                    break;
                }

            } catch (Exception e) {

            }

            try {

                // The custom menu is closed on every resume, keeping menuOpen at 0 in step with
                // the hidden panel.
                menuPanel.setVisibility(View.GONE);
                menuOpen = 0;
            } catch (Exception e) {

            }
        }

    }

    /**
     * Reports the activity start to the analytics EasyTracker; onStop makes the matching
     * activityStop call.
     */
    @Override
    protected void onStart() {
        super.onStart();
        EasyTracker.getInstance(this).activityStart(this);

    }

    /**
     * Mirrors onStart with activityStop; any tracker exception is ignored, so stopping always
     * completes.
     */
    @Override
    protected void onStop() {
        super.onStop();
        try {
            EasyTracker.getInstance(this).activityStop(this);
        } catch (Exception e) {

        }
    }
}
