/*
 * Completion handler for the two review tasks started by RatingDialog and its rate button. Kind 0
 * saves a successful ReviewInfo into the dialog. Any other kind dismisses the dialog once the
 * review flow ends.
 */
package app.rating;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import checks.NullChecks;
import com.google.android.play.core.review.ReviewInfo;

public final class RatingTaskListener implements OnCompleteListener {
    public final int kind;
    public final RatingDialog this$0;

    public RatingTaskListener(RatingDialog ratingDialog, int kind) {
        this.kind = kind;
        this.this$0 = ratingDialog;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                NullChecks.checkParameterNotNull(this.this$0, "this$0");
                NullChecks.checkParameterNotNull(task, "task");
                // A failed request leaves reviewInfo null, so a later five-star rate tap skips the
                // review flow.
                if (task.isSuccessful()) {
                    this.this$0.reviewInfo = (ReviewInfo) task.getResult();
                }
                return;
            default:
                NullChecks.checkParameterNotNull(this.this$0, "this$0");
                NullChecks.checkParameterNotNull(task, "<anonymous parameter 0>");
                // Dismisses the dialog whether or not the review flow succeeded.
                this.this$0.dismiss();
                return;
        }
    }
}
