/*
 * Robolectric tests that follow MainActivity into its other screens and back. The open helper
 * clicks a view, takes the intent the click started and builds that screen from it, the way
 * Android would. Results reach MainActivity either through preferences reread on resume, or
 * through a new intent, as with templates.
 */
package braverix.travel.language.translator;

import static braverix.travel.language.translator.MainScreenTest.assertArrows;
import static braverix.travel.language.translator.MainScreenTest.background;
import static braverix.travel.language.translator.MainScreenTest.clickInDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** Clicks a view of the activity and opens the screen that the click starts, as Android would. */
    static <T extends Activity> T open(Activity from, int viewId, Class<T> screen) {
        // Throws NullPointerException if the click starts nothing and fails an assertion if it
        // starts another screen. The new screen is set up with the captured intent, extras
        // included.
        from.findViewById(viewId).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static void back(Activity activity) {
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void choosingTheSourceAndTargetLanguagesSavesThemAndTheMainScreenShowsThem() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // The list has 68 rows, and row 21 is French with the France flag. Tapping it stores
        // lan1code fr and countrycode1 FR, then finishes the list.
        languageselect select = open(main, 2131034184, languageselect.class);
        LinearLayout rows = select.findViewById(R.id.languagechoice);
        assertEquals(68, rows.getChildCount());
        View french = rows.getChildAt(21);
        assertEquals("French", text(french, R.id.txt_chk));
        assertEquals("France", text(french, R.id.country));
        assertEquals(R.drawable.france, background(french.findViewById(R.id.imag)));
        french.performClick();
        assertTrue(select.isFinishing());
        assertEquals("fr", MainActivity.prefs.getString("lan1code", null));
        assertEquals("FR", MainActivity.prefs.getString("countrycode1", null));

        // The second view opens the list for the target side, where row 54 is Spanish. Main shows
        // both choices only after pause and resume.
        select = open(main, 2131034187, languageselect.class);
        ((LinearLayout) select.findViewById(R.id.languagechoice)).getChildAt(54).performClick();
        controller.pause().resume();
        assertEquals("French", main.sourceLanguageView.getText().toString());
        assertEquals("Spanish", main.targetLanguageView.getText().toString());
        assertEquals(R.drawable.france, background(main.sourceFlag));
        assertEquals(R.drawable.spain, background(main.targetFlagBadge));
        assertArrows(main.prevSourceButton, true, main.nextSourceButton, true);
        assertArrows(main.nextTargetButton, true, main.prevTargetButton, false);
    }

    /**
     * Counts rows straight from the database, apart from what is drawn.
     */
    static int storedFavourites(favourites screen) {
        return screen.database.rawQuery("SELECT id FROM favourites", null).getCount();
    }

    /** Saves three favourites from the main screen, then opens the favourites screen from it. */
    static favourites openThreeFavourites() {
        // Saves water, hello and tea in that order, so they fill rows 0, 1 and 2.
        MainActivity main = MainScreenTest.start();
        MainScreenTest.saveFavourite(main, "water", "पानी");
        MainScreenTest.saveFavourite(main, "hello", "नमस्ते");
        MainScreenTest.saveFavourite(main, "tea", "चाय");
        return open(main, 2131034202, favourites.class);
    }

    @Test
    public void favouritesListSavedPairsAndDeleteOnlyWhenConfirmed() {
        favourites screen = openThreeFavourites();
        LinearLayout list = screen.findViewById(R.id.listOfFavourites);
        assertEquals(3, list.getChildCount());
        assertEquals("English", text(list.getChildAt(0), R.id.languageFrom));
        assertEquals("पानी", text(list.getChildAt(0), R.id.translatedText));
        assertEquals(R.drawable.united_kindom, background(list.getChildAt(0).findViewById(R.id.flagFrom)));
        assertEquals(R.drawable.india, background(list.getChildAt(0).findViewById(R.id.flagTo)));

        // A row tap opens a confirm dialog. buttonCancel keeps the row both on screen and in the
        // table, while button2 removes it from both, moving hello up to row 0.
        list.getChildAt(0).performClick();
        clickInDialog(R.id.buttonCancel);
        assertEquals(3, list.getChildCount());
        assertEquals(3, storedFavourites(screen));

        list.getChildAt(0).performClick();
        clickInDialog(R.id.button2);
        assertEquals(2, list.getChildCount());
        assertEquals("hello", text(list.getChildAt(0), R.id.originalText));
        assertEquals(2, storedFavourites(screen));

        // A separately built screen must close its database on destroy.
        ActivityController<favourites> controller = Robolectric.buildActivity(favourites.class).setup();
        controller.destroy();
        assertFalse(controller.get().database.isOpen());
    }

    @Test
    public void deletingAfterAnEarlierDeleteRemovesTheTappedRow() {
        favourites screen = openThreeFavourites();
        LinearLayout list = screen.findViewById(R.id.listOfFavourites);
        // After hello at row 1 is deleted, tea moves up to row 1. A cancelled tap and then a
        // confirmed one there must remove tea, leaving only water.
        list.getChildAt(1).performClick();
        clickInDialog(R.id.button2);
        list.getChildAt(1).performClick();
        clickInDialog(R.id.buttonCancel);
        assertEquals(2, list.getChildCount());
        list.getChildAt(1).performClick();
        clickInDialog(R.id.button2);
        assertEquals(1, list.getChildCount());
        assertEquals("water", text(list.getChildAt(0), R.id.originalText));
        assertEquals(1, storedFavourites(screen));
    }

    @Test
    public void bothTemplateButtonsOpenThePhrasesAndATapFillsTheInput() {
        MainActivity main = MainScreenTest.start();
        // Two main-screen views open DialogTemplates. Row 2 of the 17 finishes it and starts
        // MainActivity with the temp3 phrase as input.
        open(main, 2131034173, DialogTemplates.class);
        DialogTemplates templates = open(main, 2131034201, DialogTemplates.class);
        LinearLayout rows = templates.findViewById(R.id.template_container);
        assertEquals(17, rows.getChildCount());
        rows.getChildAt(2).performClick();
        assertTrue(templates.isFinishing());
        Intent intent = shadowOf(templates).getNextStartedActivity();
        main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals(templates.getString(R.string.temp3), main.inputText.getText().toString());
    }

    @Test
    public void helpOpensFromMainAndAboutAndBackClosesIt() {
        MainActivity main = MainScreenTest.start();
        // Help opens from main and from about's button3, and back finishes it each time.
        DialogHelp help = open(main, 2131034130, DialogHelp.class);
        back(help);
        assertTrue(help.isFinishing());
        aboutclass about = open(main, 2131034203, aboutclass.class);
        help = open(about, R.id.button3, DialogHelp.class);
        back(help);
        assertTrue(help.isFinishing());
    }

    /**
     * Returns the intent the click started, or null if none.
     */
    static Intent clicked(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aboutButtonsMailShareAndOpenPagesAndTheBackgroundCloses() {
        aboutclass about = open(MainScreenTest.start(), 2131034203, aboutclass.class);
        // Each of three buttons starts a chooser wrapping a mail intent to the same support
        // address.
        for (int id : new int[] { R.id.button1, R.id.button4, R.id.button5 }) {
            Intent mail = clicked(about, id).getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("support@mail.example", mail.getData().getSchemeSpecificPart());
        }
        // The share chooser wraps an ACTION_SEND whose text ends with this package id.
        Intent share = clicked(about, R.id.button2).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=braverix.travel.language.translator"));
        // button6 opens the privacy page, while button7 and the logo open the same site page.
        assertEquals("https://mail.example/privacy", clicked(about, R.id.button6).getDataString());
        assertEquals("https://mail.example/", clicked(about, R.id.button7).getDataString());
        assertEquals("https://mail.example/", clicked(about, R.id.imageView1).getDataString());
        // A tap on root finishes about, and so does back on a fresh instance.
        about.findViewById(R.id.root).performClick();
        assertTrue(about.isFinishing());

        about = Robolectric.buildActivity(aboutclass.class).setup().get();
        back(about);
        assertTrue(about.isFinishing());
    }

    @Test
    public void errorScreenClosesWithItsButtonAndBack() {
        // The error screen finishes from its close button and from back, each tried on a new
        // instance.
        DialogInternet screen = Robolectric.buildActivity(DialogInternet.class).setup().get();
        screen.findViewById(R.id.internet_close_dialog).performClick();
        assertTrue(screen.isFinishing());
        screen = Robolectric.buildActivity(DialogInternet.class).setup().get();
        back(screen);
        assertTrue(screen.isFinishing());
    }
}
