/*
 * One-run permission for the founder check to send a terms acceptance without asking: when ready
 * is true, FounderCheckCoroutine accepts newer terms at once; otherwise it shows the terms gate.
 * The check clears ready on every run past its gift-mode test. scope is the holder itself, read by
 * the callers before they touch ready.
 */
package app.ui

object ErrorState {
    @JvmField
    val scope: ErrorState = this

    @JvmField
    @Volatile
    var ready: Boolean = false
}
