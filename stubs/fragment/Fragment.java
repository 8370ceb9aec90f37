/* Invented name of androidx.fragment.app.Fragment. */
package fragment;

public class Fragment extends androidx.fragment.app.Fragment {
}
