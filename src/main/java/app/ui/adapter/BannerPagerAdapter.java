/*
 * Pager adapter that turns a list of banners into pages built in code, each an image with a
 * loading spinner, loaded from a fixed uploads path. Each page is also the key object the pager
 * tracks, so instantiateItem, isViewFromObject and destroyItem all deal in the same LinearLayout.
 * Clicks go through BannerClickListener to the BannerClickCallback given at construction.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.app.crazycravingapp.Models.BannersModel.Banners;
import com.github.ybq.android.spinkit.SpinKitView;

import app.utils.AppUtils;

import java.util.ArrayList;

public class BannerPagerAdapter extends PagerAdapter {
    public Context context;
    public ArrayList<Banners> banners;
    public BannerClickCallback listener;
    public LayoutInflater inflater;

    public BannerPagerAdapter(Context context, ArrayList<Banners> banners, BannerClickCallback listener) {
        this.banners = banners;
        this.context = context;
        this.listener = listener;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public interface BannerClickCallback {
        void onBannerClick(Banners banner, int pos);
    }

    /**
     * One LinearLayout page per banner, holding its image; a click reports the banner.
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LinearLayout page = new LinearLayout(context);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The spinner is added to the page before the image, and the same spinner is passed to
        // AppUtils.loadImage along with the image view.
        SpinKitView loader = new SpinKitView(context);
        page.addView(loader);
        page.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The banner's image name is appended to a fixed uploads base path; string concatenation
        // turns a null name into the text "null".
        AppUtils.loadImage("https://shop.example/staging/storage/app/uploads/banners/" + banners.get(position).getImage(), image, context, loader);
        page.setOnClickListener(new BannerClickListener(this, banners.get(position), position));
        // The pager needs the page added to the container here, and returning that same page makes
        // it the key that isViewFromObject and destroyItem receive.
        container.addView(page);
        return page;
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page's LinearLayout is its own key object; destroyItem casts it back.
        return view == object;
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((LinearLayout) object);
    }
}
