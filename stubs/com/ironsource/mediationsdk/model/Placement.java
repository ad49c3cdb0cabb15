// Stand-in for IronSource SDK (com.ironsource.mediationsdk) (outside SDK, not served by any registry here).
package com.ironsource.mediationsdk.model;

public class Placement {
}
