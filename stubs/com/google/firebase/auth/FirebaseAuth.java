/*
 * Stands in for com.google.firebase.auth.FirebaseAuth: no user is signed in (f, the current user,
 * stays null until a sign-in, which this stand-in never completes); j = the reCAPTCHA manager.
 */
package com.google.firebase.auth;

import com.google.firebase.FirebaseApp;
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
    }

    public FirebaseApp getApp() {
        return app;
    }

    public FirebaseUser getCurrentUser() {
        return f;
    }

    public void signOut() {
        f = null;
    }
}
