// Stand-in for the house-ad SDK that app/ads/AdHelper calls (obfuscated package u2) (outside SDK, not served by any registry here).
package u2;

import java.util.ArrayList;

import y2.AdItem;

/** The SDK's list of house ads: null until an ad has loaded. */
public class AdData {
    public static ArrayList<AdItem> ads;

    /** Called by the ads when they load. */
    public static void loaded() {
        if (ads == null) ads = new ArrayList<>();
        if (ads.isEmpty()) ads.add(new AdItem());
    }
}
