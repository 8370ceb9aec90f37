/*
 * R8-merged class. Kind 14: the billing QueryProductDetailsParams builder (i = the product list).
 * Kind 9: Firebase Auth's reCAPTCHA fail-open continuation (i = the token source, a keyboard.Clock2):
 * a failed token task asks for the "NO_RECAPTCHA" token, a successful one for its token.
 * Built on a split storage: SplitCompat's split loader (i = the storage, q = add the split APKs'
 * assets to the context's AssetManager).
 */
package U2;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Set;

public final class c_2 implements Continuation<Object, Task<Object>> {
    public final int kind;
    public Object i;

    public c_2(int kind, boolean unused) {
        this.kind = kind;
    }

    public c_2(C2.d_2 storage) {
        this.kind = 0;
        this.i = storage;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Task<Object> then(Task<Object> task) {
        if (!(i instanceof keyboard.Clock2)) {
            return Tasks.forException(new IllegalStateException("no reCAPTCHA token source"));
        }
        keyboard.Clock2 source = (keyboard.Clock2) i;
        if (!task.isSuccessful()) {
            Log.e("RecaptchaCallWrapper", "Failed to get Recaptcha token, error - "
                    + (task.getException() != null ? task.getException().getMessage() : "") + "\n\n Failing open with a fake token.");
            return source.getRecaptchaToken("NO_RECAPTCHA");
        }
        return source.getRecaptchaToken((String) task.getResult());
    }

    /** Adds each split APK's resources and assets to the context's AssetManager. */
    public final synchronized void q(Context context, Set<File> apkFiles) {
        AssetManager assets = context.getAssets();
        for (File apk : apkFiles) {
            try {
                Method addAssetPath = AssetManager.class.getMethod("addAssetPath", String.class);
                Object cookie = addAssetPath.invoke(assets, apk.getPath());
                if (cookie instanceof Integer && (Integer) cookie == 0) {
                    Log.e("SplitCompat", "Failed to add asset path " + apk.getPath());
                }
            } catch (ReflectiveOperationException e) {
                Log.e("SplitCompat", "Unable to add asset path " + apk.getPath(), e);
            }
        }
    }
}
