package com.lannenia.rezawibi.ui.newui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.webkit.WebView;
import android.widget.TextView;

import com.addon.mcpeskinminecraft.reza.wibi.security.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;

import app.telemetry.AppConfig;
import app.telemetry.AppConstants;
import testing.Host;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DetailAddonsActivityNewTest {
    private Context app;
    private SharedPreferences settings;

    @Before
    public void setUp() throws Exception {
        Host.start();
        app = RuntimeEnvironment.getApplication();
        settings = app.getSharedPreferences("Settings", Context.MODE_PRIVATE);
        AppConfig.adNetwork = "ADMOB";
    }

    @After
    public void tearDown() {
        // Some tests set SDK_INT to 29; it is put back to 35 so the next test starts at API 35.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
    }

    private DetailAddonsActivityNew openMoreDragons() {
        // Opens the detail the way a user would: home, then the add-ons card, then the item called
        // More Dragons.
        Intent intent = Home.tapItem(Home.start(), R.id.cdAddons, "More Dragons", DetailAddonsActivityNew.class);
        return Robolectric.buildActivity(DetailAddonsActivityNew.class, intent).setup().get();
    }

    @Test
    public void addonPageAndDownloadSavesTheZipForACoinThenNoCoinsLeadsToTheRewardScreen() throws Exception {
        AppConfig.coinsEnabled = "1";
        // One coin: the first download spends it, leaving 0, and the second finds none.
        settings.edit().putInt("id", 1).commit();
        DetailAddonsActivityNew detail = openMoreDragons();
        assertEquals("More Dragons", ((TextView) detail.findViewById(R.id.txt_judul)).getText().toString());
        assertEquals("http://localhost:8765/pages/dragons.html", shadowOf((WebView) detail.findViewById(R.id.webview)).getLastLoadedUrl());

        detail.findViewById(R.id.tb_download).performClick();
        // The download runs off the main thread; wait until the success dialog shows.
        Host.runUntil(() -> app.getString(R.string.download_succes).equals(Home.title(Home.dialog())));
        // The saved zip must match the served file byte for byte.
        assertArrayEquals(Home.served("addons/dragons.zip"), Files.readAllBytes(new File(detail.appDir, "More Dragons.zip").toPath()));
        assertEquals(0, settings.getInt("id", -1));

        detail.findViewById(R.id.tb_download).performClick();
        Dialog noCoins = Home.dialog();
        assertEquals(app.getString(R.string.no_coins), Home.title(noCoins));
        // The no-coins dialog sends the user to the reward screen and closes the detail.
        Home.tap(noCoins, R.id.dialog_primary);
        assertEquals(RewardActivityNew.class.getName(), Home.nextStarted().getComponent().getClassName());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void addonInstallShowsTheFailedDialogFromApi30AndBelowWritesBothPacks() throws Exception {
        AppConfig.coinsEnabled = "0";
        DetailAddonsActivityNew detail = openMoreDragons();
        detail.findViewById(R.id.tb_install).performClick();
        // At API 35 install shows only the failed dialog.
        assertEquals(app.getString(R.string.failed_install), Home.title(Home.dialog()));

        // Below API 30 install downloads and writes both packs.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        DetailAddonsActivityNew below30 = openMoreDragons();
        below30.findViewById(R.id.tb_install).performClick();
        // Also waits until no progress dialog is showing, so both pack writes are done before the
        // files are read.
        Host.runUntil(() -> app.getString(R.string.install_succes).equals(Home.title(Home.dialog()))
                && ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        assertArrayEquals(Home.served("addons/dragons_behavior.mcpack"), Files.readAllBytes(new File(below30.behaviorPacksDir, "More Dragons.mcpack").toPath()));
        assertArrayEquals(Home.served("addons/dragons_resource.mcpack"), Files.readAllBytes(new File(below30.resourcePacksDir, "More Dragons..mcpack").toPath()));
    }

    @Test
    public void failedDownloadAndInstallDismissTheirProgressDialogsAndToastTheError() throws Exception {
        AppConfig.coinsEnabled = "0";
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        DetailAddonsActivityNew detail = openMoreDragons();
        // Each of the three URLs points to a file the server does not have, so each download fails
        // with FileNotFoundException naming its URL.
        AppConstants.zipDownloadUrl = "http://localhost:8765/addons/missing.zip";
        AppConstants.mcpackDownloadUrl = "http://localhost:8765/addons/missing_behavior.mcpack";
        AppConstants.resourcePackUrl = "http://localhost:8765/addons/missing_resource.mcpack";
        detail.findViewById(R.id.tb_download).performClick();
        detail.findViewById(R.id.tb_install).performClick();
        // Three toasts: one from download and one for each of install's two packs; every progress
        // dialog must be closed as well.
        Host.runUntil(() -> ShadowToast.shownToastCount() == 3
                && ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        assertTrue(ShadowToast.showedToast("java.io.FileNotFoundException: " + AppConstants.zipDownloadUrl));
        assertTrue(ShadowToast.showedToast("java.io.FileNotFoundException: " + AppConstants.mcpackDownloadUrl));
        assertTrue(ShadowToast.showedToast("java.io.FileNotFoundException: " + AppConstants.resourcePackUrl));
    }
}
