/*
 * Builds the language list in onCreate: after loading the layout and the myPrefsKey preferences,
 * it fills local arrays of display names and language codes from resources and literals, then
 * inflates one row per index. Each row's clickable layout gets the index as its id and a
 * LanguageChoiceListener holding this activity and the full name and code arrays. Rows are
 * collected first, then added to the cleared container in index order. onStart and onStop report
 * the screen to the EasyTracker analytics tracker.
 */
package braverix.travel.language.translator;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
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

/**
 * Screen listing 68 languages as tappable rows. countryCodes, flagResIds, countryNames, code and
 * str_lan are parallel arrays: entry i of each describes the same language, in the order of the
 * englishNames list. Inserting or removing in only one array misaligns every row after that point.
 */
public class languageselect extends Activity {
    /**
     * Created in onCreate from the myPrefsKey file; it is package-visible, so other classes in the
     * package can stage writes through it.
     */
    SharedPreferences.Editor editor;
    private SharedPreferences preferences;
    /**
     * Filled once per onCreate, so a recreated activity rebuilds all 68 rows from scratch.
     */
    private LinearLayout container;
    /**
     * Loaded once in onCreate and shared by the language and country text of every row.
     */
    private Typeface typeface;
    String[] countryCodes = {"ZA", "AL", "SA", "AM", "AZ", "ES", "BY", "BA", "BG", "BD", "ES" ,"HR", "CN", "CZ",
            "DK", "NL", "IN", "US", "EE", "PH", "FI", "FR", "ES", "GE", "DE", "GR", "IN", "HT", "IL", "IN", "HU", "IS", "ID", "NG", "IE", "IT", "JP", "IN", "KR", "IT", "LV", "LT", "MK",
            "MY", "MT", "NO", "IR", "PL", "PT", "RU", "RO", "US", "SK", "SI", "ES", "TZ", "SE", "IN", "IN", "TH", "TR", "UA", "PK", "VN", "US", "IL", "NG", "ZA"
                        };

    /**
     * Some drawable ids occur more than once, for example 2130837689 at indices 5, 10, 22 and 54,
     * 2130837646 at 26, 29, 37, 57 and 58, and 2130837687 at 0 and 67, so a flag id alone does not
     * identify a language; SwapLanguagesListener compares stored names for exactly these ids.
     */
    int[] flagResIds = new int[]{
                2130837687, 2130837573, 2130837702, 2130837574, 2130837575, 2130837689, 2130837577, 2130837579,
                2130837582, 2130837576, 2130837689, 2130837620, 2130837586, 2130837621, 2130837623, 2130837664,
                2130837703, 2130837708, 2130837625, 2130837669, 2130837628, 2130837629, 2130837689, 2130837630,
                2130837631, 2130837633, 2130837646, 2130837635, 2130837650, 2130837646, 2130837637, 2130837643,
                2130837647, 2130837666, 2130837649, 2130837651, 2130837652, 2130837646, 2130837688, 2130837651,
                2130837655, 2130837657, 2130837659, 2130837660, 2130837661, 2130837667, 2130837648, 2130837670,
                2130837671, 2130837678, 2130837677, 2130837682, 2130837685, 2130837686, 2130837689, 2130837692,
                2130837691, 2130837646, 2130837646, 2130837694, 2130837700, 2130837701, 2130837668, 2130837704,
                2130837705, 2130837650, 2130837666, 2130837687};

    public languageselect() {
        String[] englishNames = {"Afrikaans", "Albanian", "Arabic", "Armenian", "Azerbaijani", "Basque", "Belarusian", "Bosnian",
                "Bulgarian", "Bengali", "Catalan", "Croatian", "Chinese", "Czech", "Danish", "Dutch", "English",
                "Esperanto", "Estonian", "Filipino", "Finnish", "French", "Galician", "Georgian", "German", "Greek",
                "Gujarati", "Haitian Creole", "Hebrew", "Hindi", "Hungarian", "Icelandic", "Indonesian", "Igbo",
                "Irish", "Italian", "Japanese", "Kannada", "Korean", "Latin", "Latvian", "Lithuanian", "Macedonian",
                "Malay", "Maltese", "Norwegian", "Persian", "Polish", "Portuguese", "Russian", "Romanian", "Serbian",
                "Slovak", "Slovenian", "Spanish", "Swahili", "Swedish", "Tamil", "Telugu", "Thai", "Turkish",
                "Ukranian", "Urdu", "Vietnamese", "Welsh", "Yiddish", "Yoruba", "Zulu"};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        int i;
        super.onCreate(savedInstanceState);
        // The layout must contain a LinearLayout with id languagechoice; if findViewById returns
        // null, removeAllViews throws and the screen is never built.
        this.setContentView(2130903054);
        container = (LinearLayout) findViewById(R.id.languagechoice);
        // Drops any children the layout placed in the container, so it ends up holding only the
        // generated rows.
        container.removeAllViews();
        // Opened by name; only code that opens the same myPrefsKey file sees what the editor
        // writes.
        preferences = getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE);
        editor = preferences.edit();
        String font = "trench100free.otf";
        Typeface.createFromAsset(getAssets(), font);
        font = "MyriadPro-Regular.otf";
        typeface = Typeface.createFromAsset(getAssets(), font);

        // Repeated resource ids here fall at exactly the indices where flagResIds repeats ids, for
        // example 2131099813 at 5, 10, 22 and 54, where flagResIds holds 2130837689, so languages
        // sharing a flag also share a country label.
        String[] countryNames = new String[]{
                getResources().getString(2131099803), getResources().getString(2131099805), getResources().getString(2131099807), getResources().getString(2131099796), getResources().getString(2131099811), getResources().getString(2131099813), getResources().getString(2131099814), getResources().getString(2131099815), getResources().getString(2131099816), getResources().getString(2131099817), getResources().getString(2131099813),
                getResources().getString(2131099818), getResources().getString(2131099819), getResources().getString(2131099820), getResources().getString(2131099821), getResources().getString(2131099822), getResources().getString(2131099823), getResources().getString(2131099824), getResources().getString(2131099825), getResources().getString(2131099826), getResources().getString(2131099827), getResources().getString(2131099828), getResources().getString(2131099813),
                getResources().getString(2131099829), getResources().getString(2131099830), getResources().getString(2131099831), getResources().getString(2131099804), getResources().getString(2131099806), getResources().getString(2131099808), getResources().getString(2131099804), getResources().getString(2131099810), getResources().getString(2131099812), getResources().getString(2131099832), getResources().getString(2131099833), getResources().getString(2131099834),
                getResources().getString(2131099835), getResources().getString(2131099836), getResources().getString(2131099804), getResources().getString(2131099837), getResources().getString(2131099835), getResources().getString(2131099838), getResources().getString(2131099839), getResources().getString(2131099840), getResources().getString(2131099841), getResources().getString(2131099842), getResources().getString(2131099843), getResources().getString(2131099844),
                getResources().getString(2131099845), getResources().getString(2131099846), getResources().getString(2131099847), getResources().getString(2131099848), getResources().getString(2131099849), getResources().getString(2131099850), getResources().getString(2131099851), getResources().getString(2131099813), getResources().getString(2131099852), getResources().getString(2131099853), getResources().getString(2131099804), getResources().getString(2131099804),
                getResources().getString(2131099854), getResources().getString(2131099856), getResources().getString(2131099855), getResources().getString(2131099857), getResources().getString(2131099858), getResources().getString(2131099859), getResources().getString(2131099808), getResources().getString(2131099833), getResources().getString(2131099803)
        };


        // Codes are mostly two letters, but index 12 is zh_TW and index 16 is en_GB; the whole
        // array, not one entry, is handed to every row's listener.
        String[] code = new String[] {
                "af", "sq", "ar", "hy", "az", "eu", "be", "bs", "bg", "bn", "ca", "hr", "zh_TW", "cs", "da", "nl", "en_GB", "eo", "et", "tl", "fi", "fr", "gl", "ka", "de", "el", "gu", "ht", "he", "hi", "hu", "is", "id", "ig", "ga", "it",
                "ja", "kn", "ko", "la", "lv", "lt", "mk", "ms", "mt", "no", "fa", "pl", "pt", "ru", "ro", "sr", "sk", "sl", "es", "sw", "sv", "ta", "te", "th", "tr", "uk", "ur", "vi", "cy", "yi", "yo", "zu"
        };

        // Exactly 68 slots. This length drives the row loop, so countryNames and flagResIds need at
        // least 68 entries each, or countryNames[i] or flagResIds[i] throws
        // ArrayIndexOutOfBoundsException.
        String[] str_lan = new String[68];
        // Each index must name the same language as that index in countryNames, flagResIds and
        // code; the labels are resolved from string resources against the current configuration.
        str_lan[0] = getResources().getString(2131099716);
        str_lan[1] = getResources().getString(2131099795);
        str_lan[2] = getResources().getString(2131099717);
        str_lan[3] = getResources().getString(2131099796);
        str_lan[4] = getResources().getString(2131099718);
        str_lan[5] = getResources().getString(2131099797);
        str_lan[6] = getResources().getString(2131099719);
        str_lan[7] = getResources().getString(2131099798);
        str_lan[8] = getResources().getString(2131099720);
        str_lan[9] = getResources().getString(2131099721);
        str_lan[10] = getResources().getString(2131099722);
        str_lan[11] = getResources().getString(2131099799);
        str_lan[12] = getResources().getString(2131099723);
        str_lan[13] = getResources().getString(2131099724);
        str_lan[14] = getResources().getString(2131099725);
        str_lan[15] = getResources().getString(2131099726);
        str_lan[16] = getResources().getString(2131099727);
        str_lan[17] = getResources().getString(2131099728);
        str_lan[18] = getResources().getString(2131099729);
        str_lan[19] = getResources().getString(2131099730);
        str_lan[20] = getResources().getString(2131099731);
        str_lan[21] = getResources().getString(2131099732);
        str_lan[22] = getResources().getString(2131099733);
        str_lan[23] = getResources().getString(2131099734);
        str_lan[24] = getResources().getString(2131099735);
        str_lan[25] = getResources().getString(2131099736);
        str_lan[26] = getResources().getString(2131099737);
        str_lan[27] = getResources().getString(2131099738);
        str_lan[28] = getResources().getString(2131099739);
        str_lan[29] = getResources().getString(2131099740);
        str_lan[30] = getResources().getString(2131099741);
        str_lan[31] = getResources().getString(2131099742);
        str_lan[32] = getResources().getString(2131099743);
        str_lan[33] = getResources().getString(2131099800);
        str_lan[34] = getResources().getString(2131099744);
        str_lan[35] = getResources().getString(2131099745);
        str_lan[36] = getResources().getString(2131099746);
        str_lan[37] = getResources().getString(2131099747);
        str_lan[38] = getResources().getString(2131099748);
        str_lan[39] = getResources().getString(2131099749);
        str_lan[40] = getResources().getString(2131099750);
        str_lan[41] = getResources().getString(2131099751);
        str_lan[42] = getResources().getString(2131099752);
        str_lan[43] = getResources().getString(2131099753);
        str_lan[44] = getResources().getString(2131099754);
        str_lan[45] = getResources().getString(2131099755);
        str_lan[46] = getResources().getString(2131099756);
        str_lan[47] = getResources().getString(2131099757);
        str_lan[48] = getResources().getString(2131099758);
        str_lan[49] = getResources().getString(2131099759);
        str_lan[50] = getResources().getString(2131099760);
        str_lan[51] = getResources().getString(2131099761);
        str_lan[52] = getResources().getString(2131099762);
        str_lan[53] = getResources().getString(2131099763);
        str_lan[54] = getResources().getString(2131099764);
        str_lan[55] = getResources().getString(2131099765);
        str_lan[56] = getResources().getString(2131099766);
        str_lan[57] = getResources().getString(2131099767);
        str_lan[58] = getResources().getString(2131099768);
        str_lan[59] = getResources().getString(2131099769);
        str_lan[60] = getResources().getString(2131099770);
        str_lan[61] = getResources().getString(2131099771);
        str_lan[62] = getResources().getString(2131099772);
        str_lan[63] = getResources().getString(2131099773);
        str_lan[64] = getResources().getString(2131099774);
        str_lan[65] = getResources().getString(2131099775);
        str_lan[66] = getResources().getString(2131099801);
        str_lan[67] = getResources().getString(2131099802);
        System.out.println("length 1: "+code.length);
        System.out.println("length 2: "+str_lan.length);
        // Rows are collected first and added only after all 68 have been built, so an exception
        // while building any row leaves the already cleared container empty rather than half
        // filled.
        final List<View> list = new ArrayList<>();
        // Populate it with the entries ...
        for (i=0;i<str_lan.length; i++) {
                // Inflated with the container as parent but not attached, so addView below does
                // the attaching; the inflated layout params are replaced a few lines later with
                // match-parent width and wrap-content height.
                View view = getLayoutInflater().inflate(2130903053, container, false);
                TextView language = (TextView) view.findViewById(R.id.txt_chk);
                    language.setTypeface(typeface);
                ImageView imageView = (ImageView) view.findViewById(R.id.imag);
                TextView country = (TextView) view.findViewById(R.id.country);
                    country.setTypeface(typeface);
                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.llLanguage);
                //Setup the contents of the row now

                language.setText(str_lan[i]);
                country.setText(countryNames[i]);
                // flagResIds[i] must be a valid drawable resource, or setBackgroundResource throws
                // Resources.NotFoundException and aborts onCreate.
                imageView.setBackgroundResource(flagResIds[i]);
                // The id equals the index, for example 29 for the thirtieth row; the listener set
                // next can tell rows apart only through the view it is attached to, since its
                // constructor arguments are the same for every row.
                linearLayout.setId(i);
                linearLayout.setBackgroundResource(2130837654);
                // str_lan and code are locals, but their arrays stay reachable through these
                // listeners after onCreate returns.
                linearLayout.setOnClickListener(new LanguageChoiceListener(this, str_lan, code));
                // Define the layout parameters now
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                list.add(view);
        }

        // Rows go in list order, which is index order, so a row's position on screen matches its
        // array index.
        for (i=0;i<list.size(); i++)
        {
            //Add the view to the screen
            container.addView(list.get(i));
        }
    }

    /**
     * Pairs with activityStop in onStop; unlike there, an exception from the tracker here is not
     * caught.
     */
    @Override
    protected void onStart()
    {
        super.onStart();
        EasyTracker.getInstance(this).activityStart(this);
    }

    @Override
    protected void onStop()
    {
        // super.onStop() runs before the tracker call, so a tracker failure, which is swallowed,
        // cannot stop the platform's own stop handling.
        super.onStop();
        try
        {
        EasyTracker.getInstance(this).activityStop(this);
        }
        catch (Exception ignored) {}
    }


}
