package app.utils;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Patterns;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.crazycravingapp.Utils.ApplicationController;
import com.bumptech.glide.Glide;
import com.github.ybq.android.spinkit.SpinKitView;

import app.location.ImageLoadListener;

/**
 * Small helpers the screens share: messages, progress dialogs, fragment swaps, checks and image
 * loading.
 */
public final class AppUtils {

    public static void showToast(String message, Context context) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void setText(String text, TextView view) {
        view.setText(text);
    }

    /**
     * A dialog holding a spinner that the user cannot cancel; shown and hidden by showProgress and
     * hideProgress.
     */
    public static Dialog createProgressDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(false);
        return dialog;
    }

    public static void showProgress(Dialog dialog) {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public static void hideProgress(Dialog dialog) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Replaces what containerId holds with fragment under tag, on the back stack when asked.
     */
    public static void replaceFragment(FragmentManager manager, int containerId, Fragment fragment, boolean addToBackStack, String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(containerId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    /**
     * As replaceFragment, with id in the fragment's arguments under "ID".
     */
    public static void openFragmentWithId(int id, FragmentManager manager, int containerId, Fragment fragment, boolean addToBackStack, String tag) {
        Bundle arguments = new Bundle();
        arguments.putInt("ID", id);
        fragment.setArguments(arguments);
        replaceFragment(manager, containerId, fragment, addToBackStack, tag);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isValidEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Loads url into imageView; the spinner is hidden once the image is there or has failed.
     */
    public static void loadImage(String url, ImageView imageView, Context context, SpinKitView spinner) {
        Glide.with(context).load(ApplicationController.rewriteUrl(url)).listener(new ImageLoadListener(context, spinner)).into(imageView);
    }
}
