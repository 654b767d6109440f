/*
 * Click handler for one banner page, holding the adapter plus the banner and page index captured
 * when the page was built, so each click reports the banner that page was built for.
 */
package app.ui.adapter;

import android.view.View;

import com.app.crazycravingapp.Models.BannersModel.Banners;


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
     * Reports the banner and its page position to the adapter's listener.
     */
    @Override
    public void onClick(View v) {

        adapter.listener.onBannerClick(banner, position);

    }
}
