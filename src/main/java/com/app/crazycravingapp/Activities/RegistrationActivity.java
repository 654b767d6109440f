/*
 * Hosts LoginFragment and passes activity results on to it. onCreate reads an optional
 * "FromSplash" extra, places the fragment under the tag "LoginFragment", and then logs digests of
 * the app's signing certificates twice. The first log is a Base64 SHA digest and the second is a
 * colon-separated SHA1 hex string. onActivityResult finds the fragment by that same tag and
 * forwards the result to it.
 */
package com.app.crazycravingapp.Activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.utils.AppUtils;

import com.app.crazycravingapp.R;

import app.fragments.LoginFragment;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class RegistrationActivity extends AppCompatActivity {
    public Intent intent;
    /**
     * Stays 0 when the launching intent has no "FromSplash" extra.
     */
    public Integer fromSplash = 0;
    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        context = this;
        intent = getIntent();
        if (intent.hasExtra("FromSplash")) {
            fromSplash = intent.getIntExtra("FromSplash", 0);
        }
        try {
            // The tag must match the lookup in onActivityResult, or the result cannot reach the
            // fragment.
            AppUtils.replaceFragment(getSupportFragmentManager(), R.id.layout, new LoginFragment(), false, "LoginFragment");
        } catch (Exception e) {
            AppUtils.showToast(e.toString(), context);
        }

        // Hashes each signing certificate with "SHA", which Java treats as SHA-1, and logs it as
        // Base64 with "=" appended. Every exception in this block is ignored.
        try {
            PackageInfo info = getPackageManager().getPackageInfo(
                    getPackageName(),
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                Log.e("sha a", md.toString());
                md.update(signature.toByteArray());
                Log.e("sha b", md.toString());

                Log.e("AppLog", "key:" + new String(Base64.encode(md.digest(), Base64.DEFAULT)) + "=");
            }
        } catch (Exception e) {
        }


        // Same certificates, looked up by a fixed package name. Each failure type is logged under
        // its own tag instead of stopping onCreate.
        try {
            PackageInfo info = getPackageManager().getPackageInfo(
                    /*my package name*/"com.app.crazycravingapp",
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA1");
                md.update(signature.toByteArray());
                byte[] sha1 = md.digest();
                StringBuilder hexString = new StringBuilder();
                // Each byte is masked to 0–255 and written as two hex digits with ":" between
                // bytes: byte -1 becomes "ff", and 0x0A becomes "a", padded to "0a".
                for (int i = 0; i < sha1.length; i++) {
                    if (i != 0) {
                        hexString.append(":");
                    }
                    String appendString = Integer.toHexString(0xFF & sha1[i]);
                    if (appendString.length() == 1) hexString.append("0");
                    hexString.append(appendString);
                }
                Log.e("sha", "SHA1 " + hexString.toString());
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("name not found", e.toString());
        } catch (NoSuchAlgorithmException e) {
            Log.e("no such an algorithm", e.toString());
        } catch (Exception e) {
            Log.e("exception", e.toString());
        }
    }

    /**
     * Results are handed to the fragment tagged "LoginFragment" so it can process them itself. The
     * toast branch runs only when no fragment manager is returned.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null) {
            Fragment fragment = fragmentManager.findFragmentByTag("LoginFragment");
            fragment.onActivityResult(requestCode, resultCode, data);
        } else {
            AppUtils.showToast(getString(R.string.unable_fb), context);
        }
    }
}
