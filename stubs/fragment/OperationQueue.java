/* Invented name of androidx.fragment.app.FragmentManager: launchedFragments, fragmentStore (finding this code's Fragment type). */
package fragment;

import androidx.fragment.app.FragmentStore;

import java.util.ArrayDeque;

public class OperationQueue extends androidx.fragment.app.FragmentManager {
    public final ArrayDeque<androidx.fragment.app.FragmentManager.LaunchedFragmentInfo> launchedFragments = mLaunchedFragments;
    public final Store fragmentStore = new Store(mFragmentStore);

    /** The fragment store seen through this code's Fragment type. */
    public static final class Store {
        private final FragmentStore store;

        Store(FragmentStore store) {
            this.store = store;
        }

        public Fragment findFragmentByWho(String who) {
            androidx.fragment.app.Fragment fragment = store.findFragmentByWho(who);
            return fragment instanceof Fragment ? (Fragment) fragment : null;
        }
    }
}
