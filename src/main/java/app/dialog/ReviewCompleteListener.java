/*
 * Completion handler for the in-app review flow that ignores the result, whether it succeeded or
 * not.
 */
package app.dialog;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

public final class ReviewCompleteListener implements OnCompleteListener<Void> {
    @Override
    public final void onComplete(Task<Void> task) {}
}
