/*
 * R8 name of Firebase Auth's reCAPTCHA manager: a = lock, c = the config (zzagm, none until
 * fetched), g(email, forceRefresh, action) = a token task. With no reCAPTCHA client here the task
 * fails, as the library's does when reCAPTCHA is unavailable.
 */
package L2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuthException;

public class n_2 {
    public final Object a = new Object();
    public Object c;

    public final Task g(String email, Boolean forceRefresh, RecaptchaAction action) {
        return Tasks.forException(new FirebaseAuthException("ERROR_RECAPTCHA_NOT_ENABLED", "reCAPTCHA is not available."));
    }
}
