/* Invented name of com.google.firebase.FirebaseApp. */
package config;

import android.content.Context;

public class AuthConfig extends com.google.firebase.FirebaseApp {
    public AuthConfig(Context context, String name) {
        super(context, name);
    }
}
