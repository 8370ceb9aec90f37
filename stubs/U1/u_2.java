/* R8 name of the billing override service's reply callback: it hands the override value to the wrapped callback. */
package U1;

import com.google.android.gms.internal.play_billing.zzp;

public final class u_2 {
    private final zzp callback;

    public u_2(zzp callback) {
        this.callback = callback;
    }

    public void onOverride(int value) {
        callback.zzb(value);
    }
}
