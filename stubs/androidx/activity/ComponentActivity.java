/*
 * Stands in for androidx.activity.ComponentActivity: a plain android.app.Activity that is a
 * LifecycleOwner (events from the activity's own lifecycle callbacks, as the library's
 * ReportFragment sends them), owns an OnBackPressedDispatcher and an ActivityResultRegistry whose
 * launches go through startActivityForResult / requestPermissions.
 */
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.v_2;

import java.util.concurrent.atomic.AtomicInteger;

public class ComponentActivity extends Activity implements androidx.lifecycle.t_2, OnBackPressedDispatcherOwner,
        f.g_2, activity.HostActivity {
    private final v_2 lifecycleRegistry = new v_2(this);
    private final AtomicInteger nextLocalRequestCode = new AtomicInteger();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final OnBackPressedDispatcher onBackPressedDispatcher = new activity.BackCallbackHost(ComponentActivity.super::onBackPressed);
    private final c.j_2 activityResultRegistry = new app.request.RequestRegistry() {
        @Override
        public <I, O> void onLaunch(final int requestCode, ActivityResultContract<I, O> contract, I input, Bundle options) {
            final ActivityResultContract.SynchronousResult<O> synchronous = contract.getSynchronousResult(ComponentActivity.this, input);
            if (synchronous != null) {
                mainHandler.post(() -> dispatchResult(requestCode, synchronous.getValue()));
                return;
            }
            Intent intent = contract.createIntent(ComponentActivity.this, input);
            if (ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                String[] permissions = intent.getStringArrayExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS);
                requestPermissions(permissions == null ? new String[0] : permissions, requestCode);
            } else if (ActivityResultContracts.StartIntentSenderForResult.ACTION_INTENT_SENDER_REQUEST.equals(intent.getAction())) {
                // Reads a bare IntentSender and sends no fill-in intent and zero flags. The
                // library stores an IntentSenderRequest under this extra and passes on its fill-in
                // intent and flags.
                IntentSender sender = intent.getParcelableExtra(ActivityResultContracts.StartIntentSenderForResult.EXTRA_INTENT_SENDER_REQUEST, IntentSender.class);
                try {
                    startIntentSenderForResult(sender, requestCode, null, 0, 0, 0, options);
                } catch (final IntentSender.SendIntentException e) {
                    mainHandler.post(() -> dispatchResult(requestCode, Activity.RESULT_CANCELED,
                            new Intent().setAction(ActivityResultContracts.StartIntentSenderForResult.ACTION_INTENT_SENDER_REQUEST)
                                    .putExtra(ActivityResultContracts.StartIntentSenderForResult.EXTRA_SEND_INTENT_EXCEPTION, e)));
                }
            } else {
                // Passes the options argument unchanged. The library first takes an options bundle
                // from the intent's EXTRA_ACTIVITY_OPTIONS_BUNDLE extra when one is present, and
                // removes that extra.
                startActivityForResult(intent, requestCode, options);
            }
        }
    };

    {
        registerActivityLifecycleCallbacks(new LifecycleCallbacks());
    }

    public ComponentActivity() {
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public v_2 h() {
        return lifecycleRegistry;
    }

    @Override
    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    @Override
    public final ActivityResultRegistry getActivityResultRegistry() {
        return activityResultRegistry;
    }

    @Override
    public final c.j_2 d() {
        return activityResultRegistry;
    }

    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract,
            ActivityResultCallback<O> callback) {
        return activityResultRegistry.register("activity_rq#" + nextLocalRequestCode.getAndIncrement(), this, contract, callback);
    }

    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract,
            ActivityResultRegistry registry, ActivityResultCallback<O> callback) {
        return registry.register("activity_rq#" + nextLocalRequestCode.getAndIncrement(), this, contract, callback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent()
                .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS, permissions)
                .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        if (!activityResultRegistry.dispatchResult(requestCode, Activity.RESULT_OK, data)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }

    /** Runs the action posted before the app reports itself fully drawn, once. */
    public static class ReportFullyDrawnExecutorImpl {
        /**
         * The class is only this field and runs nothing itself, unlike the library's executor,
         * which runs the posted action when drawing is next reported.
         */
        public Runnable pending;
    }

    private final class LifecycleCallbacks implements android.app.Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
            if (activity == ComponentActivity.this) {
                if (Build.VERSION.SDK_INT >= 33) {
                    ((OnBackPressedDispatcher) onBackPressedDispatcher).setOnBackInvokedDispatcher(getOnBackInvokedDispatcher());
                }
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPostStarted(Activity activity) {
            if (activity == ComponentActivity.this) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPostResumed(Activity activity) {
            if (activity == ComponentActivity.this) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            }
        }

        @Override
        public void onActivityPrePaused(Activity activity) {
            if (activity == ComponentActivity.this) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityPreStopped(Activity activity) {
            if (activity == ComponentActivity.this) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        /**
         * Saves nothing. This stub keeps no result-registry state across recreation, unlike the
         * library, which saves and restores pending results.
         */
        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityPreDestroyed(Activity activity) {
            if (activity == ComponentActivity.this) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
