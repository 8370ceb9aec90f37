/*
 * Stands in for com.google.firebase.auth.FirebaseAuth: f = the current user (null while signed
 * out), j = the reCAPTCHA manager. signInWithCredential takes a Google credential whose ID token
 * is a live one of LocalAccount's and signs its account in as a user whose uid is made from the
 * token's subject; the user is kept in the app's preferences, as the library keeps it, until
 * signOut.
 */
package com.google.firebase.auth;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.identity.googleid.LocalAccount;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.internal.zzab;

import org.json.JSONObject;
import com.google.firebase.inject.Provider;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public class FirebaseAuth {
    public final FirebaseApp app;
    public K2.h_2 f;
    public L2.n_2 j;

    public FirebaseAuth(FirebaseApp app, Provider<?> appCheckProvider, Provider<?> heartBeatProvider, Executor executor,
            ScheduledExecutorService scheduledExecutor, Executor uiExecutor) {
        this.app = app;
        this.j = new L2.n_2();
        SharedPreferences store = store();
        if (store != null && store.getString("uid", null) != null) {
            f = new L2.d_2(new zzab(store.getString("uid", null), GoogleAuthProvider.PROVIDER_ID,
                    store.getString("name", null), null, store.getString("email", null)), false);
        }
    }

    private SharedPreferences store() {
        return app == null || app.getApplicationContext() == null ? null
                : app.getApplicationContext().getSharedPreferences("com.google.firebase.auth.api.Store." + app.getName(), 0);
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        JSONObject claims = GoogleAuthProvider.PROVIDER_ID.equals(credential.getProvider())
                ? LocalAccount.claims(credential.idToken, LocalAccount.GOOGLE_ISSUER) : null;
        if (claims == null) {
            return Tasks.forException(new FirebaseAuthException("ERROR_INVALID_CREDENTIAL",
                    "The supplied auth credential is malformed or has expired."));
        }
        String uid = LocalAccount.idOf(GoogleAuthProvider.PROVIDER_ID + ":" + claims.optString("sub"), 28);
        L2.d_2 user = new L2.d_2(new zzab(uid, GoogleAuthProvider.PROVIDER_ID, claims.optString("name", null), null,
                claims.optString("email", null)), false);
        f = user;
        SharedPreferences store = store();
        if (store != null) {
            store.edit().putString("uid", uid).putString("name", user.getDisplayName()).putString("email", user.getEmail()).apply();
        }
        return Tasks.forResult(new AuthResult(user));
    }

    public FirebaseApp getApp() {
        return app;
    }

    public FirebaseUser getCurrentUser() {
        return f;
    }

    public void signOut() {
        f = null;
        SharedPreferences store = store();
        if (store != null) {
            store.edit().clear().apply();
        }
    }
}
