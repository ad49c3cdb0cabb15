package com.lannenia.rezawibi.ui.newui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Looper;
import android.webkit.WebView;

import com.addon.mcpeskinminecraft.reza.wibi.security.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;

import app.telemetry.AppConfig;
import testing.Host;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DetailMapsActivityNewTest {
    private Context app;
    private SharedPreferences settings;
    /** The AsyncTasks' worker thread, run by the test step by step. */
    private final PausedExecutorService worker = new PausedExecutorService();

    @Before
    public void setUp() throws Exception {
        Host.start();
        app = RuntimeEnvironment.getApplication();
        settings = app.getSharedPreferences("Settings", Context.MODE_PRIVATE);
        AppConfig.adNetwork = "ADMOB";
        // AsyncTasks run on the paused worker, so background work runs only when the test calls
        // runTasks or worker.runAll; nothing finishes on its own between assertions.
        ShadowPausedAsyncTask.overrideExecutor(worker);
    }

    @After
    public void tearDown() {
        // Tests that lower SDK_INT to 29 to reach the install path would otherwise leave it
        // lowered; this resets it to 35.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        worker.shutdown();
    }

    private DetailMapsActivityNew openSkyCastle() {
        Intent intent = Home.tapItem(Home.start(), R.id.cdMaps, "Sky Castle", DetailMapsActivityNew.class);
        return Robolectric.buildActivity(DetailMapsActivityNew.class, intent).setup().get();
    }

    /** The worker runs its queued tasks, then the UI thread what they posted. */
    private void runTasks() {
        worker.runAll();
        // Idling only after runAll matters: idling first would find nothing the tasks had posted
        // yet.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean logged(String line) {
        return ShadowLog.getLogsForTag("Ads").stream().anyMatch(item -> item.msg.equals(line));
    }

    @Test
    public void mapDownloadSavesTheZipForTwoCoinsEachTapUntilNoCoinsLeadsToTheRewardScreen() throws Exception {
        AppConfig.coinsEnabled = "1";
        // Coins live under "id" in the "Settings" prefs. A map download costs 2, so 4 coins go 4 →
        // 2 → 0 and the third tap finds none.
        settings.edit().putInt("id", 4).commit();
        DetailMapsActivityNew detail = openSkyCastle();
        assertEquals("http://localhost:8765/pages/sky_castle.html", shadowOf((WebView) detail.findViewById(R.id.webview)).getLastLoadedUrl());

        detail.findViewById(R.id.tb_download).performClick();
        runTasks();
        Dialog first = Home.dialog();
        assertEquals(app.getString(R.string.download_succes), Home.title(first));
        assertArrayEquals(Home.served("maps/sky_castle.zip"), Files.readAllBytes(new File(detail.appDir, "Sky Castle.zip").toPath()));
        assertEquals(2, settings.getInt("id", -1));

        first.dismiss();
        detail.findViewById(R.id.tb_download).performClick();
        runTasks();
        // A second success must show a new dialog, not leave the first one up.
        assertNotSame(first, Home.dialog());
        assertEquals(app.getString(R.string.download_succes), Home.title(Home.dialog()));
        assertEquals(0, settings.getInt("id", -1));

        detail.findViewById(R.id.tb_download).performClick();
        // No runTasks here: the no-coins dialog appears on the tap itself, before any background
        // work.
        assertEquals(app.getString(R.string.no_coins), Home.title(Home.dialog()));
        Home.tap(Home.dialog(), R.id.dialog_primary);
        assertEquals(RewardActivityNew.class.getName(), Home.nextStarted().getComponent().getClassName());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void mapInstallUnzipsIntoTheWorldFolderShowsAdOnTheUiThreadAndOpenLaunchesMinecraft() throws Exception {
        AppConfig.coinsEnabled = "0";
        AppConfig.interstitialId = "map-install-interstitial";
        // Install below API 30 unzips into worldsDir.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        DetailMapsActivityNew detail = openSkyCastle();
        File world = new File(detail.worldsDir, "Sky Castle");

        // The second tap installs over the world folder the first tap left and must succeed just
        // the same.
        for (int tap = 0; tap < 2; tap++) {
            // Cleared each tap so the ad checks below see only this tap's log lines.
            ShadowLog.clear();
            detail.findViewById(R.id.tb_install).performClick();
            runTasks();
            // A further worker pass must not load the ad. It is logged only once the main looper
            // idles, which proves the load runs on the UI thread.
            worker.runAll();
            assertFalse(logged("AdMob InterstitialAd.load map-install-interstitial"));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(logged("AdMob InterstitialAd.load map-install-interstitial"));
            assertEquals(app.getString(R.string.install_succes), Home.title(Home.dialog()));
            assertEquals("Sky Castle", new String(Files.readAllBytes(new File(world, "levelname.txt").toPath()), "UTF-8").trim());
            // A non-empty db/CURRENT shows the world's database came out of the zip, not just
            // levelname.txt.
            assertTrue(new File(world, "db/CURRENT").length() > 0);
        }

        Home.installMinecraft();
        Home.tap(Home.dialog(), R.id.dialog_secondary);
        assertEquals("com.mojang.minecraftpe", Home.nextStarted().getComponent().getPackageName());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void mapInstallWhoseDownloadOrUnzipFailsSaysSoAndChargesNothing() throws Exception {
        AppConfig.coinsEnabled = "1";
        settings.edit().putInt("id", 4).commit();
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        DetailMapsActivityNew detail = openSkyCastle();

        // A URL the host does not serve; the toast must name the missing file.
        detail.downloadUrl = "http://localhost:8765/maps/missing.zip";
        detail.findViewById(R.id.tb_install).performClick();
        runTasks();
        assertFalse(detail.progressDialog.isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("missing.zip"));

        // The host answers with a page, not a zip.
        detail.downloadUrl = "http://localhost:8765/pages/sky_castle.html";
        detail.findViewById(R.id.tb_install).performClick();
        runTasks();
        // The second pass runs whatever the first pass's posted callbacks queued on the worker.
        runTasks();
        assertFalse(detail.progressDialog.isShowing());
        assertEquals(app.getString(R.string.failed_install), ShadowToast.getTextOfLatestToast());
        // Still 4: a failed install charges nothing.
        assertEquals(4, settings.getInt("id", -1));
        // Null: the latest dialog is not the app's MessageDialog, so neither success nor no-coins
        // was shown.
        assertNull(Home.title(Home.dialog()));
    }
}
