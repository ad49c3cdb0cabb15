package com.lannenia.rezawibi.ui.old;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ComponentName;
import android.os.Build;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.addon.mcpeskinminecraft.reza.wibi.security.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.URLDecoder;

import app.list.SkinListAdapter;
import app.telemetry.AppConfig;
import testing.Host;

import static com.lannenia.rezawibi.ui.old.Screens.adLog;
import static com.lannenia.rezawibi.ui.old.Screens.idle;
import static com.lannenia.rezawibi.ui.old.Screens.latestDialog;
import static com.lannenia.rezawibi.ui.old.Screens.openDetail;
import static com.lannenia.rezawibi.ui.old.Screens.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the skin list and detail screens against the local file server. Each test starts on the
 * home screen with a chosen coin count stored as "id" in the "Settings" preferences.
 */
@RunWith(RobolectricTestRunner.class)
public class ListSkinsActivityTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        // The file server and the image provider must be up before any screen is built, because
        // the list and the preview load from them.
        Host.start();
        app = RuntimeEnvironment.getApplication();
        // The interstitial id set here is the one the tests later look for in the "Ads" log.
        AppConfig.adNetwork = "ADMOB";
        AppConfig.appId = "ADMOB";
        AppConfig.interstitialId = "local-interstitial-1";
        // With "1", downloads and installs cost coins. Tests that set "0" get through with zero
        // coins.
        AppConfig.coinsEnabled = "1";
    }

    @After
    public void tearDown() {
        // SDK_INT is a static field, so a test that lowers it to 29 would leak into later tests
        // unless it is put back here.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
    }

    /**
     * Opens the skin card, searches, and taps the single match.
     */
    private static DetailSkinActivity openSkin(int coins, String search) throws Exception {
        return openDetail(coins, R.id.cd_skin, ListSkinsActivity.class, search, DetailSkinActivity.class);
    }

    @Test
    public void searchTapShowsPreviewAndDownloadSavesPngForOneCoinWithInterstitials() throws Exception {
        // One coin, so a single download must bring the count to 0.
        DetailSkinActivity detail = openSkin(1, "zomb");
        assertTrue(adLog("AdMob InterstitialAd.show"));
        assertTrue(adLog("AdMob InterstitialAd.load local-interstitial-1"));
        assertEquals("Zombie Red", ((TextView) detail.findViewById(R.id.txt_judul)).getText().toString());
        WebView preview = detail.findViewById(R.id.imgSkin);
        assertTrue(URLDecoder.decode(shadowOf(preview).getLastLoadData().data, "utf-8").contains("url('http://localhost:8765/skins/zombie_red.png')"));

        // Cleared so the adLog check below sees only the interstitial caused by the download.
        ShadowLog.clear();
        detail.findViewById(R.id.tb_download).performClick();
        // The download runs off the main thread. Wait until the coin is spent: 1 → 0.
        Host.runUntil(() -> AppConfig.coins == 0);
        File png = new File(detail.skinDir, "Zombie Red.png");
        // Equal length with the served file shows the whole PNG was saved.
        assertEquals(new File("stubs/www/skins/zombie_red.png").length(), png.length());
        assertEquals(0, app.getSharedPreferences("Settings", 0).getInt("id", -1));
        assertTrue(adLog("AdMob InterstitialAd.show"));
    }

    @Test
    public void withoutCoinsDownloadOffersGetCoinsWhichClosesListAndDetail() throws Exception {
        // Zero coins with coins on: the download stops at the "No coins" dialog.
        DetailSkinActivity detail = openSkin(0, "steve");
        detail.findViewById(R.id.tb_download).performClick();
        assertEquals("No coins", title(latestDialog()));
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(detail.isFinishing());
        // Its positive button also finishes the list screen that opened the detail.
        assertTrue(ListSkinsActivity.instance.isFinishing());
        assertFalse(new File(detail.skinDir, "Steve Blue.png").exists());
    }

    @Test
    public void installFromApi30ShowsFailedInstallWhoseDownloadSavesThePng() throws Exception {
        AppConfig.coinsEnabled = "0";
        DetailSkinActivity detail = openSkin(4, "alex");
        // On SDK 35, which is at least 30, install fails and offers a download instead.
        detail.findViewById(R.id.tb_install).performClick();
        AlertDialog dialog = latestDialog();
        assertEquals("Failed Install", title(dialog));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // String.valueOf keeps the check from failing on a null text before any toast has shown.
        Host.runUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Save Success"));
        File png = new File(detail.skinDir, "Alex Green.png");
        assertEquals(new File("stubs/www/skins/alex_green.png").length(), png.length());
    }

    @Test
    public void installBelowApi30WritesCustomPngAndOpenLaunchesMinecraftOrToasts() throws Exception {
        // Below 30, install writes custom.png straight into the game's folder.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        DetailSkinActivity detail = openSkin(2, "steve");
        detail.findViewById(R.id.tb_install).performClick();
        // ProgressDialog is not an androidx AlertDialog, so this waits past the progress dialog to
        // the result dialog.
        Host.runUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && latestDialog().isShowing());
        assertEquals("Install Success!!", title(latestDialog()));
        File custom = new File(detail.mcpeDir, "custom.png");
        assertEquals(new File("stubs/www/skins/steve_blue.png").length(), custom.length());
        assertTrue(custom.getPath().contains("games/com.mojang/minecraftpe"));
        // Coins stay on from setUp, so the install costs one: 2 → 1.
        assertEquals(1, AppConfig.coins);
        // Positive opens the game. It is not installed yet, so only a toast shows and the detail
        // screen closes.
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Minecraft app is not installed.", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());

        ComponentName game = new ComponentName("com.mojang.minecraftpe", "com.mojang.minecraftpe.MainActivity");
        // A MAIN/LAUNCHER filter lets the package manager resolve a launch intent for the game
        // package.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(game);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(game, launcher);
        detail = openSkin(1, "steve");
        detail.findViewById(R.id.tb_install).performClick();
        Host.runUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && latestDialog().isShowing());
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("com.mojang.minecraftpe", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void failedDownloadAndInstallDismissTheirProgressDialogsAndToastTheError() throws Exception {
        // SDK 29 makes install take the file-writing path, not the failed-install dialog.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        // Coins off, so both actions run with zero coins.
        AppConfig.coinsEnabled = "0";
        DetailSkinActivity detail = openSkin(0, "steve");
        String missing = "http://localhost:8765/skins/missing.png";
        // Points the matched item at a file the server does not have.
        SkinListAdapter.visibleItems.get(detail.position).url = missing;
        // Counted first, so the wait expects exactly two new toasts: one from the download and one
        // from the install.
        int shown = ShadowToast.shownToastCount();
        detail.findViewById(R.id.tb_download).performClick();
        detail.findViewById(R.id.tb_install).performClick();
        Host.runUntil(() -> ShadowToast.shownToastCount() == shown + 2
                && ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        // The toast shows the exception's toString.
        assertEquals("java.io.FileNotFoundException: " + missing, ShadowToast.getTextOfLatestToast());
    }
}
