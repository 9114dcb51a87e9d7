package braverix.travel.language.translator;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import translateservice.TranslateServer;

/**
 * Starts the app as Android does (MainActivity created and resumed) against the translation
 * stand-in, translates a typed phrase and writes a picture of the screen to
 * target/main-screen.png. Run it with the README's start command; the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        HttpServer server = TranslateServer.start(0, "stubs/translateservice/glossary.tsv");
        RuntimeEnvironment.getApplication().getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE).edit()
                .putString("translateServer", "http://127.0.0.1:" + server.getAddress().getPort()).commit();
        MainActivity activity = MainScreenTest.start();
        activity.inputText.setText(System.getProperty("phrase", "Where is the hotel? Good morning"));
        TranslateTest.translate(activity);
        System.out.println("Translation: " + activity.outputText.getText());
        server.stop(0);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));

        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
