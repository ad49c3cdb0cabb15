package testing;

import android.os.Looper;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.net.BindException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.FileServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The host's part for the tests: the file server standing in for the remote host, and the manifest's provider. */
public final class Host {

    /**
     * Called by every test. Port 8765 must match the URLs the tests compare against.
     */
    public static void start() throws IOException {
        try {
            FileServer.start(new File("stubs/www"), 8765);
        } catch (BindException alreadyServing) {
            // started by an earlier test
        }
        // Registered on every call, since each test runs with a fresh application.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Runs the main looper, its clock going on, until the condition holds; worker threads and the network answer meanwhile. */
    public static void runUntil(BooleanSupplier condition) throws InterruptedException {
        // Checked once before any waiting. At most 500 rounds: 25 s of looper clock and about 10 s
        // of real sleep before the assert fails.
        boolean done = condition.getAsBoolean();
        for (int i = 0; i < 500 && !done; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            done = condition.getAsBoolean();
        }
        assertTrue(done);
    }
}
