/*
 * R8 name of com.google.firebase.auth.internal.zzaf, the FirebaseUser implementation: i = the
 * user's default info. Its ID token is minted here (LocalAccount.token, issuer FIREBASE_ISSUER,
 * valid for an hour) and kept until it expires or a refresh is forced.
 */
package L2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.identity.googleid.LocalAccount;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.auth.internal.zzab;

public class d_2 extends K2.h_2 {
    public final zzab i;
    private final boolean anonymous;

    public d_2(zzab info, boolean anonymous) {
        this.i = info;
        this.anonymous = anonymous;
    }

    private String idToken;
    private long idTokenExpiresAt;

    @Override
    public synchronized Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        long now = System.currentTimeMillis() / 1000;
        if (forceRefresh || idToken == null || idTokenExpiresAt - 60 <= now) {
            idTokenExpiresAt = now + 3600;
            idToken = LocalAccount.token(LocalAccount.FIREBASE_ISSUER, i.h, i.m, i.j, idTokenExpiresAt);
        }
        return Tasks.forResult(new GetTokenResult(idToken));
    }

    @Override
    public String getUid() {
        return i.h;
    }

    @Override
    public String getEmail() {
        return i.m;
    }

    @Override
    public String getDisplayName() {
        return i.j;
    }

    @Override
    public boolean isAnonymous() {
        return anonymous;
    }
}
