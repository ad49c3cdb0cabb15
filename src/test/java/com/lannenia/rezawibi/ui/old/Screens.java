package com.lannenia.rezawibi.ui.old;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.addon.mcpeskinminecraft.reza.wibi.security.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import testing.Host;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Steps the old screens' tests share. */
final class Screens {

    /**
     * Runs only tasks already due. Delayed tasks need Host.runUntil, which moves the clock on.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Throws ClassCastException if the latest dialog is not an androidx AlertDialog, such as a
     * ProgressDialog.
     */
    static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static String title(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    /**
     * Matches any "Ads" line logged since the last ShadowLog.clear.
     */
    static boolean adLog(String start) {
        return ShadowLog.getLogsForTag("Ads").stream().anyMatch(l -> l.msg.startsWith(start));
    }

    /** Home with the stored coins → the list's card → search → tap the one match → its detail screen. */
    static <T extends Activity> T openDetail(int coins, int card, Class<? extends Activity> list, String search, Class<T> detail) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Stored before home is built, so home reads this count.
        app.getSharedPreferences("Settings", 0).edit().putInt("id", coins).apply();
        MainActivityOld home = Robolectric.buildActivity(MainActivityOld.class).setup().get();
        home.findViewById(card).performClick();
        // The list screen is built from the intent the card started.
        Activity listScreen = Robolectric.buildActivity(list, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView grid = listScreen.findViewById(R.id.recyclerView);
        // Unfiltered, the list holds all three served skins.
        assertEquals(3, grid.getAdapter().getItemCount());

        ((EditText) listScreen.findViewById(R.id.edt_search_text)).setText(search);
        // Filtering may finish later. The child must also be laid out before it can be clicked.
        Host.runUntil(() -> grid.getAdapter().getItemCount() == 1 && grid.getChildCount() == 1);
        // Cleared so callers' adLog checks see only ads from the tap onward.
        ShadowLog.clear();
        grid.getChildAt(0).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(detail.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(detail, next).setup().get();
    }
}
