/*
 * Lists the submenus of the menu whose id arrives in the "ID" argument. onCreateView resolves the
 * menu id and order type from the arguments, posts menu_id through ApiRequest tagged TAG, and
 * attaches a SubmenuAdapter over the submenus list. onSuccess refills that same list and refreshes
 * the adapter and the empty-state text, while onFailure only refreshes the empty state. Taps on
 * items go through SubmenuItemClickListener.
 */
package app.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.crazycravingapp.Models.BaseModel;
import com.app.crazycravingapp.Models.SubCategoryMenuModel.SubcategoryRoot;
import com.app.crazycravingapp.Models.SubCategoryMenuModel.Submenu;
import com.app.crazycravingapp.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.network.HttpMethod;
import app.listener.ResponseListener;
import app.network.ApiRequest;
import app.ui.adapter.SubmenuAdapter;
import app.utils.AppUtils;

public class SubmenuListFragment extends Fragment implements ResponseListener {

    /**
     * Responses whose tag differs are ignored by both callbacks.
     */
    public static final Object TAG = "SUBMENUSLIST";

    public TextView emptyView;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    /**
     * The adapter is given this list, so onSuccess changes it in place rather than replacing it.
     */
    public ArrayList<Submenu> submenus;
    public SubmenuAdapter adapter;

    public Dialog progressDialog;
    public Integer orderType;
    public View rootView;

    public Integer menuId;

    public SubmenuListFragment() {
    }

    /**
     * orderType is not used on this screen; it is passed on to each detail screen, and kept in the
     * arguments for a recreated fragment.
     */
    public SubmenuListFragment(Integer orderType) {
        this.orderType = orderType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_sub_menu_categories, container, false);
        progressDialog = AppUtils.createProgressDialog(getContext());
        recyclerView = rootView.findViewById(R.id.subcategory_recycler);
        emptyView = rootView.findViewById(R.id.nosubmenu);

        // The list is created before the request so that the adapter built below and onSuccess
        // share one instance.
        submenus = new ArrayList<>();

        menuId = getArguments().getInt("ID");
        // A value from the constructor is written into the arguments so it survives recreation
        // through the no-arg constructor; with neither source, getInt yields 0.
        if (orderType != null) getArguments().putInt("OrderType", orderType);
        orderType = getArguments().getInt("OrderType");

        try {
            AppUtils.showProgress(progressDialog);

            FragmentActivity activity = getActivity();
            HashMap<String, String> headers = new HashMap<>();
            HashMap<String, String> params = new HashMap<>();

            // The id is sent as a decimal string, e.g. 12 becomes "12".
            params.put("menu_id", menuId + "");

            Log.e("param_sub", menuId + "");

            new ApiRequest(activity, this, SubcategoryRoot.class)
                    .execute("https://api.example/app/staging/public/api/getsubmenu", params, headers, TAG, null, false, HttpMethod.POST);

        } catch (Exception e) {
            e.printStackTrace();
        }

        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new SubmenuAdapter(getActivity(), submenus, new SubmenuItemClickListener(this));
        recyclerView.setAdapter(adapter);

        return rootView;
    }

    public final void updateEmptyView() {
        emptyView.setVisibility(submenus.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onSuccess(BaseModel res, Object tag, Object reqIdentifier) {
        try {
            if (tag.equals(TAG)) {
                SubcategoryRoot response = (SubcategoryRoot) res;
                if (response != null) {
                    Log.i("msgRes", "" + response.getMessage());
                    boolean isValid = response.getData() != null && response.getData().getSubmenu() != null;
                    // The list is replaced only when the response has at least one submenu; an
                    // empty or missing list keeps earlier items, e.g. 3 shown items stay on screen
                    // after an empty reply.
                    if (isValid && response.getData().getSubmenu().size() > 0) {
                        submenus.clear();
                        submenus.addAll(response.getData().getSubmenu());
                    }
                }
                // The redraw and empty-state update run for any TAG response, even a null model,
                // so an empty first reply shows the empty text.
                adapter.notifyDataSetChanged();
                updateEmptyView();
                AppUtils.hideProgress(progressDialog);
            }
        } catch (Exception e) {
            AppUtils.showToast(e.toString(), getActivity());
        }
    }

    @Override
    public void onFailure(BaseModel res, Object tag, Object reqIdentifier) {
        try {
            // On failure only the empty view is refreshed and the dialog dismissed; earlier items stay.
            if (tag.equals(TAG)) {
                updateEmptyView();
                AppUtils.hideProgress(progressDialog);
            }
        } catch (Exception ex) {
            AppUtils.showToast(ex.toString(), getActivity());
        }
    }
}
