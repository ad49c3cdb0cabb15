package com.lannenia.rezawibi.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.addon.mcpeskinminecraft.reza.wibi.security.R;
import com.lannenia.rezawibi.ui.old.MainActivityOld;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.telemetry.AppConfig;
import testing.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private Context app;

    @Before
    public void setUp() throws Exception {
        Host.start();
        app = RuntimeEnvironment.getApplication();
    }

    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void splashReadsTheSettingsThenHomeShowsStoredCoinsAndRewardsCard() throws Exception {
        // Coins are stored as the int "id" in the Settings prefs; home shows 7.
        app.getSharedPreferences("Settings", 0).edit().putInt("id", 7).apply();
        // Cleared, so the card state checked below comes from this run.
        AppConfig.rewardsVisible = "";
        Robolectric.buildActivity(SplashActivity.class).setup();

        Intent[] next = new Intent[1];
        // Waits for the countdown and the settings reply until the splash starts the next screen.
        Host.runUntil(() -> (next[0] = nextStarted()) != null);
        assertEquals(MainActivityOld.class.getName(), next[0].getComponent().getClassName());
        assertEquals("ADMOB", AppConfig.adNetwork);

        MainActivityOld home = Robolectric.buildActivity(MainActivityOld.class, next[0]).setup().get();
        assertEquals("7", ((TextView) home.findViewById(R.id.txtCoins)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.layRewards).getVisibility());

        // Home reads rewardsVisible when it is built, so a new home is needed to see "0" hide the
        // card.
        AppConfig.rewardsVisible = "0";
        home = Robolectric.buildActivity(MainActivityOld.class).setup().get();
        assertEquals(View.GONE, home.findViewById(R.id.layRewards).getVisibility());
    }

    @Test
    public void withoutNetworkBadConnectionDialogAndReloadRunsTheCheckAgain() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the splash show the Bad Connection dialog.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Bad Connection", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());

        // The negative button is Reload: it starts a new splash and finishes this one.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SplashActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
