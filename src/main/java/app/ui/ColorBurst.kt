/*
 * A burst of confetti over the whole area it is given: [count] pieces in the given colours start at
 * staggered times, fall and sway, spin, and fade out after 3.4 seconds (app.art.ParticlePainter
 * draws them from the running time). The pieces are made once per composition; the clock runs from 0
 * to 4.2 seconds, once.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import app.art.ParticlePainter
import kotlin.random.Random

@Composable
fun colorBurstEffect(colors: List<*>, count: Int) {
    val palette = colors.map { (it as? Color)?.value?.toLong() ?: (it as? d0.r_2)?.a ?: (it as Number).toLong() }
    val particles = remember(palette, count) {
        val random = Random(count)
        List(count) { index ->
            // start, speed, sway amplitude and frequency, base offset, width, height, spin speed and
            // start angle, dot or strip, colour
            Particle(
                random.nextFloat() * 0.5f,
                0.6f + random.nextFloat() * 0.8f,
                0.02f + random.nextFloat() * 0.06f,
                2f + random.nextFloat() * 4f,
                random.nextFloat(),
                6f + random.nextFloat() * 6f,
                10f + random.nextFloat() * 8f,
                -180f + random.nextFloat() * 360f,
                random.nextFloat() * 360f,
                index % 3 == 0,
                if (palette.isEmpty()) 0xFFFFFFFFL else palette[index % palette.size],
            )
        }
    }
    val clock = remember { Animatable(0f) }
    LaunchedEffect(Unit) {
        clock.animateTo(4.2f, tween(4200, easing = LinearEasing))
    }
    val painter = ParticlePainter(LocalDensity.current.density, 2, clock, particles)
    Canvas(Modifier.fillMaxSize()) { painter.invoke(this as DrawScope) }
}
