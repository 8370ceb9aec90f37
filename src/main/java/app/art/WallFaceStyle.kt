/*
 * Colours and corner radii of a key card's frame and face, read by SkinPainter.layoutCard.
 */
package app.art

/**
 * wallFill and bg run the frame's gradient from top to bottom, strongStroke and topStrongStroke
 * the face's. pad is the frame's corner radius and rivetInset the face's; tombShape gives both the
 * domed tomb outline instead.
 */
class WallFaceStyle(
    @JvmField val wallFill: String,
    @JvmField val bg: String,
    @JvmField val strongStroke: String,
    @JvmField val topStrongStroke: String,
    @JvmField val pad: Float = 18.0f,
    @JvmField val rivetInset: Float = 13.0f,
    @JvmField val tombShape: Boolean = false
) {
    /**
     * The form the Java painters call: bit 16 of defaults takes the default pad and bit 32 the
     * default rivetInset (bit 64, for tombShape, always leaves it false).
     */
    constructor(
        wallFill: String,
        bg: String,
        strongStroke: String,
        topStrongStroke: String,
        pad: Float,
        rivetInset: Float,
        defaults: Int
    ) : this(
        wallFill, bg, strongStroke, topStrongStroke,
        if (defaults and 16 != 0) 18.0f else pad,
        if (defaults and 32 != 0) 13.0f else rivetInset,
        false
    )
}
