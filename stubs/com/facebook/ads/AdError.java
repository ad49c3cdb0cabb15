// Stand-in for Facebook Audience Network (com.facebook.ads) (outside SDK, not served by any registry here).
package com.facebook.ads;

public class AdError {
}
