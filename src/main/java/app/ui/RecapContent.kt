/*
 * The frame of the recap screen that RecapContent (kind 0) puts its RecapBody in: one full-screen
 * box that the body fills, in the composed form the Java caller uses (composer and changed flags
 * last).
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/** Runs [content] (a composable lambda of composer and changed flags) in a full-screen box. */
fun RecapHeader(content: ComposableLambda, composer: Composer, changed: Int) {
    Box(modifier = Modifier.fillMaxSize()) {
        content.invoke(composer, 6)
    }
}
