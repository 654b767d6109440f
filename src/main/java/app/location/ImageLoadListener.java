package app.location;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.github.ybq.android.spinkit.SpinKitView;

import d.c.a.s.e_2;
import d.c.a.s.j.h;

/**
 * Keeps a SpinKitView and hides it whenever a is invoked.
 */
public final class ImageLoadListener implements e_2<Drawable> {

    public final Context context;
    public final SpinKitView progressBar;

    /**
     * Ignores the resource and the other arguments, and always returns false after hiding the
     * spinner.
     */
    public boolean a(Object loadedResource, Object model, h target, d.c.a.o.a_2 dataSource, boolean isFirstResource) {
        Drawable resource = (Drawable) loadedResource;
        this.progressBar.setVisibility(View.GONE);
        return false;
    }

    public ImageLoadListener(Context context, SpinKitView progressBar) {
        this.context = context;
        this.progressBar = progressBar;
    }
}
