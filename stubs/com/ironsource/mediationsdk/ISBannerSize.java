// Stand-in for IronSource SDK (com.ironsource.mediationsdk) (outside SDK, not served by any registry here).
package com.ironsource.mediationsdk;

public class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize();
}
