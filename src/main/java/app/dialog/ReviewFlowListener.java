/*
 * Receives the result of a review-info request and, when it succeeded, starts the review flow on
 * MainActivityOld. ReviewFailureListener and ReviewCompleteListener are attached, and both do
 * nothing. An unsuccessful request ends here with nothing shown.
 */
package app.dialog;

import com.lannenia.rezawibi.ui.old.MainActivityOld;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

public final class ReviewFlowListener implements OnCompleteListener<ReviewInfo> {
    public final MainActivityOld activity;

    public ReviewFlowListener(MainActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = task.getResult();
            Task<Void> flow = activity.reviewManager.launchReviewFlow(activity, reviewInfo);
            flow.addOnFailureListener(new ReviewFailureListener());
            flow.addOnCompleteListener(new ReviewCompleteListener());
        }
    }
}
