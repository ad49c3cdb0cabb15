package app.list;

import android.content.Context;
import android.widget.Filter;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;

import app.gallery.AddonFilter;
import app.gallery.AddonSearchAdapter;
import app.gallery.MapFilter;
import app.gallery.MapSearchAdapter;
import model.AddonItem;
import model.MapItem;
import model.SkinItem;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SearchFiltersTest {

    /** On a device performFiltering runs on the filter's own thread: the shown list may change only when publishResults runs on the main thread. */
    private static void assertListKeptUntilPublished(RecyclerView.Adapter adapter, Filter filter) throws Exception {
        // performFiltering is called directly, as the filter thread would call it; "bee" keeps one
        // of the two items.
        Object results = ReflectionHelpers.callInstanceMethod(filter, "performFiltering", ClassParameter.from(CharSequence.class, "bee"));
        // Filtering alone must leave the shown list at both items.
        assertEquals(2, adapter.getItemCount());
        ReflectionHelpers.callInstanceMethod(filter, "publishResults", ClassParameter.from(CharSequence.class, "bee"), ClassParameter.from(Class.forName("android.widget.Filter$FilterResults"), results));
        // Only publishing changes the count, from 2 to 1.
        assertEquals(1, adapter.getItemCount());
    }

    @Test
    public void searchFiltersLeaveTheShownListToTheMainThread() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<AddonItem> addons = new ArrayList<>();
        ArrayList<MapItem> maps = new ArrayList<>();
        ArrayList<SkinItem> skins = new ArrayList<>();
        // Skins are matched on name and the rest on title, the only fields set.
        for (String name : new String[]{"Bees", "Cats"}) {
            AddonItem addon = new AddonItem();
            addon.title = name;
            addons.add(addon);
            MapItem map = new MapItem();
            map.title = name;
            maps.add(map);
            SkinItem skin = new SkinItem();
            skin.name = name;
            skins.add(skin);
        }
        AddonSearchAdapter addonSearch = new AddonSearchAdapter(context, addons);
        assertListKeptUntilPublished(addonSearch, new AddonFilter(addonSearch));
        MapSearchAdapter mapSearch = new MapSearchAdapter(context, maps);
        assertListKeptUntilPublished(mapSearch, new MapFilter(mapSearch));
        // The behavior list is built from the add-on items too.
        BehaviorListAdapter behaviorList = new BehaviorListAdapter(context, addons);
        assertListKeptUntilPublished(behaviorList, new BehaviorListFilter(behaviorList));
        MapListAdapter mapList = new MapListAdapter(context, maps);
        // Each of the five adapter and filter pairs must keep the same rule.
        assertListKeptUntilPublished(mapList, new MapListFilter(mapList));
        SkinListAdapter skinList = new SkinListAdapter(context, skins);
        assertListKeptUntilPublished(skinList, new SkinListFilter(skinList));
    }
}
