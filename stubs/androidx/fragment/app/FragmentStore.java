/* Stands in for androidx.fragment.app.FragmentStore: the active fragments by their who id. */
package androidx.fragment.app;

import java.util.HashMap;

public class FragmentStore {
    private final HashMap<String, Fragment> active = new HashMap<>();

    public void add(Fragment fragment) {
        active.put(fragment.mWho, fragment);
    }

    public void remove(Fragment fragment) {
        active.remove(fragment.mWho);
    }

    public Fragment findFragmentByWho(String who) {
        return active.get(who);
    }
}
