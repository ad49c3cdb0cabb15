/*
 * Stand-in for Google Play Core (outside SDK, not served by any registry here): the update types
 * (the real constant values).
 */
package com.google.android.play.core.install.model;

public final class AppUpdateType {
    public static final int FLEXIBLE = 0;
}
