package com.lannenia.rezawibi.ui.old;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.DialogInterface;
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

import app.list.BehaviorListAdapter;
import app.telemetry.AppConfig;
import model.AddonItem;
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

@RunWith(RobolectricTestRunner.class)
public class ListAddonsActivityTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        Host.start();
        app = RuntimeEnvironment.getApplication();
        AppConfig.adNetwork = "ADMOB";
        AppConfig.appId = "ADMOB";
        AppConfig.interstitialId = "local-interstitial-1";
        // Coins are charged only while this is "1".
        AppConfig.coinsEnabled = "1";
    }

    @After
    public void tearDown() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
    }

    private static long served(String name) {
        return new File("stubs/www/addons", name).length();
    }

    private static DetailBehaviorActivity openAddon(int coins, String search) throws Exception {
        // Stores this many coins, then opens the detail from the search result for this query.
        return openDetail(coins, R.id.cd_adds, ListAddonsActivity.class, search, DetailBehaviorActivity.class);
    }

    @Test
    public void searchTapShowsPageAndDownloadSavesZipForOneCoinWithInterstitials() throws Exception {
        DetailBehaviorActivity detail = openAddon(1, "cats");
        // Opening the detail already showed an interstitial.
        assertTrue(adLog("AdMob InterstitialAd.show"));
        assertEquals("Pet Cats", ((TextView) detail.findViewById(R.id.txt_judul)).getText().toString());
        assertEquals("http://localhost:8765/pages/pet_cats.html", shadowOf((WebView) detail.findViewById(R.id.webview)).getLastLoadedUrl());

        // Cleared so the later check sees only the interstitial shown for the download.
        ShadowLog.clear();
        detail.findViewById(R.id.tb_download).performClick();
        // 1 coin, and an addon download costs one: 1 → 0.
        Host.runUntil(() -> AppConfig.coins == 0);
        assertEquals(served("pet_cats.zip"), new File(detail.appFolder, "Pet Cats.zip").length());
        assertEquals(0, app.getSharedPreferences("Settings", 0).getInt("id", -1));
        assertTrue(adLog("AdMob InterstitialAd.show"));
    }

    @Test
    public void withoutCoinsInstallAndDownloadOfferGetCoinsWhichClosesListAndDetail() throws Exception {
        DetailBehaviorActivity detail = openAddon(0, "dragons");
        detail.findViewById(R.id.tb_install).performClick();
        assertEquals("No coins", title(latestDialog()));
        // The negative button leaves the detail open; the positive one below closes the detail and
        // the list.
        latestDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(detail.isFinishing());

        detail.findViewById(R.id.tb_download).performClick();
        assertEquals("No coins", title(latestDialog()));
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(detail.isFinishing());
        assertTrue(ListAddonsActivity.instance.isFinishing());
        // Nothing was downloaded for the declined install.
        assertFalse(new File(detail.appFolder, "More Dragons.zip").exists());
    }

    @Test
    public void installFromApi30ShowsFailedInstallWhoseDownloadSavesTheZip() throws Exception {
        DetailBehaviorActivity detail = openAddon(3, "furniture");
        // Without lowering SDK_INT, install shows "Failed Install"; its positive button downloads
        // the zip instead.
        detail.findViewById(R.id.tb_install).performClick();
        assertEquals("Failed Install", title(latestDialog()));
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // String.valueOf turns a null toast text into "null" so startsWith can be called.
        Host.runUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Save Success"));
        assertEquals(served("furniture.zip"), new File(detail.appFolder, "Furniture Pack.zip").length());
    }

    @Test
    public void installBelowApi30WritesBothPacksIntoTheGameFolders() throws Exception {
        // Below API 30, and with coins off so 0 coins does not block install.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        AppConfig.coinsEnabled = "0";
        DetailBehaviorActivity detail = openAddon(0, "dragons");
        detail.findViewById(R.id.tb_install).performClick();
        File behavior = new File(detail.behaviorPacksDir, "More Dragons.mcpack");
        // The androidx AlertDialog check waits past the progress dialog for the result dialog.
        Host.runUntil(() -> behavior.length() == served("dragons_behavior.mcpack")
                && ShadowDialog.getLatestDialog() instanceof AlertDialog && latestDialog().isShowing());
        assertEquals("Install Success!!", title(latestDialog()));
        assertTrue(behavior.getPath().contains("games/com.mojang/behavior_packs"));
        File resource = new File(detail.resourcePacksDir, "More Dragons..mcpack");
        assertTrue(resource.getPath().contains("games/com.mojang/resource_packs"));
        assertEquals(served("dragons_resource.mcpack"), resource.length());
    }

    @Test
    public void failedDownloadAndInstallDismissTheirProgressDialogsAndToastTheError() throws Exception {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        AppConfig.coinsEnabled = "0";
        DetailBehaviorActivity detail = openAddon(0, "dragons");
        // The detail reads its item from this shared list at its position, so editing it redirects
        // all three downloads.
        AddonItem item = BehaviorListAdapter.visibleItems.get(detail.position);
        item.zipUrl = "http://localhost:8765/addons/missing.zip";
        item.mcpackUrl = "http://localhost:8765/addons/missing_behavior.mcpack";
        item.secondMcpackUrl = "http://localhost:8765/addons/missing_resource.mcpack";
        // Toasts from earlier steps are counted so only the three new failures are awaited.
        int shown = ShadowToast.shownToastCount();
        detail.findViewById(R.id.tb_download).performClick();
        detail.findViewById(R.id.tb_install).performClick();
        // One error toast each for the zip, the behavior pack and the resource pack.
        Host.runUntil(() -> ShadowToast.shownToastCount() == shown + 3
                && ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        for (String url : new String[]{item.zipUrl, item.mcpackUrl, item.secondMcpackUrl}) {
            assertTrue(ShadowToast.showedToast("java.io.FileNotFoundException: " + url));
        }
    }
}
