/*
 * Stand-in for Google Play Core (outside SDK, not served by any registry here): called with the
 * failure of a task.
 */
package com.google.android.play.core.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
