package com.lannenia.rezawibi.ui.newui;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.addon.mcpeskinminecraft.reza.wibi.security.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the tests of the new screens do as a user: start the home screen, tap a grid item, read the app's dialog. */
final class Home {

    static MainActivityNew start() {
        return Robolectric.buildActivity(MainActivityNew.class).setup().get();
    }

    /** Taps the home screen's "Get Coins" button (OPENCOIN); answers the intent it started. */
    static Intent tapGetCoins(MainActivityNew home) {
        ArrayList<View> found = new ArrayList<>();
        home.getWindow().getDecorView().findViewsWithText(found, home.getString(R.string.get_coins_title), View.FIND_VIEWS_WITH_TEXT);
        // The first view carrying the button's text is the one tapped.
        found.get(0).performClick();
        return nextStarted();
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps the tab's card, then the grid item with this name; answers the intent the tap started. */
    static Intent tapItem(MainActivityNew home, int card, String name, Class<?> screen) {
        home.findViewById(card).performClick();
        // Idle so the tab's fragment is in frameFragment before its grid is searched.
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> found = new ArrayList<>();
        // The match is the item's text view; the click is performed on its parent.
        home.findViewById(R.id.frameFragment).findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performClick();
        Intent next = nextStarted();
        // Fails here if the tap started some other screen.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Makes Minecraft an installed app with a launcher activity. */
    static void installMinecraft() {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        PackageInfo minecraft = new PackageInfo();
        minecraft.packageName = "com.mojang.minecraftpe";
        shadowOf(pm).installPackage(minecraft);
        ComponentName launcher = new ComponentName("com.mojang.minecraftpe", "com.mojang.minecraftpe.MainActivity");
        // Without the MAIN/LAUNCHER filter below, a launch query for the package finds no
        // activity.
        shadowOf(pm).addActivityIfNotPresent(launcher);
        IntentFilter main = new IntentFilter(Intent.ACTION_MAIN);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(pm).addIntentFilterForActivity(launcher, main);
    }

    /** The bytes of a file the file server stand-in serves. */
    static byte[] served(String path) throws Exception {
        // Relative to the working directory, so tests must run from the project root.
        return Files.readAllBytes(new File("stubs/www", path).toPath());
    }

    static Dialog dialog() {
        // The latest dialog shown, which may already be dismissed.
        return ShadowDialog.getLatestDialog();
    }

    /** The title of the app's MessageDialog; null for another dialog (e.g. a progress dialog). */
    static String title(Dialog dialog) {
        TextView title = dialog == null ? null : dialog.findViewById(R.id.dialog_title);
        return title == null ? null : title.getText().toString();
    }

    /** Taps a button of the dialog (R.id.dialog_primary or R.id.dialog_secondary). */
    static void tap(Dialog dialog, int button) {
        dialog.findViewById(button).performClick();
        // Idle so whatever the click posted, such as a started activity or finish, has happened
        // before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
