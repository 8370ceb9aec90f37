/*
 * R8-merged class. As Play Core's split verifier / install request (fields i..l hold its parts):
 * t(files) checks each copied split is a readable APK, s(files) that each is named <split>.apk.
 * As Firebase Auth's reCAPTCHA continuations (kind 4: i = action, j = auth, k = email,
 * l = fallback; kind 5: the same parts given to the constructor): with no reCAPTCHA and no auth
 * backend here, the request they would send ends in a failed task, or the token task's own failure.
 */
package C2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuthException;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipFile;

public final class e_2 implements Continuation<Object, Task<Object>> {
    public final int kind;
    public Object i;
    public Object j;
    public Object k;
    public Object l;

    public e_2(int kind) {
        this.kind = kind;
    }

    public e_2(Object i, Object j, Object k, Object l, int kind) {
        this.kind = kind;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
    }

    @Override
    public Task<Object> then(Task<Object> task) {
        if (!task.isSuccessful()) {
            Exception e = task.getException();
            return Tasks.forException(e != null ? e : new FirebaseAuthException("ERROR_INTERNAL_ERROR", "The token request was canceled."));
        }
        return Tasks.forException(new FirebaseAuthException("ERROR_NETWORK_REQUEST_FAILED",
                "A network error (such as timeout, interrupted connection or unreachable host) has occurred."));
    }

    public final boolean t(File[] files) {
        if (files == null) {
            return false;
        }
        for (File file : files) {
            try (ZipFile zip = new ZipFile(file)) {
                if (zip.getEntry("AndroidManifest.xml") == null) {
                    return false;
                }
            } catch (IOException e) {
                return false;
            }
        }
        return true;
    }

    public final boolean s(File[] files) {
        if (files == null) {
            return false;
        }
        for (File file : files) {
            String name = file.getName();
            if (!name.endsWith(".apk") || name.length() <= 4) {
                return false;
            }
        }
        return true;
    }
}
