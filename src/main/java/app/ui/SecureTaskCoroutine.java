/*
 * Runs Backup.readArchive on the stored bytes and characters as one coroutine step and returns the
 * outcome wrapped in X2.h_2.
 */
package app.ui;

import app.theme.Backup;

public final class SecureTaskCoroutine extends d3.j_2 implements k3.e_2 {
    public Object scope;
    public final char[] chars;
    public final byte[] bytes;

    public SecureTaskCoroutine(char[] chars, byte[] bytes, b3.c_2 continuation2) {
        super(2, continuation2);
        this.chars = chars;
        this.bytes = bytes;
    }

    @Override
    public final b3.c_2 create(Object obj, b3.c_2 continuation2) {
        // The new instance shares the same char and byte arrays rather than copies of them, so
        // running it acts on the caller's password array.
        SecureTaskCoroutine coroutine = new SecureTaskCoroutine(this.chars, this.bytes, continuation2);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SecureTaskCoroutine) create(u3.E_2.of((kotlinx.coroutines.CoroutineScope) obj), b3.c_2.of((kotlin.coroutines.Continuation) obj2))).invokeSuspend(X2.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object exception;
        final char[] password = this.chars;
        u3.E_2 coroutineScope = (u3.E_2) this.scope;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = c3.a_2.COROUTINE_SUSPENDED;
        a.a_2.a0(obj);
        try {
            final byte[] archive = this.bytes;
            try {
                Backup backup = Backup.INSTANCE;
                exception = Backup.readArchive(archive, password);
            } catch (Throwable exception2) {
                // A failure is passed through a.a_2.u and wrapped the same way as a result, so an
                // exception from the read does not leave this method.
                exception = a.a_2.u(exception2);
            }
            // Both paths return here. The finally block still runs afterwards and hands password
            // to Y2.l_2.D0 even when the read threw.
            return new X2.h_2(exception);
        } finally {
            // Clear the password characters once the archive has been read
            Y2.l_2.D0(password);
        }
    }
}
