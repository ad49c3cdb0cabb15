// Stand-in for an obfuscated internal of the IronSource SDK (com.ironsource.sdk.k.e), as app/ads/click/ViewClickListener names it (outside SDK, not served by any registry here).
package com.ironsource.sdk.k;

public class e_2 {
    public a_2 a;

    public interface a_2 {
        void a(b_2 target);
    }

    public static class b_2 {
    }
}
