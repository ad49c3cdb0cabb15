package com.lannenia.rezawibi.ui.newui;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.addon.mcpeskinminecraft.reza.wibi.security.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.telemetry.AppConfig;
import testing.Host;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchScreensTest {
    private MainActivityNew home;

    @Before
    public void setUp() throws Exception {
        Host.start();
        AppConfig.adNetwork = "ADMOB";
        home = Home.start();
    }

    /** Taps the tab's card, then its search field, and starts the screen that tap asked for. */
    private Activity openSearch(int card, Class<? extends Activity> screen) {
        home.findViewById(card).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the search field starts a search screen instead of filtering in place.
        home.findViewById(R.id.frameFragment).findViewById(R.id.edt_search_text).performClick();
        Intent next = Home.nextStarted();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The names the grid shows. */
    private static List<String> shown(Activity screen) {
        RecyclerView grid = screen.findViewById(R.id.recyclerView);
        List<String> names = new ArrayList<>();
        // Reads the attached rows; the lists are small enough that all of them are laid out.
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.add(((TextView) grid.getChildAt(i).findViewById(R.id.username)).getText().toString());
        }
        return names;
    }

    private static void searchInToolbar(Activity screen, String query) {
        // Idle so the toolbar menu holding the search item exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Passing false sets the query without submitting, so filtering must follow the typed
        // text.
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.search).getActionView()).setQuery(query, false);
    }

    @Test
    public void searchScreensFilterTheGridByNameFromTheFieldAndTheToolbar() throws Exception {
        Activity skins = openSearch(R.id.cdSkins, ListSkinsctivityNew.class);
        // The full list has 3 skins. "alex" then matches "Alex Green", so matching ignores case.
        Host.runUntil(() -> shown(skins).size() == 3);
        ((EditText) skins.findViewById(R.id.edt_search_text)).setText("alex");
        Host.runUntil(() -> shown(skins).equals(Arrays.asList("Alex Green")));
        searchInToolbar(skins, "ZOMBIE");
        Host.runUntil(() -> shown(skins).equals(Arrays.asList("Zombie Red")));

        Activity addons = openSearch(R.id.cdAddons, ListAddonsActivityNew.class);
        ((EditText) addons.findViewById(R.id.edt_search_text)).setText("cats");
        Host.runUntil(() -> shown(addons).equals(Arrays.asList("Pet Cats")));
        searchInToolbar(addons, "dragon");
        Host.runUntil(() -> shown(addons).equals(Arrays.asList("More Dragons")));
        // A single space shows all 3 addons again.
        searchInToolbar(addons, " ");
        Host.runUntil(() -> shown(addons).size() == 3);

        Activity maps = openSearch(R.id.cdMaps, ListMapActivityNew.class);
        ((EditText) maps.findViewById(R.id.edt_search_text)).setText("sky");
        Host.runUntil(() -> shown(maps).equals(Arrays.asList("Sky Castle")));
    }
}
