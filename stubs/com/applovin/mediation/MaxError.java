// Stand-in for AppLovin MAX (com.applovin.mediation) (outside SDK, not served by any registry here).
package com.applovin.mediation;

public interface MaxError {
}
