/* Stands in for com.google.firebase.auth.FirebaseUser. */
package com.google.firebase.auth;

public abstract class FirebaseUser {
    /** The user's Firebase ID token; a new one when forceRefresh is set or the last has expired. */
    public abstract com.google.android.gms.tasks.Task<GetTokenResult> getIdToken(boolean forceRefresh);

    public abstract String getUid();

    public abstract String getEmail();

    public abstract String getDisplayName();

    public abstract boolean isAnonymous();
}
