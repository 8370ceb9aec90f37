/*
 * R8 name of com.google.android.play.core.splitcompat.SplitCompat: static c(context, emulated) =
 * install, e = the instance, c = the installed split names, d = its split loader.
 */
package C2;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public class a_2 extends com.google.android.play.core.splitcompat.SplitCompat {
    public static final AtomicReference<a_2> e = INSTANCE;

    public final Set<String> c = installedSplits;
    public final U2.c_2 d = loader;

    public a_2(Context context) {
        super(context);
    }

    public static boolean c(Context context, boolean emulated) {
        return install(context, emulated);
    }
}
