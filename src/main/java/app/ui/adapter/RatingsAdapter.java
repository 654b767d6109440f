/*
 * RecyclerView adapter for submitted reviews: each row shows the review's id, its message, and six
 * star ratings taken by position from the review's list of scores. The order of that list is
 * therefore fixed: taste, presentation, emp, speed, price, cleanliness.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.crazycravingapp.Models.GetReviews.Reviewdetails;
import com.app.crazycravingapp.R;

import java.util.List;

import app.utils.AppUtils;

public class RatingsAdapter extends RecyclerView.Adapter<RatingsAdapter.RatingsViewHolder> {

    public List<Reviewdetails> ratings;


    public interface RatingsCallback {

    }

    public RatingsAdapter(Context context, List<Reviewdetails> ratings, RatingsCallback ratingsCallback) {
        this.ratings = ratings;
    }

    @NonNull
    @Override
    public RatingsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ratings_item, parent, false);
        return new RatingsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RatingsViewHolder holder, int position) {
        Reviewdetails reviewdetails = ratings.get(position);

        AppUtils.setText("" + reviewdetails.getId(), holder.orderId);
        // getGetreview must return an object for every review, since its message and scores are
        // read here.
        AppUtils.setText(reviewdetails.getGetreview().getMessage(), holder.reviewText);
        // Each score goes through String.valueOf then Float.parseFloat, so a score of 4 becomes
        // "4" and then 4.0f; indexes 0 to 5 must all exist, or binding the row throws
        // IndexOutOfBoundsException.
        holder.tasteRating.setRating(Float.parseFloat(String.valueOf(reviewdetails.getGetreview().getReview().get(0).getNumber())));
        holder.presentationRating.setRating(Float.parseFloat(String.valueOf(reviewdetails.getGetreview().getReview().get(1).getNumber())));
        holder.empRating.setRating(Float.parseFloat(String.valueOf(reviewdetails.getGetreview().getReview().get(2).getNumber())));
        holder.speedRating.setRating(Float.parseFloat(String.valueOf(reviewdetails.getGetreview().getReview().get(3).getNumber())));
        holder.priceRating.setRating(Float.parseFloat(String.valueOf(reviewdetails.getGetreview().getReview().get(4).getNumber())));
        holder.cleanlinessRating.setRating(Float.parseFloat(String.valueOf(reviewdetails.getGetreview().getReview().get(5).getNumber())));






    }

    @Override
    public int getItemCount() {
        // Counts reviews, not scores; each review yields exactly one row.
        return ratings.size();
    }

    /**
     * Holds the id and message text views plus the six rating bars, matched one to one with score
     * indexes 0 to 5 in onBindViewHolder.
     */
    public class RatingsViewHolder extends RecyclerView.ViewHolder {
        public TextView orderId;
        public TextView reviewText;
        public RatingBar tasteRating;
        public RatingBar presentationRating;
        public RatingBar empRating;
        public RatingBar speedRating;
        public RatingBar priceRating;
        public RatingBar cleanlinessRating;

        public RatingsViewHolder(@NonNull View itemView) {
            super(itemView);
            orderId = itemView.findViewById(R.id.orderIdTxt);
            reviewText= itemView.findViewById(R.id.reviewText);
            tasteRating = itemView.findViewById(R.id.taste_rating);
            presentationRating = itemView.findViewById(R.id.presentation_rating);
            empRating= itemView.findViewById(R.id.emp_rating);
            speedRating = itemView.findViewById(R.id.speed_rating);
            priceRating= itemView.findViewById(R.id.price_rating);
            cleanlinessRating= itemView.findViewById(R.id.cleanliness_rating);

        }
    }
}
