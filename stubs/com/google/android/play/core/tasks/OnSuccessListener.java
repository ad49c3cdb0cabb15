/*
 * Stand-in for Google Play Core (outside SDK, not served by any registry here): called with the
 * result of a successful task.
 */
package com.google.android.play.core.tasks;

public interface OnSuccessListener<ResultT> {
    void onSuccess(ResultT result);
}
