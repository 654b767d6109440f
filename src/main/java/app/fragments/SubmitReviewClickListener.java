/*
 * Checks the review form before sending. All six scores must be non-zero and the trimmed message
 * non-empty before submitReview is called. Otherwise a toast says what is missing.
 */
package app.fragments;

import android.view.View;

import app.utils.AppUtils;

public class SubmitReviewClickListener implements View.OnClickListener {
    public final GiveReviewFragment owner;

    public SubmitReviewClickListener(GiveReviewFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // A score of 0 counts as unrated. The scores are checked before the text, so with both
        // missing only the rating toast appears.
        if (owner.cleanlinessScore != 0 && owner.speedScore != 0 && owner.priceScore != 0 && owner.tasteScore != 0 && owner.empScore != 0 && owner.presentationScore != 0){
            if (!owner.messageField.getText().toString().trim().equals("")){
                owner.submitReview();
            } else {
                AppUtils.showToast("Please Enter Review Text",owner.getActivity());

            }
        } else {
            AppUtils.showToast("Please rate all Field",owner.getActivity());
        }
    }
}
