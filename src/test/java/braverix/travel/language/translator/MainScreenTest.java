package braverix.travel.language.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static int background(ImageView view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void firstStartStoresAndShowsEnglishToHindiThenLaterStartsShowTheSavedPair() {
        MainActivity activity = start();
        assertEquals("English", activity.sourceLanguageView.getText().toString());
        assertEquals("Hindi", activity.targetLanguageView.getText().toString());
        assertEquals(R.drawable.united_kindom, background(activity.sourceFlag));
        assertEquals(R.drawable.india, background(activity.targetFlagBadge));
        assertEquals("hi", MainActivity.prefs.getString("lan2code", null));
        assertEquals(R.drawable.speaker_on, background(activity.nextTargetButton));
        assertTrue(activity.adContainer.getChildAt(0) instanceof com.google.android.gms.ads.e);

        RuntimeEnvironment.getApplication().getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE).edit()
                .putString("lan1", "French").putInt("lan1flag", R.drawable.france).commit();
        activity = start();
        assertEquals("French", activity.sourceLanguageView.getText().toString());
        assertEquals(R.drawable.france, background(activity.sourceFlag));
    }
}
