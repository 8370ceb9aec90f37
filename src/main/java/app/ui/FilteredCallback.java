/*
 * Wraps a one-argument callback and adapts its input according to mode. Mode 0 forwards a command
 * list and swallows only the runtime failure whose message matches the edit-batch error. Every
 * other mode reads the long field a of a k_2 value and forwards its low 32 bits as an Integer.
 */
package app.ui;

import k3.c_2;
import l3.i_2;
import M0.k_2;
import t3.r_2;
import X2.l_2;

import java.util.List;

public final class FilteredCallback implements c_2 {
    public final int mode;
    public final c_2 delegate;

    /**
     * Any mode other than 0 or 1 takes the default branch, which behaves exactly like mode 1.
     */
    public FilteredCallback(c_2 function1, int mode) {
        this.mode = mode;
        this.delegate = function1;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.mode) {
            case 0:
                List commands = (List) p0;
                i_2.e(commands, "commands");
                try {
                    this.delegate.invoke(commands);
                } catch (RuntimeException e) {
                    // Only failures while applying an edit command batch are swallowed
                    String message = e.getMessage();
                    // A null message, or one for which r_2.x returns false against the batch-error
                    // text, is rethrown unchanged.
                    if (message == null || !r_2.x(message, "Error while applying EditCommand batch", false)) {
                        throw e;
                    }
                }
                return l_2.a;
            case 1:
                // The lower 32 bits of the packed value
                int intValue = (int) (((k_2) p0).a & 0xffffffffL);
                this.delegate.invoke(Integer.valueOf(intValue));
                return l_2.a;
            default:
                // For example, a = 0x0000000700000003L gives 3. A value with bit 31 set, such as
                // 0x80000000L, becomes -2147483648 after the int cast.
                int intValue2 = (int) (((k_2) p0).a & 0xffffffffL);
                this.delegate.invoke(Integer.valueOf(intValue2));
                return l_2.a;
        }
    }
}
