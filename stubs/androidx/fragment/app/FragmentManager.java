/* Stands in for androidx.fragment.app.FragmentManager (its fragment store and the fragments waiting for a result). */
package androidx.fragment.app;

import java.util.ArrayDeque;

public class FragmentManager {
    public final ArrayDeque<LaunchedFragmentInfo> mLaunchedFragments = new ArrayDeque<>();
    public final FragmentStore mFragmentStore = new FragmentStore();

    public static class LaunchedFragmentInfo {
        public final String mWho;
        public final int mRequestCode;

        public LaunchedFragmentInfo(String who, int requestCode) {
            mWho = who;
            mRequestCode = requestCode;
        }
    }
}
