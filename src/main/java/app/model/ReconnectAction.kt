/*
 * An icon painter that fills a row's whole background: PassSummaryRow hands it its DrawScope
 * from drawBehind.
 */
package app.model

import androidx.compose.ui.graphics.drawscope.DrawScope

fun interface ReconnectAction {
    fun draw(scope: DrawScope)
}
