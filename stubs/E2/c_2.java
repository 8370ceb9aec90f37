/* R8 name of Play Core's split-copy holder: a = context, b = the split storage, c = the verifier. */
package E2;

import android.content.Context;

public class c_2 {
    public final Context a;
    public final C2.d_2 b;
    public final C2.e_2 c;

    public c_2(Context context, C2.d_2 storage, C2.e_2 verifier) {
        a = context;
        b = storage;
        c = verifier;
    }
}
