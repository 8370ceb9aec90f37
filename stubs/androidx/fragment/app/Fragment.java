/* Stands in for androidx.fragment.app.Fragment (its identity, its view and activity-result hook). */
package androidx.fragment.app;

import android.content.Intent;
import android.view.View;

import java.util.UUID;

public class Fragment {
    public String mWho = UUID.randomUUID().toString();
    public View mView;

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + Integer.toHexString(System.identityHashCode(this)) + "} (" + mWho + ")";
    }
}
