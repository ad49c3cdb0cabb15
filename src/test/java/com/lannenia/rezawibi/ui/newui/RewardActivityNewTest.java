package com.lannenia.rezawibi.ui.newui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import com.addon.mcpeskinminecraft.reza.wibi.security.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import ads.rewarded.RewardedAdManager;
import app.telemetry.AppConfig;
import testing.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RewardActivityNewTest {

    @Before
    public void setUp() throws Exception {
        Host.start();
        AppConfig.adNetwork = "ADMOB";
        AppConfig.adType = "ADMOB";
        AppConfig.appId = "ADMOB";
        AppConfig.rewardedId = "local-rewarded-1";
        // A static flag, reset so a grant from an earlier test does not count here.
        RewardedAdManager.rewardGranted = false;
    }

    @Test
    public void getcoinShowsTheRewardedAdOfTheNetworkAndTheRewardAddsOneStoredCoin() {
        SharedPreferences settings = RuntimeEnvironment.getApplication().getSharedPreferences("Settings", Context.MODE_PRIVATE);
        settings.edit().putInt("id", 3).commit();
        Intent next = Home.tapGetCoins(Home.start());
        assertEquals(RewardActivityNew.class.getName(), next.getComponent().getClassName());
        ActivityController<RewardActivityNew> controller = Robolectric.buildActivity(RewardActivityNew.class, next).setup();
        RewardActivityNew reward = controller.get();
        TextView coins = reward.findViewById(R.id.txtCoins);
        // 3 coins were stored before the screen opened.
        assertEquals("3", coins.getText().toString().trim());
        // Idle so what the screen posted on start has run before the tap.
        shadowOf(Looper.getMainLooper()).idle();

        reward.findViewById(R.id.imgHover4).performClick();
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(item -> item.msg.equals("AdMob RewardedAd.show local-rewarded-1")));
        // The ad covers the screen while it plays, and the screen comes back when it closes.
        controller.pause();
        shadowOf(Looper.getMainLooper()).idle();
        controller.resume();

        // 3 + 1 from the reward = 4, both on screen and in the stored prefs.
        assertEquals("4", coins.getText().toString().trim());
        assertEquals(4, settings.getInt("id", -1));
    }
}
