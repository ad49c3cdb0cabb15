/*
 * Stand-in for Google Play Core (outside SDK, not served by any registry here): called when a task
 * completes.
 */
package com.google.android.play.core.tasks;

public interface OnCompleteListener<ResultT> {
    void onComplete(Task<ResultT> task);
}
