/*
 * Stand-in for Google Play Core (outside SDK, not served by any registry here): the state of an
 * update download.
 */
package com.google.android.play.core.install;

public abstract class InstallState {
    public abstract int installStatus();
}
