/*
 * Back control for the review screen, which pops the top entry of the fragment manager's back
 * stack.
 */
package app.fragments;

import android.view.View;

public class ReviewBackClickListener implements View.OnClickListener {
    public final GiveReviewFragment owner;

    public ReviewBackClickListener(GiveReviewFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.getFragmentManager().popBackStack();
    }
}
