import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannenia.rezawibi.ui.SplashActivity;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.RunWith;
import org.junit.runner.Result;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

import app.telemetry.AppConfig;
import server.FileServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program here: the file server standing in for the remote host, then SplashActivity
 * under Robolectric as the launcher would; after the 2 s countdown it prints what the screen shows.
 * With -Dlaunch=<activity class> it launches that launcher activity instead and prints its screen.
 * Not a test: JUnit only hands the launch to Robolectric's sandbox.
 */
public class StartApp {

    public static void main(String[] args) throws Exception {
        // Set before JUnitCore starts the Robolectric sandbox, which reads it.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // Started first, so the splash's settings request on port 8765 finds a server.
        FileServer.start(new File("stubs/www"), 8765);
        Result result = new JUnitCore().run(Request.method(Launcher.class, "launch"));
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        // Exit code 1 when the launch failed; System.exit also ends the JVM with any threads still
        // running.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Launcher {
        @Test
        public void launch() throws Exception {
            // The host's part: Robolectric does not create the manifest's content providers.
            Robolectric.setupContentProvider(PicassoProvider.class);
            String start = System.getProperty("launch", "");
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            // With a class named, the splash is skipped and this intent goes straight to the build
            // below.
            Intent next = start.isEmpty() ? null : launch.setClassName(RuntimeEnvironment.getApplication(), start);
            if (next == null) Robolectric.buildActivity(SplashActivity.class, launch).setup();
            // At most 100 rounds: 5 s of real sleep, so other threads can answer, and 10 s of
            // main-looper time, more than the 2 s countdown.
            for (int i = 0; i < 100 && next == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next == null) {
                System.out.println("The splash screen did not move on.");
                return;
            }
            // asSubclass throws ClassCastException when the named class is not an Activity.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity screen = Robolectric.buildActivity(type, next).setup().get();
            // Runs what setup posted, so the views are filled before printing.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("Screen: " + type.getName());
            // Printed only after a splash run, since only that reads the remote settings.
            if (start.isEmpty()) System.out.println("Remote settings: adNetwork=" + AppConfig.adNetwork + ", coinsEnabled=" + AppConfig.coinsEnabled
                    + ", rewardsVisible=" + AppConfig.rewardsVisible);
            print(screen.getWindow().getDecorView());
        }

        private static void print(View view) {
            // A hidden view is skipped together with all its children.
            if (!view.isShown()) return;
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println("  " + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
