/*
 * The pass card's two animation readings: the flowing sweep (0 to 1) and the banner's progress
 * (-1 when off). Both are read only when drawn.
 */
package effects

class FlowProgress(private val flow: () -> Float, private val banner: () -> Float) {
    val flowValue: Float get() = flow()
    val bannerValue: Float get() = banner()
}
