/*
 * Shows the home screen with a banner carousel and an order-now button. onCreateView creates a
 * progress dialog, sends a GET for all banners tagged BANNER_TAG, and wires the button to put an
 * OrderTypeFragment into R.id.container. onSuccess copies any received banners into the banners
 * list and calls showBanners. showBanners binds a ViewPager with indicator tabs and starts a Timer
 * that posts a page advance to a Handler every five seconds. currentPage and bannerCount are
 * shared between showBanners and that runnable, and onDestroyView cancels the Timer.
 */
package app.ui.home;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import app.utils.AppUtils;

import com.app.crazycravingapp.Models.BannersModel.Banners;
import com.app.crazycravingapp.Models.BannersModel.RootBanner;
import com.app.crazycravingapp.Models.BaseModel;
import com.app.crazycravingapp.R;
import com.google.android.material.tabs.TabLayout;

import app.network.HttpMethod;
import app.fragments.OrderTypeFragment;
import app.listener.ResponseListener;
import app.network.ApiRequest;
import app.ui.adapter.BannerPagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class HomeFragment extends Fragment implements ResponseListener {

    public static final Object BANNER_TAG = "Banner";
    public View root;
    public ArrayList<Banners> banners;
    public Dialog progressDialog;
    public TextView noBannerText;
    public Button orderNowButton;

    /**
     * The index of the next page the auto-advance shows; it survives reloads and returns to 0 once
     * it reaches bannerCount.
     */
    public int currentPage = 0;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_home, container, false);


        progressDialog = AppUtils.createProgressDialog(getActivity());
        banners = new ArrayList<>();
        noBannerText = root.findViewById(R.id.nobanner);
        orderNowButton = root.findViewById(R.id.ordernow_btn);
        try {
            AppUtils.showProgress(progressDialog);
            FragmentActivity context = getActivity();
            HashMap<String, String> headers = new HashMap<>();
            // The banner list request is a GET and carries no parameters.
            HashMap<String, String> params = null;
            new ApiRequest(context, this, RootBanner.class).execute("https://shop.example/app/staging/public/api/banners/all", params, headers,
                    BANNER_TAG, null, false, HttpMethod.GET);

        } catch (Exception e) {
            e.printStackTrace();
        }

        orderNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // Any exception from the fragment switch is shown as a toast instead of being
                    // thrown.
                    AppUtils.replaceFragment(getFragmentManager(), R.id.container, new OrderTypeFragment(), true, "OrderTypeFragment");
                } catch (Exception e) {
                    AppUtils.showToast(e.toString(), getActivity());
                }
            }
        });

        return root;
    }

    @Override
    public void onFailure(BaseModel baseModel, Object tag, Object extra) {
        try {
            AppUtils.hideProgress(progressDialog);
            if (tag.equals(BANNER_TAG)) {
                // Shows the first server error; if baseModel is null or its error list is empty,
                // the call throws and the catch shows the exception text instead.
                AppUtils.showToast(baseModel.getErrors().get(0), getActivity());

            }
        } catch (Exception e) {
            AppUtils.showToast(e.toString(), getActivity());
        }
    }

    @Override
    public void onSuccess(BaseModel baseModel, Object tag, Object extra) {
        try {
            if (tag.equals(BANNER_TAG)) {
                RootBanner rootBanner = (RootBanner) baseModel;
                // Only a non-empty reply replaces the list, so a null or empty reply keeps the
                // earlier banners (none on the first load), and showBanners then shows
                // noBannerText.
                if (rootBanner != null && rootBanner.getData() != null && rootBanner.getData().getBanners() != null && rootBanner.getData().getBanners().size() > 0) {
                    this.banners.clear();
                    banners.addAll(rootBanner.getData().getBanners());
                }
                showBanners(banners);
                // The dialog is hidden only after the pager is bound.
                AppUtils.hideProgress(progressDialog);
            }

        } catch (Exception e) {
            AppUtils.showToast(e.toString(), getActivity());
        }
    }

    /**
     * The page count that the auto-advance runnable reads to know when to go back to the first
     * banner.
     */
    public int bannerCount = 0;

    /**
     * Binds the given list to the pager and its indicator tabs, shows the empty-state text when
     * the list is empty, and starts the five-second auto-advance.
     */
    public void showBanners(ArrayList<Banners> banners) {
        noBannerText.setVisibility(banners.size() == 0 ? View.VISIBLE : View.GONE);
        bannerCount = banners.size();


        final ViewPager viewPager = root.findViewById(R.id.view_pager);

        BannerPagerAdapter adapter = new BannerPagerAdapter(getActivity(), banners, new BannerPagerAdapter.BannerClickCallback() {
            @Override
            public void onBannerClick(Banners banner, int pos) {
            }
        });
        viewPager.setAdapter(adapter);
        TabLayout tabLayout = root.findViewById(R.id.tab_layout);
        // Passing true makes the tabs follow later changes to the adapter.
        tabLayout.setupWithViewPager(viewPager, true);
        // Bound to the looper of the thread calling showBanners, so update runs there rather than
        // on the Timer thread.
        Handler handler = new Handler();

        // Advances to the next banner, wrapping back to the first one after the last
        Runnable update = new Runnable() {
            public void run() {
                // With 3 banners the pages go 0, 1, 2, then currentPage reaches 3 (or is past it
                // after a shorter reload) and restarts at 0.
                if (currentPage >= bannerCount) {
                    currentPage = 0;
                }
                // Moves to currentPage with a smooth scroll, then advances the counter for the
                // next tick.
                viewPager.setCurrentItem(currentPage++, true);
            }
        };

        // Every call makes a new Timer and stores it here; its first tick is after 5000 ms and
        // then one follows every 5000 ms.
        swipeTimer = new Timer();
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(update);
            }
        }, 5000, 5000);
    }

    /** The timer of the shown pager; cancelled with the view it advances. */
    public Timer swipeTimer;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stays null when no banner reply arrived before the view was destroyed.
        if (swipeTimer != null) {
            swipeTimer.cancel();
        }
    }

}
