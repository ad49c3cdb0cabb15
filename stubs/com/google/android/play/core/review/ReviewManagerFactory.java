/*
 * Stand-in for Google Play Core (outside SDK, not served by any registry here): makes the in-app
 * review manager.
 */
package com.google.android.play.core.review;

import android.content.Context;

public class ReviewManagerFactory {
    public static ReviewManager create(Context context) {
        return new ReviewManager();
    }
}
