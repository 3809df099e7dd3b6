// The app's start under Robolectric, its host here; not a test. It starts the data server from
// stubs/, launches the manifest's launcher activity as Android does, starts each activity that the
// app asks for, and once the main screen has loaded prints its texts and draws it to
// target/screen.png. Run: mvn -q test-compile exec:exec@start
package phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrerio.aas.R;
import com.zenrerio.aas.activity.MainActivity;

import dataserver.DataServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The class is a JUnit test only so that RobolectricTestRunner gives it an Android environment;
 * main runs it through JUnitCore. The qualifiers fix a 360 by 640 dp screen, and native graphics
 * make the drawing produce real pixels.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /**
     * Starts the data server before the run and stops it afterwards, printing each failure's
     * trace. The exit code is 0 only when the run succeeded.
     */
    public static void main(String[] args) throws Exception {
        // The path is relative to the working directory, so the program must run from the project
        // root.
        DataServer server = new DataServer(new File("stubs/data")).start();
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent is the one Android starts the app with, and open builds that
        // activity and sets it up fully.
        Activity screen = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Runs at most 300 rounds, each moving the looper 50 ms on and sleeping 10 ms of real
        // time: 15 s of looper time and at least 3 s of real time. The real sleep leaves the
        // server's answers time to come in.
        for (int i = 0; i < 300 && !loaded(screen); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
            // Each round takes the next activity the app asked for, such as the splash starting
            // MainActivity, and makes it the screen. Intents without a component are skipped.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                screen = open(next);
            }
        }
        // Half a second more lets the screen settle before its texts are printed and it is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        System.out.println("Title: " + ((AppCompatActivity) screen).getSupportActionBar().getTitle());
        print(screen.getWindow().getDecorView());

        View decor = screen.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, which the w360dp-h640dp qualifiers fix.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // FileOutputStream creates no folders, so target must already exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: target/screen.png");
    }

    private static Activity open(Intent intent) throws Exception {
        // The named class must be an Activity, or asSubclass throws. setup runs create, start,
        // postCreate, resume and visible.
        Class<?> type = Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
    }

    /** The main screen shows its page's status line, once the data server has answered. */
    private static boolean loaded(Activity screen) {
        TextView message = screen.findViewById(R.id.message);
        // Gives true only on MainActivity, once its status line has left "Updating Data from
        // Server..."; the splash, or a screen without the view, gives false.
        return screen instanceof MainActivity && message != null
                && !message.getText().toString().equals("Updating Data from Server...");
    }

    /** Prints the texts of the views shown on the screen, in the order of the view tree. */
    private static void print(View view) {
        // Views that are hidden or wholly off screen are skipped together with their children, so
        // pager pages beside the shown one are left out.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
