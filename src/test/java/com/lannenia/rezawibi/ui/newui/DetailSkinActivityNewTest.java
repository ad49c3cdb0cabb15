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
import java.net.URLDecoder;
import java.nio.file.Files;

import app.telemetry.AppConfig;
import app.telemetry.AppConstants;
import testing.Host;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DetailSkinActivityNewTest {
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
        // Resets the SDK_INT that the install tests lower to 29.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
    }

    private DetailSkinActivityNew openSteveBlue() {
        Intent intent = Home.tapItem(Home.start(), R.id.cdSkins, "Steve Blue", DetailSkinActivityNew.class);
        return Robolectric.buildActivity(DetailSkinActivityNew.class, intent).setup().get();
    }

    @Test
    public void skinPreviewAndDownloadSavesThePngForACoinThenNoCoinsLeadsToTheRewardScreen() throws Exception {
        AppConfig.coinsEnabled = "1";
        // One coin, and a skin download costs one: 1 → 0, so the second tap finds none.
        settings.edit().putInt("id", 1).commit();
        DetailSkinActivityNew detail = openSteveBlue();
        assertEquals("Steve Blue", ((TextView) detail.findViewById(R.id.txt_judul)).getText().toString());
        // The preview is loaded as URL-encoded data, so it is decoded before looking for the skin
        // URL.
        String page = URLDecoder.decode(shadowOf((WebView) detail.findViewById(R.id.imgSkin)).getLastLoadData().data, "UTF-8");
        assertTrue(page.contains("url('http://localhost:8765/skins/steve_blue.png')"));

        detail.findViewById(R.id.tb_download).performClick();
        // This test has no paused executor, so it waits for the saved toast instead of stepping
        // tasks.
        Host.runUntil(() -> "Steve Blue was saved.".equals(ShadowToast.getTextOfLatestToast()));
        assertArrayEquals(Home.served("skins/steve_blue.png"), Files.readAllBytes(new File(detail.appDirectory, "Steve Blue.png").toPath()));
        assertEquals(0, settings.getInt("id", -1));

        detail.findViewById(R.id.tb_download).performClick();
        Dialog noCoins = Home.dialog();
        assertEquals(detail.getString(R.string.no_coins), Home.title(noCoins));
        Home.tap(noCoins, R.id.dialog_primary);
        assertEquals(RewardActivityNew.class.getName(), Home.nextStarted().getComponent().getClassName());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void skinInstallShowsTheFailedDialogFromApi30AndBelowWritesCustomPngAndOpensMinecraft() throws Exception {
        AppConfig.coinsEnabled = "0";
        DetailSkinActivityNew detail = openSteveBlue();
        // Without lowering SDK_INT, install only shows the failed dialog, with no download.
        detail.findViewById(R.id.tb_install).performClick();
        assertEquals(detail.getString(R.string.failed_install), Home.title(Home.dialog()));

        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        // After lowering SDK_INT, a fresh screen is opened and install is tapped again.
        detail = openSteveBlue();
        detail.findViewById(R.id.tb_install).performClick();
        Host.runUntil(() -> app.getString(R.string.install_succes).equals(Home.title(Home.dialog())));
        // Install writes the skin as custom.png in skinDirectory, byte for byte as served.
        assertArrayEquals(Home.served("skins/steve_blue.png"), Files.readAllBytes(new File(detail.skinDirectory, "custom.png").toPath()));

        Home.installMinecraft();
        Home.tap(Home.dialog(), R.id.dialog_secondary);
        assertEquals("com.mojang.minecraftpe", Home.nextStarted().getComponent().getPackageName());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void failedSkinDownloadAndInstallDismissTheirProgressDialogsAndToastTheError() throws Exception {
        AppConfig.coinsEnabled = "0";
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        DetailSkinActivityNew detail = openSteveBlue();
        // Set after the screen opened, so the preview still used the served skin; the two taps
        // below fail on this URL.
        AppConstants.skinUrl = "http://localhost:8765/skins/missing.png";
        detail.findViewById(R.id.tb_download).performClick();
        detail.findViewById(R.id.tb_install).performClick();
        // One toast per failed action, and no progress dialog may still be showing.
        Host.runUntil(() -> ShadowToast.shownToastCount() == 2
                && ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        assertEquals("java.io.FileNotFoundException: " + AppConstants.skinUrl, ShadowToast.getTextOfLatestToast());
    }
}
