/*
 * Records which SoundPool samples finished loading by adding their ids to the owning
 * SoundManager's loaded set. SoundManager attaches a new listener to each pool it builds.
 */
package app.theme;

import android.media.SoundPool;

import java.util.Collection;
import java.util.Set;

import l3.i_2;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final SoundManager owner;

    public SoundLoadListener(SoundManager soundManager) {
        this.owner = soundManager;
    }

    @Override // android.media.SoundPool.OnLoadCompleteListener
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        // A status of 0 means the load succeeded; failed loads are never added, so their ids stay
        // out of the set.
        if (status == 0) {
            Set set = this.owner.loadedIds;
            i_2.d(set, "loaded");
            ((Collection) set).add(Integer.valueOf(sampleId));
        }
    }
}
