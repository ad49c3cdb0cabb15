package com.lannenia.rezawibi.ui.newui;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.addon.mcpeskinminecraft.reza.wibi.security.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import app.telemetry.AppConfig;
import fragments.AddonsFragment;
import fragments.MapsFragment;
import fragments.SkinsFragment;
import testing.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityNewTest {

    @Before
    public void setUp() throws Exception {
        Host.start();
        AppConfig.adNetwork = "ADMOB";
    }

    private static Fragment tab(MainActivityNew home) {
        // Idle so pending fragment transactions commit before frameFragment is read.
        shadowOf(Looper.getMainLooper()).idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.frameFragment);
    }

    private static void assertHighlighted(MainActivityNew home, int selected) {
        int highlight = home.getResources().getColor(R.color.cardview);
        int white = home.getResources().getColor(R.color.white);
        // Exactly the selected card carries the highlight color; the other two must be white.
        for (int card : new int[]{R.id.cdSkins, R.id.cdAddons, R.id.cdMaps}) {
            assertEquals(card == selected ? highlight : white,
                    ((CardView) home.findViewById(card)).getCardBackgroundColor().getDefaultColor());
        }
    }

    @Test
    public void ownLauncherEntrySkinsTabFirstCardsSwitchTabsAndOpencoinOpensTheRewardScreen() {
        // setPackage limits the launcher query to this app's own entries.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        boolean listed = false;
        for (ResolveInfo entry : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0)) {
            // With |=, any one matching entry is enough.
            listed |= entry.activityInfo.name.equals(MainActivityNew.class.getName());
        }
        assertTrue(listed);

        MainActivityNew home = Home.start();
        assertTrue(tab(home) instanceof SkinsFragment);
        assertHighlighted(home, R.id.cdSkins);
        ArrayList<View> found = new ArrayList<>();
        home.findViewById(R.id.frameFragment).findViewsWithText(found, "Steve Blue", View.FIND_VIEWS_WITH_TEXT);
        // Exactly one match: "Steve Blue" appears once in the skins grid.
        assertEquals(1, found.size());

        home.findViewById(R.id.cdAddons).performClick();
        assertTrue(tab(home) instanceof AddonsFragment);
        assertHighlighted(home, R.id.cdAddons);

        home.findViewById(R.id.cdMaps).performClick();
        assertTrue(tab(home) instanceof MapsFragment);
        assertHighlighted(home, R.id.cdMaps);

        home.findViewById(R.id.cdSkins).performClick();
        assertTrue(tab(home) instanceof SkinsFragment);
        assertHighlighted(home, R.id.cdSkins);

        assertEquals(RewardActivityNew.class.getName(), Home.tapGetCoins(home).getComponent().getClassName());
    }
}
