package app.dialog;

import com.lannenia.rezawibi.ui.old.MainActivityOld;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

/**
 * When a review request succeeds, launches the review flow on the main activity. Listeners are
 * attached for both outcomes.
 */
public final class ReviewFlowListener implements OnCompleteListener<ReviewInfo> {
    public final MainActivityOld activity;

    public ReviewFlowListener(MainActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Task<ReviewInfo> task) {
        // On failure nothing happens, so the user simply sees no review prompt.
        if (task.i()) {
            ReviewInfo reviewInfo = task.g();
            MainActivityOld activity = this.activity;
            Task<Void> flow = activity.reviewManager.a(activity, reviewInfo);
            flow.b(new ReviewFailureListener());
            flow.a(new ReviewCompleteListener());
        }
    }
}
