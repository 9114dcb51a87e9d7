/*
 * Robolectric tests of MainActivity's back key. Each test presses back through onKeyDown, then
 * checks which dialog opens, which rating counters land in the preferences and whether the
 * activity finishes. Preferences are preset with MainScreenTest.savePrefs before a later press,
 * and buttons are clicked in the newest dialog, so each step acts on the dialog the previous press
 * opened.
 */
package braverix.travel.language.translator;

import static braverix.travel.language.translator.MainScreenTest.clickInDialog;
import static braverix.travel.language.translator.MainScreenTest.savePrefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BackKeyTest {
    /**
     * View ids looked up in the newest dialog. The two helpers below tell the rating prompt from
     * the exit dialog by which of these ids the dialog contains.
     */
    private static final int YES = 2131034129, LATER = 2131034205, BACK = 2131034206, EXIT = 2131034136, STAY = 2131034143;

    static void back(MainActivity activity) {
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    static boolean ratePromptShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.isShowing() && dialog.findViewById(LATER) != null;
    }

    static boolean exitDialogShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.isShowing() && dialog.findViewById(STAY) != null;
    }

    /**
     * Idles the main looper after cancel so the dialog's cancel handling has run before
     * preferences are read.
     */
    static void cancelDialog() {
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads an int preference, with 0 for a key never written, so an untouched counter reads as 0.
     */
    static int pref(String key) {
        return MainActivity.prefs.getInt(key, 0);
    }

    /**
     * The first back offers the prompt. LATER records laterclick and later as 1, leaves backclick
     * at 0 and leads to the exit dialog. A second back goes straight to the exit dialog, and only
     * EXIT finishes.
     */
    @Test
    public void backShowsTheRatePromptOnceThenTheExitDialog() {
        MainActivity activity = MainScreenTest.start();
        back(activity);
        assertTrue(ratePromptShown());
        clickInDialog(LATER);
        assertEquals(1, pref("laterclick"));
        assertEquals(0, pref("backclick"));
        assertEquals(1, pref("later"));
        assertTrue(exitDialogShown());
        clickInDialog(STAY);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());

        back(activity);
        assertTrue(exitDialogShown());
        clickInDialog(EXIT);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void yesRecordsTheRatingAndOpensTheStorePage() {
        MainActivity activity = MainScreenTest.start();
        back(activity);
        clickInDialog(YES);
        assertEquals(1, pref("rate"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=braverix.travel.language.translator", store.getDataString());

        // Even with start reset to 0, a stored rate of 1 keeps the prompt away.
        savePrefs("start", 0);
        back(activity);
        assertTrue(exitDialogShown());
    }

    @Test
    public void backAndCancelOnThePromptRecordBackclick() {
        MainActivity activity = MainScreenTest.start();
        back(activity);
        clickInDialog(BACK);
        assertEquals(1, pref("backclick"));
        assertEquals(0, pref("laterclick"));
        assertEquals(0, pref("later"));
        assertTrue(exitDialogShown());

        // Cancelling the prompt is expected to act like BACK: with laterclick preset to 1, it ends
        // with backclick 1 and laterclick 0.
        savePrefs("start", 0, "laterclick", 1, "backclick", 0);
        back(activity);
        cancelDialog();
        assertEquals(1, pref("backclick"));
        assertEquals(0, pref("laterclick"));
        assertTrue(exitDialogShown());
    }

    @Test
    public void laterCounterStopsAtTwo() {
        MainActivity activity = MainScreenTest.start();
        // With later already 1, LATER raises it to 2. A second LATER leaves it at 2, so the
        // counter is capped there.
        savePrefs("later", 1);
        back(activity);
        clickInDialog(LATER);
        assertEquals(2, pref("later"));
        savePrefs("start", 0);
        back(activity);
        clickInDialog(LATER);
        assertEquals(2, pref("later"));
    }

    @Test
    public void backclickPathOffersYesAndLaterWhileDialogshowIsUnset() {
        MainActivity activity = MainScreenTest.start();
        // With backclick already 1 and dialogshow 0, back still brings the prompt and sets
        // dialogshow to 1. Each later round presets dialogshow 0 again to reopen it, then tries
        // LATER, cancel and YES in turn.
        savePrefs("start", 1, "dialogshow", 0, "backclick", 1);
        back(activity);
        assertTrue(ratePromptShown());
        assertEquals(1, pref("dialogshow"));
        clickInDialog(LATER);
        assertEquals(1, pref("laterclick"));
        assertEquals(1, pref("later"));
        assertTrue(exitDialogShown());

        savePrefs("dialogshow", 0, "laterclick", 0, "backclick", 1);
        back(activity);
        cancelDialog();
        assertEquals(1, pref("backclick"));
        assertTrue(exitDialogShown());

        savePrefs("dialogshow", 0, "laterclick", 0, "backclick", 1);
        back(activity);
        clickInDialog(YES);
        assertEquals(1, pref("rate"));
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void noPromptWhenEnterIsOffTheSpacingOrRatingIsDone() {
        MainActivity activity = MainScreenTest.start();
        // An enter value of 4 skips the prompt. A fresh activity with enter 0 but rate 1 skips it
        // too.
        savePrefs("enter", 4);
        back(activity);
        assertTrue(exitDialogShown());

        activity = MainScreenTest.start();
        savePrefs("enter", 0, "rate", 1);
        back(activity);
        assertTrue(exitDialogShown());
    }
}
