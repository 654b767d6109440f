package app.ui.adapter;

import android.view.View;

import com.app.crazycravingapp.Models.BannersModel.Banners;

import app.ui.home.BannerClickHandler;

/**
 * Click handler for one banner page; keeps the banner and the page position.
 */
public class BannerClickListener implements View.OnClickListener{
    public final BannerPagerAdapter adapter;
    public final Banners banner;
    public final int position;

    public BannerClickListener(BannerPagerAdapter adapter, Banners banner, int position) {
        this.adapter = adapter;
        this.banner = banner;
        this.position = position;
    }


    /**
     * The cast requires the adapter's listener to also implement BannerClickHandler, or a click
     * throws ClassCastException.
     */
    @Override
    public void onClick(View v) {

        ((BannerClickHandler) adapter.listener).onBannerClick(banner, position);

    }
}
