// Stand-in for Google User Messaging Platform consent (com.google.android.ump) (outside SDK, not served by any registry here).
package com.google.android.ump;

public class ConsentRequestParameters {
    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
