/*
 * Stands in for com.google.firebase.auth.internal.zzab, a signed-in user's default info, under the
 * member names the code reads: h = uid, k = photo url text, l = the parsed photo uri.
 */
package com.google.firebase.auth.internal;

import android.net.Uri;

public class zzab {
    public String h;
    public String i;
    public String j;
    public String k;
    public Uri l;
    public String m;

    public zzab(String uid, String providerId, String displayName, String photoUrl, String email) {
        h = uid;
        i = providerId;
        j = displayName;
        k = photoUrl;
        m = email;
    }
}
