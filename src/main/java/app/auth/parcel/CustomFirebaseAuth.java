/*
 * Subclass of FirebaseAuth that adds no behaviour of its own and passes its configuration, two
 * dependencies and three executors straight to the superclass constructor, in the same order.
 */
package app.auth.parcel;

import config.AuthConfig;
import deps.AuthDependency;

import com.google.firebase.auth.FirebaseAuth;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class CustomFirebaseAuth extends FirebaseAuth {
    public CustomFirebaseAuth(AuthConfig authConfig, AuthDependency authDependency, AuthDependency authDependency2, Executor executor, ScheduledExecutorService scheduledExecutorService, Executor executor2) {
        super(authConfig, authDependency, authDependency2, executor, scheduledExecutorService, executor2);
    }
}
