package app.location;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.github.ybq.android.spinkit.SpinKitView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Keeps a SpinKitView and hides it once the image is loaded or has failed.
 */
public final class ImageLoadListener implements RequestListener<Drawable> {

    public final Context context;
    public final SpinKitView progressBar;

    /**
     * Ignores the resource and the other arguments, and always returns false after hiding the
     * spinner.
     */
    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.progressBar.setVisibility(View.GONE);
        return false;
    }

    /**
     * Hides the spinner too, and lets Glide go on to its error drawable.
     */
    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        this.progressBar.setVisibility(View.GONE);
        return false;
    }

    public ImageLoadListener(Context context, SpinKitView progressBar) {
        this.context = context;
        this.progressBar = progressBar;
    }
}
