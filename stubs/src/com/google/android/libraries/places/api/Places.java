// Stand-in for the Places SDK entry point (com.google.android.libraries.places), which no registry serves;
// the place search is a service that is not rebuilt, so there is nothing to set up but a flag.
package com.google.android.libraries.places.api;

import android.content.Context;

/**
 * Remembers that the app initialized Places; the key is not used.
 */
public final class Places {
    private static boolean initialized;

    private Places() {
    }

    public static void initialize(Context context, String apiKey) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
