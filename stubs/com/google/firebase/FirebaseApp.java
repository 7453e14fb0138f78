/*
 * Stand-in for com.google.firebase:firebase-common's FirebaseApp (its servers can't be had here): the default
 * app holding the application context. The real one is set up at process start by the library's init provider
 * (merged from its manifest); here the default app is made from the process's application when first asked for.
 * Only the members the app calls.
 */
package com.google.firebase;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp defaultApp;
    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // A different application context replaces the default app here, while the real
        // initializeApp returns the app it already made, and gives null when the resources hold no
        // options.
        if (defaultApp == null || defaultApp.applicationContext != appContext) {
            defaultApp = new FirebaseApp(appContext);
        }
        return defaultApp;
    }

    public static synchronized FirebaseApp getInstance() {
        Application application = ActivityThread.currentApplication();
        if (application != null) {
            initializeApp(application);
        }
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                    + "Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return defaultApp;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
