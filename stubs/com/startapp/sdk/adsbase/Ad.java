// Stand-in for the StartApp SDK (com.startapp.sdk) (outside SDK, not served by any registry here).
package com.startapp.sdk.adsbase;

public class Ad {
}
