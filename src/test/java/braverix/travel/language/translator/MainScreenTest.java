/*
 * Robolectric tests of MainActivity's own screen. They cover its start-up language pair, the
 * offline dialog, the speaker and microphone images, swapping, speech, the clipboard, favourites,
 * the menu panel and the panels that hide for the keyboard. The static helpers are shared with
 * BackKeyTest and ScreensTest. Most tests change state through preferences or clicks, then restart
 * the activity or pause and resume it, and check what it shows.
 */
package braverix.travel.language.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Runs the activity through Robolectric's setup, which creates, starts and resumes it and
     * makes its window visible, so listeners and layout exist before any click.
     */
    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Returns the drawable resource id the view's background was created from, so it can be
     * compared with R.drawable constants.
     */
    static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /**
     * Writes to the same myPrefsKey file the activity reads, always putting startUpdate 2 first.
     * Arguments come in key, value pairs: Integer values use putInt and any other value is cast to
     * String. For example, savePrefs("lan1", "French", "lan1flag", R.drawable.france) stores one
     * string and one int. An odd count throws ArrayIndexOutOfBoundsException.
     */
    static void savePrefs(Object... keysAndValues) {
        android.content.SharedPreferences.Editor editor = RuntimeEnvironment.getApplication()
                .getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE).edit().putInt("startUpdate", 2);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            if (keysAndValues[i + 1] instanceof Integer) {
                editor.putInt((String) keysAndValues[i], (Integer) keysAndValues[i + 1]);
            } else {
                editor.putString((String) keysAndValues[i], (String) keysAndValues[i + 1]);
            }
        }
        // commit writes synchronously, so an activity started or resumed right after sees the new
        // values. Keys that are not named keep their old values.
        editor.commit();
    }

    static void clickInDialog(int id) {
        // Throws NullPointerException if no dialog exists or the newest one lacks the id, so
        // clicking in the wrong dialog fails the test.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    /** Asserts the speaker and microphone arrows of one side: their images and which is enabled. */
    static void assertArrows(ImageView speaker, boolean speakerOn, ImageView mic, boolean micOn) {
        // The speaker is checked only by its image. The microphone must also be enabled exactly
        // when its image is on.
        assertEquals(speakerOn ? R.drawable.speaker_on : R.drawable.speaker_off, background(speaker));
        assertEquals(micOn ? R.drawable.mic_on : R.drawable.mic_off, background(mic));
        assertEquals(micOn, mic.isEnabled());
    }

    /**
     * A first start shows English to Hindi and stores lan2code hi. The source side has both images
     * on, the target side only its speaker, and the ad container holds an AdView. Only lan1 and
     * lan1flag change afterwards, so the next start shows French with the France flag.
     */
    @Test
    public void firstStartStoresAndShowsEnglishToHindiThenLaterStartsShowTheSavedPair() {
        MainActivity activity = start();
        assertEquals("English", activity.sourceLanguageView.getText().toString());
        assertEquals("Hindi", activity.targetLanguageView.getText().toString());
        assertEquals(R.drawable.united_kindom, background(activity.sourceFlag));
        assertEquals(R.drawable.india, background(activity.targetFlagBadge));
        assertEquals("hi", MainActivity.prefs.getString("lan2code", null));
        // On each side one button carries speaker images and the other microphone images.
        // prevSourceButton and nextTargetButton are the speakers, and nextSourceButton and
        // prevTargetButton are the microphones.
        assertArrows(activity.prevSourceButton, true, activity.nextSourceButton, true);
        assertArrows(activity.nextTargetButton, true, activity.prevTargetButton, false);
        assertTrue(activity.adContainer.getChildAt(0) instanceof com.google.android.gms.ads.AdView);

        savePrefs("lan1", "French", "lan1flag", R.drawable.france);
        activity = start();
        assertEquals("French", activity.sourceLanguageView.getText().toString());
        assertEquals(R.drawable.france, background(activity.sourceFlag));
    }

    @Test
    public void offlineStartOffersSettingsThenRelaunchesOrExits() {
        Context app = RuntimeEnvironment.getApplication();
        // With the default network inactive, start-up opens a dialog whose button reads Settings.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertEquals("Settings", ((android.widget.Button) ShadowDialog.getLatestDialog().findViewById(2131034129)).getText().toString());
        clickInDialog(2131034129);
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        // Coming back from settings through pause and resume relaunches MainActivity and finishes
        // this instance.
        controller.pause().resume();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // The network stays inactive within the test, so a second activity gets the same dialog,
        // and its other button finishes it.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickInDialog(2131034136);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void arrowTablesTellLanguagesThatShareAFlagApart() {
        // Basque and Telugu carry the Spain and India flags but get every image off. Spanish and
        // Hindi keep those same stored flags but turn the speakers on, so the images follow the
        // language name, not the flag.
        savePrefs("lan1", "Basque", "lan1flag", R.drawable.spain, "lan2", "Telugu", "lan2flag", R.drawable.india);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertEquals(R.drawable.speaker_off, background(activity.prevSourceButton));
        assertEquals(R.drawable.mic_off, background(activity.nextSourceButton));
        assertArrows(activity.nextTargetButton, false, activity.prevTargetButton, false);

        savePrefs("lan1", "Spanish", "lan2", "Hindi");
        // Pause and resume is enough to reread the names and redraw the images.
        controller.pause().resume();
        assertArrows(activity.prevSourceButton, true, activity.nextSourceButton, false);
        assertArrows(activity.nextTargetButton, true, activity.prevTargetButton, false);

        savePrefs("lan1", "Tamil", "lan1flag", R.drawable.india, "lan2", "English", "lan2flag", R.drawable.united_kindom);
        activity = start();
        // After the swap Tamil is the target, and both target images go off.
        activity.swapIcon.performClick();
        assertArrows(activity.nextTargetButton, false, activity.prevTargetButton, false);
    }

    @Test
    public void swapExchangesLanguagesTextsFlagsIconAndArrows() {
        MainActivity activity = start();
        activity.inputText.setText("hello");
        activity.outputText.setText("नमस्ते");
        // One swap exchanges the stored pair (lan1 Hindi, lan2code en), the labels, both texts and
        // the flags, changes the swap icon and recomputes the images. A second swap restores the
        // icon and English as source.
        activity.swapIcon.performClick();
        assertEquals("Hindi", MainActivity.prefs.getString("lan1", null));
        assertEquals("en", MainActivity.prefs.getString("lan2code", null));
        assertEquals("Hindi", activity.sourceLanguageView.getText().toString());
        assertEquals("English", activity.targetLanguageView.getText().toString());
        assertEquals("नमस्ते", activity.inputText.getText().toString());
        assertEquals("hello", activity.outputText.getText().toString());
        assertEquals(R.drawable.india, background(activity.sourceFlagBadge));
        assertEquals(R.drawable.united_kindom, background(activity.targetFlag));
        assertEquals(R.drawable.swap_icon_back, background(activity.swapIcon));
        assertArrows(activity.prevSourceButton, true, activity.nextSourceButton, false);
        assertArrows(activity.nextTargetButton, true, activity.prevTargetButton, true);
        activity.swapIcon.performClick();
        assertEquals(R.drawable.swap_icon, background(activity.swapIcon));
        assertEquals("English", activity.sourceLanguageView.getText().toString());

        // With lan2flag removed, the swap still puts the India flag on the source side, so a
        // missing flag key reads as India.
        MainActivity.editor.remove("lan2flag").commit();
        activity.swapIcon.performClick();
        assertEquals(R.drawable.india, background(activity.sourceFlag));
    }

    @Test
    public void speakersReadEachTextInItsLanguage() {
        MainActivity activity = start();
        activity.inputText.setText("hello");
        activity.outputText.setText("नमस्ते");
        // The source speaker reads the input with locale en-UK, and the target speaker reads the
        // output with hi-IN.
        activity.prevSourceButton.performClick();
        assertEquals("hello", shadowOf(activity.tts).getLastSpokenText());
        assertEquals(new Locale("en", "UK"), shadowOf(activity.tts).getCurrentLanguage());
        activity.nextTargetButton.performClick();
        assertEquals("नमस्ते", shadowOf(activity.tts).getLastSpokenText());
        assertEquals(new Locale("hi", "IN"), shadowOf(activity.tts).getCurrentLanguage());
        // Clearing first shows that the click below speaks the output afresh.
        shadowOf(activity.tts).clearLastSpokenText();
        activity.findViewById(2131034128).performClick();
        assertEquals("नमस्ते", shadowOf(activity.tts).getLastSpokenText());
    }

    @Test
    public void speechInputFillsTheInputAndWithoutARecognizerShowsTheToast() {
        MainActivity activity = start();
        // The source microphone requests recognition with request code 1 and language en. Only the
        // first result, good morning, lands in the input.
        activity.nextSourceButton.performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1, request.requestCode);
        assertEquals("en", request.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<String>(Arrays.asList("good morning", "good mourning"))));
        assertEquals("good morning", activity.inputText.getText().toString());

        // checkActivities makes startActivity throw when no activity handles the intent, as on a
        // device without a recognizer. The toast appears and the input keeps its text.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.nextSourceButton.performClick();
        assertEquals("Your device doesn't support Speech to Text Service!!", ShadowToast.getTextOfLatestToast());
        assertEquals("good morning", activity.inputText.getText().toString());
    }

    @Test
    public void copyAndPasteGoThroughTheClipboard() {
        MainActivity activity = start();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying from the empty output puts nothing on the clipboard.
        activity.findViewById(2131034196).performClick();
        assertFalse(clipboard.hasPrimaryClip());

        activity.inputText.setText("hello");
        activity.findViewById(2131034179).performClick();
        assertEquals("hello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The toast is the copied text, two spaces, then the copied label.
        assertEquals("hello  copied to clipboard", ShadowToast.getTextOfLatestToast());
        activity.outputText.setText("नमस्ते");
        activity.findViewById(2131034196).performClick();
        assertEquals("नमस्ते", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        clipboard.setPrimaryClip(ClipData.newPlainText("text", "world"));
        // Pasting appends the clip after one space, first to the input and then to the output.
        activity.findViewById(2131034180).performClick();
        assertEquals("hello world", activity.inputText.getText().toString());
        activity.findViewById(2131034197).performClick();
        assertEquals("नमस्ते world", activity.outputText.getText().toString());
    }

    @Test
    public void clearEmptiesTheInputOrTheOutputAndBreakdown() {
        MainActivity activity = start();
        activity.inputText.setText("hello");
        activity.outputText.setText("नमस्ते");
        activity.historyPanel.addView(new View(activity));
        // Clearing the input leaves the output alone. Clearing the output also removes every view
        // from historyPanel.
        activity.findViewById(2131034181).performClick();
        assertEquals("", activity.inputText.getText().toString());
        assertEquals("नमस्ते", activity.outputText.getText().toString());
        activity.findViewById(2131034198).performClick();
        assertEquals("", activity.outputText.getText().toString());
        assertEquals(0, activity.historyPanel.getChildCount());
    }

    /**
     * Fills both fields and clicks the save view. ScreensTest reuses it to create favourite rows.
     */
    static void saveFavourite(MainActivity activity, String input, String output) {
        activity.inputText.setText(input);
        activity.outputText.setText(output);
        activity.findViewById(2131034182).performClick();
    }

    @Test
    public void saveFavouriteStoresBothTextsOnlyWhenBothAreFilled() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The first save has an empty output and must store nothing, so the table holds only the
        // water row, with the English and Hindi labels.
        saveFavourite(activity, "hello", "");
        saveFavourite(activity, "water", "पानी");
        assertEquals("पानी saved to favourites", ShadowToast.getTextOfLatestToast());
        Cursor c = activity.database.rawQuery("SELECT lanFrom, lanTo, textFrom, textTo FROM favourites", null);
        assertEquals(1, c.getCount());
        c.moveToFirst();
        assertEquals(Arrays.asList("English", "Hindi", "water", "पानी"),
                Arrays.asList(c.getString(0), c.getString(1), c.getString(2), c.getString(3)));
        c.close();
        // Destroying the activity must close its database.
        controller.destroy();
        assertFalse(activity.database.isOpen());
    }

    @Test
    public void menuPanelFollowsTheMenuButtonTheMenuKeyTapsBackAndResume() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The same view opens and closes menuPanel. The menu key also opens it, and a tap on the
        // panel closes it.
        activity.findViewById(2131034174).performClick();
        assertEquals(View.VISIBLE, activity.menuPanel.getVisibility());
        activity.findViewById(2131034174).performClick();
        assertEquals(View.GONE, activity.menuPanel.getVisibility());

        activity.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        assertEquals(View.VISIBLE, activity.menuPanel.getVisibility());
        activity.menuPanel.performClick();
        assertEquals(View.GONE, activity.menuPanel.getVisibility());

        activity.findViewById(2131034174).performClick();
        // Back with the panel open only closes it, and no dialog is created.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(View.GONE, activity.menuPanel.getVisibility());
        assertEquals(null, ShadowDialog.getLatestDialog());

        activity.findViewById(2131034174).performClick();
        // Pause and resume also closes an open panel.
        controller.pause().resume();
        assertEquals(View.GONE, activity.menuPanel.getVisibility());
    }

    /** Makes the root view the given pixels shorter than the window, then asserts the panels' visibility. */
    static void shrinkRootBy(MainActivity activity, int pixels, int visibility) {
        // Shrinks the root layout below the window height, as a keyboard taking that many pixels
        // would. Idling lets layout and its listeners run before the check.
        activity.rootLayout.getLayoutParams().height = activity.rootLayout.getRootView().getHeight() - pixels;
        activity.rootLayout.requestLayout();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        for (View panel : new View[] { activity.swapPanel, activity.voicePanel, activity.extraLayout, activity.adContainer }) {
            assertEquals(visibility, panel.getVisibility());
        }
    }

    @Test
    public void panelsHideWhileTheKeyboardTakesRoom() {
        MainActivity activity = start();
        // At the default mdpi density one pixel is one dp, so 200 pixels hide the four panels and
        // a shrink of 0 shows them again.
        shrinkRootBy(activity, 200, View.GONE);
        shrinkRootBy(activity, 0, View.VISIBLE);
    }

    @Test
    @Config(qualifiers = "xxxhdpi")
    public void onADenseScreenOnlyAKeyboardTallerThan100dpHidesThePanels() {
        MainActivity activity = start();
        // At xxxhdpi one dp is four pixels. 200 pixels are 50 dp and keep the panels, while 600
        // pixels are 150 dp and hide them, so the threshold is measured in dp.
        shrinkRootBy(activity, 200, View.VISIBLE);
        shrinkRootBy(activity, 600, View.GONE);
    }
}
