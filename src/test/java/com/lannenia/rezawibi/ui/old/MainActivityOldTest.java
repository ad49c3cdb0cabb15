package com.lannenia.rezawibi.ui.old;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.addon.mcpeskinminecraft.reza.wibi.security.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import ads.rewarded.RewardedAdManager;
import app.telemetry.AppConfig;
import testing.Host;

import static com.lannenia.rezawibi.ui.old.Screens.idle;
import static com.lannenia.rezawibi.ui.old.Screens.latestDialog;
import static com.lannenia.rezawibi.ui.old.Screens.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Home screen tests: rewarded coins, back-to-exit, share, rate, the update check and the banner.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityOldTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        Host.start();
        app = RuntimeEnvironment.getApplication();
        AppConfig.adNetwork = "ADMOB";
        AppConfig.appId = "ADMOB";
        AppConfig.rewardedId = "local-rewarded-1";
        AppConfig.instanceId = "local-rewarded-2";
        AppConfig.bannerId = "local-banner-1";
        AppConfig.interstitialId = "local-interstitial-1";
        AppConfig.rewardsVisible = "1";
        AppConfig.redirectEnabled = "0";
        AppConfig.adsVersion = "1";
        // Static flag that outlives a test. It is reset so an earlier reward is not credited here.
        RewardedAdManager.rewardGranted = false;
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void rewardedVideoAddsOneCoinShownOnResume() {
        // Starts at 2 coins, so one reward must give 3.
        app.getSharedPreferences("Settings", 0).edit().putInt("id", 2).apply();
        ActivityController<MainActivityOld> controller = Robolectric.buildActivity(MainActivityOld.class).setup();
        MainActivityOld home = controller.get();
        // These statics may hold an ad left over from an earlier test. Clearing them gives the
        // load-then-show order the loop below relies on.
        RewardedAdManager.adMobRewardedAd = null;
        RewardedAdManager.adManagerRewardedAd = null;

        // The home screen preloads no rewarded ad: the first "Video (1)" starts the load, the next one shows it.
        for (int tap = 0; tap < 2; tap++) {
            home.findViewById(R.id.layRewards).performClick();
            AlertDialog dialog = latestDialog();
            assertEquals("Gets Coins", title(dialog));
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
        }
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(l -> l.msg.startsWith("AdMob RewardedAd.show")));
        // The coin label is refreshed on resume, so pause and resume before reading it.
        controller.pause().resume();

        assertEquals("3", ((TextView) home.findViewById(R.id.txtCoins)).getText().toString());
        assertEquals(3, app.getSharedPreferences("Settings", 0).getInt("id", -1));
        // The flag is cleared once the coin is added, so the reward is not counted twice.
        assertFalse(RewardedAdManager.rewardGranted);
    }

    @Test
    public void backAsksToExitShareSendsTextRateOpensStoreAndStorageDenialToasts() {
        MainActivityOld home = Robolectric.buildActivity(MainActivityOld.class).setup().get();
        // Storage permission is asked for at launch. A denial only shows a toast.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        home.onRequestPermissionsResult(112, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("The app was not allowed to write in your storage", ShadowToast.getTextOfLatestToast());

        home.onBackPressed();
        // Negative on the exit dialog keeps the app open.
        latestDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertEquals("Exit App", title(latestDialog()));
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(home.isFinishing());

        // A fresh screen, because the previous one is finishing.
        home = Robolectric.buildActivity(MainActivityOld.class).setup().get();
        home.findViewById(R.id.cd_share).performClick();
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=com.example.skinaddons"));

        home.findViewById(R.id.cd_rate).performClick();
        Intent rate = nextStarted();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.skinaddons", rate.getDataString());
        // Rate also closes the home screen.
        assertTrue(home.isFinishing());
    }

    @Test
    public void reviewFlowRunsAndUpdateCheckAnswersNoUpdate() {
        // Cleared so a count of 1 means only the update check showed a toast.
        ShadowToast.reset();
        MainActivityOld home = Robolectric.buildActivity(MainActivityOld.class).setup().get();
        // Lets the posted review and update-check results reach the screen.
        idle();
        assertEquals("No Update Available", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
        // An update flow's OK comes back without data.
        home.onActivityResult(17326, Activity.RESULT_OK, null);
    }

    @Test
    public void bannerOfTheConfiguredNetworkLandsInLayAds() {
        // This network's banner must be a MaxAdView and the only child of layAds.
        AppConfig.adNetwork = "APPLOVIN-M";
        MainActivityOld home = Robolectric.buildActivity(MainActivityOld.class).setup().get();
        RelativeLayout layAds = home.findViewById(R.id.layAds);
        assertEquals(1, layAds.getChildCount());
        assertEquals("com.applovin.mediation.ads.MaxAdView", layAds.getChildAt(0).getClass().getName());
    }
}
