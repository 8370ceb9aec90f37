/* R8 name of androidx.activity.OnBackPressedDispatcher as a function reference receiver: e() = updateEnabledCallbacks. */
package c;

public interface C_2 {
    void e();
}
