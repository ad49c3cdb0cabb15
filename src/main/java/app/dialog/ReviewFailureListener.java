/*
 * Failure handler for the review flow that ignores the exception.
 */
package app.dialog;

import com.google.android.play.core.tasks.OnFailureListener;

public final class ReviewFailureListener implements OnFailureListener {
    @Override
    public final void onFailure(Exception e) {}
}
