/* Invented name of androidx.activity.OnBackPressedDispatcher (fields invoker, callbacksEnabled). */
package activity;

public class BackCallbackHost extends androidx.activity.OnBackPressedDispatcher {
    public BackCallbackHost(Runnable fallbackOnBackPressed) {
        super(fallbackOnBackPressed);
    }
}
