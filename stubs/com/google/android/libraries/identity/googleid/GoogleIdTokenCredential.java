/*
 * Stands in for com.google.android.libraries.identity.googleid.GoogleIdTokenCredential: the Google
 * ID credential that Credential Manager returns, read back from its data bundle (the id token, the
 * account's e-mail as its id, the display name).
 */
package com.google.android.libraries.identity.googleid;

import android.os.Bundle;

import androidx.credentials.CustomCredential;

public final class GoogleIdTokenCredential extends CustomCredential {
    public static final String TYPE_GOOGLE_ID_TOKEN_CREDENTIAL = "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL";
    static final String KEY_ID = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID";
    static final String KEY_ID_TOKEN = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN";
    static final String KEY_DISPLAY_NAME = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME";

    private GoogleIdTokenCredential(Bundle data) {
        super(TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, data);
    }

    /** A credential for one account: its e-mail, display name and Google ID token. */
    public static GoogleIdTokenCredential of(String id, String displayName, String idToken) {
        Bundle data = new Bundle();
        data.putString(KEY_ID, id);
        data.putString(KEY_DISPLAY_NAME, displayName);
        data.putString(KEY_ID_TOKEN, idToken);
        return new GoogleIdTokenCredential(data);
    }

    public static GoogleIdTokenCredential createFrom(Bundle data) {
        if (data == null || data.getString(KEY_ID_TOKEN) == null) {
            throw new IllegalArgumentException("not a Google ID token credential");
        }
        return new GoogleIdTokenCredential(data);
    }

    public String getId() {
        return getData().getString(KEY_ID);
    }

    public String getDisplayName() {
        return getData().getString(KEY_DISPLAY_NAME);
    }

    public String getIdToken() {
        return getData().getString(KEY_ID_TOKEN);
    }
}
