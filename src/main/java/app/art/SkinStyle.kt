/*
 * One row of SkinPainter's fan-skin table: everything the fan branch of SkinPainter.draw needs to
 * paint a graphics-card fan card.
 */
package app.art

/**
 * frameColors are the frame's top and bottom colours; faceColors run top, upper, lower and bottom
 * down the face. decal is "x", "stripe", "ribs" or "none", painted in decalFill and decalStroke
 * with decalStripes (two colours, or null for none). The hub is hubColor inside a ring of
 * ringColors, the rotor uses blades, and accent ("rgb" for the cycling ring) lights the bar at the
 * bottom. sheen, edgeLight and rim go to drawBorderShade, and labelColors are the legend's colour
 * and shadow.
 */
class SkinStyle(
    val frameColors: Array<String>,
    val faceColors: Array<String>,
    val grainStrength: Float,
    val decal: String,
    val decalFill: String,
    val decalStroke: String,
    val decalStripes: Array<String>?,
    val hubColor: String,
    val ringColors: Array<String>,
    val blades: Palette,
    val accent: String,
    val sheen: Float,
    val edgeLight: Float,
    val rim: Float,
    val labelColors: Array<String>
)
