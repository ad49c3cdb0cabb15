/*
 * Stand-in for Google Play Core (outside SDK, not served by any registry here): told when the
 * update download changes state.
 */
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
