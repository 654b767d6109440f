package app.fragments;

import android.view.View;

import com.app.crazycravingapp.R;

public class OpenCategoriesListener implements View.OnClickListener {
    public final MenuCategoriesFragment host;

    @Override
    public void onClick(View view) {
        WorkingHoursFragment workingHoursFragment = new WorkingHoursFragment();
        b.k.a.q transaction = host.getFragmentManager().a();
        transaction.a(R.id.container, workingHoursFragment, null);
        transaction.f = 4099;
        transaction.a((String) null);
        transaction.a();

    }

    public OpenCategoriesListener(MenuCategoriesFragment host) {
        this.host = host;
    }
}
