package braverix.travel.language.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import translateservice.TranslateServer;

@RunWith(RobolectricTestRunner.class)
public class TranslateTest {
    private HttpServer server;

    /** Taps translate, then lets the task run until its progress dialog closes. */
    static void translate(MainActivity activity) throws InterruptedException {
        activity.translateButton.performClick();
        // Waits at most 500 rounds of 20 ms (about 10 s). It stops as soon as no dialog exists or
        // the latest one is hidden. Each round idles the main looper so that results posted back
        // from the task can run and close the dialog.
        for (int i = 0; i < 500 && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Before
    public void startService() throws Exception {
        // Port 0 lets the system choose a free port. The glossary path is relative to the working
        // directory of the test run.
        server = TranslateServer.start(0, "stubs/translateservice/glossary.tsv");
        RuntimeEnvironment.getApplication().getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE).edit()
                .putString("translateServer", "http://127.0.0.1:" + server.getAddress().getPort()).commit();
    }

    @After
    public void stopService() {
        server.stop(0);
    }

    @Test
    public void translatesTheInputAndShowsTheWordBreakdown() throws Exception {
        MainActivity activity = MainScreenTest.start();
        activity.inputText.setText("Where is the hotel?");
        translate(activity);
        // "the" comes back unchanged, so it has no glossary entry. The "?" split off "hotel?" is
        // put back after "होटल".
        assertEquals("कहाँ है the होटल?", activity.outputText.getText().toString());
        // One sentence in the input gives one history entry, whose title is the source sentence.
        assertEquals(1, activity.historyPanel.getChildCount());
        LinearLayout group = activity.historyPanel.getChildAt(0).findViewById(R.id.group);
        assertEquals("Where is the hotel?", ((TextView) activity.historyPanel.getChildAt(0).findViewById(R.id.groupTitle)).getText().toString());
        // Four words in the sentence give four rows. Row 3 holds "hotel" with its "?" removed.
        assertEquals(4, group.getChildCount());
        assertEquals("hotel", ((TextView) group.getChildAt(3).findViewById(R.id.translator_text)).getText().toString());
        assertEquals("होटल", ((TextView) group.getChildAt(3).findViewById(R.id.target_word)).getText().toString());
        // A word with no glossary match still gets a row, with an empty target.
        assertEquals("", ((TextView) group.getChildAt(2).findViewById(R.id.target_word)).getText().toString());

        // Once the server is stopped, the request fails and the output is expected to stay empty.
        server.stop(0);
        activity.inputText.setText("tea");
        translate(activity);
        assertEquals("", activity.outputText.getText().toString());
    }

    @Test
    public void aSentenceWithoutWordsKeepsTheBreakdownOfTheOthers() throws Exception {
        MainActivity activity = MainScreenTest.start();
        // The input splits after "?" into two sentences. "..." has no letters, so its group gets
        // no word rows.
        activity.inputText.setText("Where is the hotel? ...");
        translate(activity);
        assertEquals(2, activity.historyPanel.getChildCount());
        assertEquals(4, ((LinearLayout) activity.historyPanel.getChildAt(0).findViewById(R.id.group)).getChildCount());
        assertEquals(0, ((LinearLayout) activity.historyPanel.getChildAt(1).findViewById(R.id.group)).getChildCount());
    }

    @Test
    public void emptyInputShowsTheToastAndSendsNoRequest() {
        MainActivity activity = MainScreenTest.start();
        activity.translateButton.performClick();
        // The toast text is compared with the string at this raw resource id. No dialog means no
        // translation task was started.
        assertEquals(activity.getString(2131099868), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void speechOnTheTargetSideIsTranslatedBackIntoTheInput() throws Exception {
        MainActivity activity = MainScreenTest.start();
        activity.prevTargetButton.performClick();
        // The recognizer intent must have been started for a result, so it can be answered through
        // receiveResult.
        Intent recognizer = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recognizer.getAction());
        assertEquals(RecognizerIntent.LANGUAGE_MODEL_FREE_FORM, recognizer.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL));
        shadowOf(activity).receiveResult(recognizer, android.app.Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<String>(Arrays.asList("पानी कृपया"))));
        // Speech from the target-side button fills the output field, so the next translate runs
        // from target back to source into the input.
        assertEquals("पानी कृपया", activity.outputText.getText().toString());
        translate(activity);
        assertEquals("water please", activity.inputText.getText().toString());

        server.stop(0);
        activity.outputText.setText("चाय");
        translate(activity);
        // A failed reverse translation clears the input and shows the retry string as its hint.
        assertEquals("", activity.inputText.getText().toString());
        assertEquals(activity.getString(R.string.retry), activity.inputText.getHint().toString());
    }
}
