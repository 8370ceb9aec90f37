// Stand-in for androidx.activity.compose's ComponentActivityKt.setContent: builds the composition of
// an activity (CompositionImpl) with the Android locals provided, sets a plain view as the content
// view, keeps the root of the screen tree reachable (LayoutNode.rootOf(activity)) and disposes the
// composition when the activity is destroyed.
@file:JvmName("ComponentActivityKt")
package androidx.activity.compose

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.ProvideAndroidCompositionLocals
import java.util.WeakHashMap

private val hosts = WeakHashMap<Activity, CompositionImpl>()

fun ComponentActivity.setContent(parent: CompositionContext? = null, content: @Composable () -> Unit) =
    setActivityContent(this, parent) { content() }

/** The composition that [activity]'s setContent made, or null. */
fun compositionOf(activity: Activity): CompositionImpl? = hosts[activity]

/** setContent for any activity, with content that takes the composer (a composable lambda of the Java code). */
fun setActivityContent(activity: Activity, parent: CompositionContext?, content: (Composer) -> Unit) {
    var composition = hosts[activity]
    var view = activity.window?.decorView?.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)
    if (composition == null || composition.isDisposed) {
        val made = CompositionImpl(parent)
        composition = made
        hosts[activity] = made
        val host = FrameLayout(activity)
        view = host
        activity.setContentView(host, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT))
        LayoutNode.registerScreen(activity) { made.root }
        activity.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(a: Activity, state: Bundle?) {}
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, state: Bundle) {}
            override fun onActivityDestroyed(a: Activity) {
                if (a === activity) {
                    made.dispose()
                    hosts.remove(activity)
                }
            }
        })
    }
    val rootView = view
    composition.setComposerContent {
        ProvideAndroidCompositionLocals(activity, rootView) {
            val owner = activity as? ActivityResultRegistryOwner
            if (owner != null) {
                CompositionLocalProvider(LocalActivityResultRegistryOwner provides owner) {
                    content(ComposerImpl.current()!!)
                }
            } else {
                content(ComposerImpl.current()!!)
            }
        }
    }
}
