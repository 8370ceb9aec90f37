/* Invented name of FragmentManager.LaunchedFragmentInfo: who, requestCode. */
package fragment;

public class LaunchedFragmentInfo extends androidx.fragment.app.FragmentManager.LaunchedFragmentInfo {
    public final String who;
    public final int requestCode;

    public LaunchedFragmentInfo(String who, int requestCode) {
        super(who, requestCode);
        this.who = who;
        this.requestCode = requestCode;
    }
}
