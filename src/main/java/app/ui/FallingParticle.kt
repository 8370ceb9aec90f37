/*
 * One particle of the falling-particles effect: start position (fractions of the area), size,
 * fall speed, sideways drift, start delay (fraction of the run) and opacity.
 */
package app.ui

class FallingParticle(
    val x: Float,
    val y: Float,
    val size: Float,
    val speed: Float,
    val drift: Float,
    val delay: Float,
    val alpha: Float,
)

/**
 * Draws [particles] falling through [bounds] at [progress] (0 to 1): each starts after its delay,
 * falls at its speed with its drift, and wraps back to the top.
 */
class FallingParticlesDrawer(
    private val particles: List<FallingParticle>,
    private val progress: Float,
    private val bounds: c0.c_2,
    private val color: androidx.compose.ui.graphics.Color,
) : (androidx.compose.ui.graphics.drawscope.DrawScope) -> Unit {
    override fun invoke(scope: androidx.compose.ui.graphics.drawscope.DrawScope) {
        val width = bounds.right - bounds.left
        val height = bounds.bottom - bounds.top
        if (width <= 0f || height <= 0f) return
        for (p in particles) {
            val t = progress - p.delay
            if (t < 0f) continue
            val fall = (p.y * height + t * p.speed * height / 30f) % height
            val x = bounds.left + p.x * width + p.drift * t
            scope.drawCircle(
                color = color,
                radius = p.size / 4f,
                center = androidx.compose.ui.geometry.Offset(x, bounds.top + fall),
                alpha = p.alpha,
            )
        }
    }
}
