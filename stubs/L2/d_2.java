/* R8 name of com.google.firebase.auth.internal.zzaf, the FirebaseUser implementation: i = the user's default info. */
package L2;

import com.google.firebase.auth.internal.zzab;

public class d_2 extends K2.h_2 {
    public final zzab i;
    private final boolean anonymous;

    public d_2(zzab info, boolean anonymous) {
        this.i = info;
        this.anonymous = anonymous;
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
