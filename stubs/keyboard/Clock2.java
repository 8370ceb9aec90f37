/* Invented name of Firebase Auth's reCAPTCHA call wrapper: getRecaptchaToken(token or marker) = the token task. */
package keyboard;

import com.google.android.gms.tasks.Task;

public interface Clock2 {
    Task getRecaptchaToken(String recaptchaToken);
}
