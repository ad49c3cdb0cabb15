package com.lannenia.rezawibi.ui;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.addon.mcpeskinminecraft.reza.wibi.security.R;
import com.lannenia.rezawibi.ui.old.MainActivityOld;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.telemetry.AppConfig;
import testing.Host;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ListMoreActivityTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        Host.start();
        app = RuntimeEnvironment.getApplication();
        // AppConfig is static and shared between tests, so each test sets the network it expects.
        AppConfig.adNetwork = "ADMOB";
    }

    @Test
    public void moreCardShowsTheAssetGridAndATapOpensTheLink() {
        MainActivityOld home = Robolectric.buildActivity(MainActivityOld.class).setup().get();
        // The More card on the home screen opens ListMoreActivity.
        home.findViewById(R.id.cd_more).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ListMoreActivity.class.getName(), next.getComponent().getClassName());

        ListMoreActivity more = Robolectric.buildActivity(ListMoreActivity.class, next).setup().get();
        RecyclerView grid = more.findViewById(R.id.recyclerView);
        // The asset's More list has three entries; the first is called Block Builder.
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals("Block Builder", ((TextView) grid.getChildAt(0).findViewById(R.id.username)).getText().toString());

        // A tap on an entry opens its link with ACTION_VIEW.
        grid.getChildAt(0).performClick();
        Intent link = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.block_builder", link.getDataString());
    }
}
