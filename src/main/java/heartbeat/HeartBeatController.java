/*
 * Holds what the heartbeat jobs need (storage, settings, an executor and the Android context) and
 * schedules those jobs as tasks on the executor. Both entry points skip the work while the user
 * has not yet unlocked the device after boot. In that case a fetch completes at once with an empty
 * string and a store does nothing. Storing is also skipped when the dependency set is empty.
 */
package heartbeat;

import android.content.Context;
import android.os.UserManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.Executor;

import components.StorageProvider;
import core.AuthDependency;

public final class HeartBeatController implements HeartBeatInfo, HeartBeatSource {
  public final StorageProvider storage;
  public final Set dependencies;
  public final Executor executor;
  public final AuthDependency settings;
  public final Context context;

  public HeartBeatController(Context context, String str, Set set, AuthDependency authDependencyManager, Executor threadPool) {
    this.context = context;
    this.storage = new StorageProvider(1, context, str);
    this.dependencies = set;
    this.executor = threadPool;
    this.settings = authDependencyManager;
  }

  public final Task fetchHeartBeats() {
    if (!context.getSystemService(UserManager.class).isUserUnlocked()) {
      return Tasks.forResult("");
    }
    // The callable synchronizes on this controller, so fetches and stores run one at a time even
    // on a multi-threaded executor.
    return Tasks.call(executor, new HeartBeatCallable(this, 0));
  }

  public final void storeHeartBeat() {
    if (dependencies.size() <= 0) {
      Tasks.forResult(null);
      return;
    }
    if (!context.getSystemService(UserManager.class).isUserUnlocked()) {
      Tasks.forResult(null);
      return;
    }
    Tasks.call(executor, new HeartBeatCallable(this, 1));
  }
}
