package com.app.crazycravingapp.Utils;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

/**
 * The Application: holds the one Volley queue that every screen's request goes through.
 */
public class ApplicationController extends Application {

    public static ApplicationController instance;
    public RequestQueue requestQueue;

    public static synchronized ApplicationController getInstance() {
        return instance;
    }

    /**
     * With the system property api.base.url set (e.g. http://127.0.0.1:8080), the scheme and host
     * of the URL are replaced by it; unset, the URL goes out as written.
     */
    public static String rewriteUrl(String url) {
        String base = System.getProperty("api.base.url");
        return base == null ? url : url.replaceFirst("^[A-Za-z]+://[^/]+", base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext(), new HurlStack(ApplicationController::rewriteUrl));
        }
        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request, Object tag) {
        request.setTag(tag);
        getRequestQueue().add(request);
    }
}
