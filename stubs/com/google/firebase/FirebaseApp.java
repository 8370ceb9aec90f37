/* Stands in for com.google.firebase.FirebaseApp: a named app with its application context. */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";

    private final Context applicationContext;
    private final String name;

    /**
     * This constructor is public here, while the library builds apps only through initializeApp.
     */
    public FirebaseApp(Context context, String name) {
        this.applicationContext = context == null ? null : context.getApplicationContext();
        this.name = name;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public String getName() {
        return name;
    }
}
