/*
 * Paints keyboard key-card skins onto a CanvasDrawer, choosing the artwork from a skin id. The
 * entry point is draw. It first tries the table-driven fan styles in skinStyles, then hands the id
 * to CardArt.drawSkin and ExtraSkins.drawSkin. After that it handles the pride skins inline, and
 * finally dispatches to one painter per remaining id. Almost every painter begins with layoutCard,
 * which paints the frame and face and returns the CardLayout whose bounds and paths the later
 * steps clip to. Most painters end with drawBorderShade and a label draw. All drawing shares the
 * ctx state and its current path, so each clip or shadow sits inside a save/restore pair and each
 * new shape starts with resetPath. Motion comes from frame.time() and frame.input, and each
 * scatter loop draws from CardArt.noiseSource with a fixed seed.
 */
package app.art

import android.graphics.Paint
import app.art.CanvasDrawer2 as CanvasDrawer
import app.theme.ShopCatalog as SkinCatalog
import labels.DefaultKeyLabel
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.floor
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sign
import kotlin.math.sin

/**
 * Paints the built-in key-card skins, picked by skin id.
 */
object SkinPainter {
    /**
     * A full turn in radians, used as the end angle for every full circle and ellipse below.
     */
    private const val TAU = 6.2831855f

    val specialSkinIds = setOf("kcc_xm_tree", "kcc_xm_star")

    /**
     * Fallback label used by draw when the catalog has no entry for the id, or when the entry does
     * not use the key's own label.
     */
    val defaultLabel = DefaultKeyLabel(10)

    /**
     * Style table for the fan skins; draw checks this map before anything else, so an id listed
     * here never reaches the later branches. Entries with decal "none" or "ribs" produce no bands,
     * so their blank decal strings are never painted. The "rgb" entry's empty ring colours are
     * never read, because the ring gradient is only built when the accent is not "rgb".
     */
    val skinStyles: Map<String, SkinStyle> = mapOf(
        "kcc_gpu_fan" to SkinStyle(
            arrayOf("#C4C9CF", "#50555C"), arrayOf("#ECEEF0", "#B9BEC4", "#CDD1D6", "#8D9399"), 1.0f, "x",
            "#141619", "rgba(255,255,255,.7)", arrayOf("#2A2D32", "rgba(255,255,255,.12)"), "#101114",
            arrayOf("#FFFFFF", "#AEB4BA", "#E6E9EC", "#5D636A"), CardArt.DARK, "#FFFFFF",
            0.2f, 0.7f, 0.3f, arrayOf("#F4F6F8", "rgba(0,0,0,.9)")
        ),
        "kcc_gpu_fan_white" to SkinStyle(
            arrayOf("#F2F3F4", "#9CA2A9"), arrayOf("#FFFFFF", "#EDEFF1", "#F6F7F8", "#CDD1D6"), 0.45f, "x",
            "#C8CDD3", "rgba(255,255,255,.95)", arrayOf("#B0B6BD", "rgba(255,255,255,.6)"), "#AEB4BB",
            arrayOf("#FFFFFF", "#C9CED4", "#F4F6F8", "#8E959C"), CardArt.LIGHT, "#FFFFFF",
            0.3f, 0.85f, 0.5f, arrayOf("#2A2D33", "rgba(255,255,255,.75)")
        ),
        "kcc_gpu_fan_black" to SkinStyle(
            arrayOf("#2E3034", "#060607"), arrayOf("#3A3D42", "#202226", "#2A2C31", "#121315"), 0.6f, "x",
            "#0A0B0C", "rgba(150,156,164,.55)", arrayOf("#1C1E21", "rgba(255,255,255,.07)"), "#060607",
            arrayOf("#9AA0A7", "#3E434A", "#6E747B", "#1E2125"), CardArt.DARK, "#FFFFFF",
            0.14f, 0.32f, 0.14f, arrayOf("#F4F6F8", "rgba(0,0,0,.9)")
        ),
        "kcc_gpu_fan_rgb" to SkinStyle(
            arrayOf("#2A2C30", "#060607"), arrayOf("#303338", "#1B1D20", "#23262A", "#0F1012"), 0.5f, "none",
            "", "", null, "#060607", emptyArray(), CardArt.DARK, "rgb",
            0.14f, 0.3f, 0.14f, arrayOf("#F4F6F8", "rgba(0,0,0,.9)")
        ),
        "kcc_gpu_fan_stripe" to SkinStyle(
            arrayOf("#C4C9CF", "#50555C"), arrayOf("#ECEEF0", "#B9BEC4", "#CDD1D6", "#8D9399"), 1.0f, "stripe",
            "#16181B", "rgba(255,255,255,.75)", null, "#101114",
            arrayOf("#FFFFFF", "#AEB4BA", "#E6E9EC", "#5D636A"), CardArt.DARK, "#FFFFFF",
            0.2f, 0.7f, 0.3f, arrayOf("#F4F6F8", "rgba(0,0,0,.9)")
        ),
        "kcc_gpu_blower" to SkinStyle(
            arrayOf("#2E3034", "#060607"), arrayOf("#34373C", "#1D1F23", "#26282D", "#101113"), 0.5f, "ribs",
            "", "", null, "#060607", arrayOf("#C8CDD3", "#5E646B", "#A3A9B0", "#2A2D31"), CardArt.DARK_TURBINE,
            "#FF5A3C", 0.16f, 0.34f, 0.16f, arrayOf("#F4F6F8", "rgba(0,0,0,.9)")
        )
    )

    /**
     * Paints the back plate of a graphics card: grain lines, a staggered grid of hexagonal vents,
     * border shading, two bolts, a pulsing light rail and the legend.
     */
    fun drawGpuBack(ctx: CanvasDrawer, width: Float, label: KeyLabel, frame: FrameInfo) {
        // Every painter lays out the card at (2, 3) with height 141, so the outer frame starts at
        // (0, 0) and the face and base proportions match across skins.
        val card = ctx.layoutCard(
            2f,
            3f,
            width,
            141f,
            WallFaceStyle(
                wallFill = "#26272B",
                bg = "#08090A",
                strongStroke = "#34363B",
                topStrongStroke = "#1A1B1E",
                pad = 10f,
                rivetInset = 8f
            )
        )
        // The clip is pushed inside save so that the restore after the vents removes it before the
        // border shade and bolts, which must reach the frame edges.
        ctx.save()
        ctx.clipPath(card.innerPath)
        val sheen = CardArt.noiseSource(41).floats()

        // Faint horizontal grain
        for (pass in 0 until 120) {
            // Each pass takes two noise values, first the line's y and then its alpha. Adding or
            // reordering calls shifts every later line of the pattern.
            val y = sheen() * card.innerHeight + card.innerTop
            ctx.setStrokeColor(CanvasDrawer.rgba(sheen() * 0.05f + 0.02f, 255, 255, 255))
            ctx.state.lineWidth = 0.6f
            ctx.resetPath()
            ctx.moveTo(card.innerLeft, y)
            ctx.lineTo(card.innerLeft + card.innerWidth, y)
            ctx.strokePath()
        }

        // Hexagonal vent holes
        for (c in 0 until 11) {
            // Vents form eleven rows (c, stepping 8.1 down) by two columns (r, stepping 8.64
            // across), and odd rows shift 4.32 right to stagger. For example, c = 1 and r = 0
            // gives a centre at innerLeft + 12.32, innerTop + 16.1.
            for (r in 0 until 2) {
                val holeSize = 8f
                val rowX = r * 5.4f * 1.6f + (card.innerLeft + holeSize)
                val cx = (c % 2) * 5.4f * 0.8f + rowX
                val cy = c * 5.4f * 1.5f + (holeSize + card.innerTop)
                ctx.setFill("#08090A")
                ctx.resetPath()
                // Six vertices with a radius of 3.348 (5.4 × 0.62). The angle step is one sixth of
                // TAU, so closePath joins the sixth vertex back to the first.
                for (i in 0 until 6) {
                    val angle = i * 1.0471976f + 0.5235988f
                    ctx.lineTo(cos(angle) * 5.4f * 0.62f + cx, sin(angle) * 5.4f * 0.62f + cy)
                }
                ctx.closePath()
                ctx.fillPath()
                ctx.setStrokeColor("rgba(255,255,255,.12)")
                ctx.state.lineWidth = 0.6f
                ctx.strokePath()
            }
        }
        ctx.restore()

        // Drawn after the restore because drawBorderShade sets up its own clips for the inner and
        // outer edges.
        ctx.drawBorderShade(card, 0.04f, 0.12f, 0.3f, 0.3f, 0.12f)

        // Mounting bolts on the right edge
        val right = card.innerLeft + card.innerWidth
        // The bolts sit 7 inside the face's right edge, and 7 below its top and 7 above its
        // bottom.
        val boltX = right - 7
        val bottom = card.innerTop + card.innerHeight
        for ((x, y) in listOf(boltX to card.innerTop + 7, boltX to bottom - 7)) {
            CardArt.drawBolt(ctx, x, y, 2.6f)
        }

        // Pulsing rail along the bottom edge
        val pulse = (sin(frame.time() * 1.8f) * 0.5f + 0.5f) * 0.45f + 0.55f
        // pulse maps sin into 0.55..1.0; it is 1.0 at a sine peak and 0.55 at a trough. The shadow
        // blur 8 × pulse + 6 therefore swings between 10.4 and 14. The save isolates alpha, shadow
        // and cap so they don't leak into the legend.
        ctx.save()
        ctx.setAlpha(pulse)
        ctx.setShadowColor("#FFFFFF")
        ctx.state.shadowBlur = 8 * pulse + 6
        ctx.setStrokeColor("#F4F7FA")
        ctx.state.lineWidth = 2.0f
        ctx.setStrokeCap(Paint.Cap.ROUND)
        ctx.resetPath()
        // The rail runs 4 above the face bottom, from 30% of the face width to 12 short of its
        // right edge.
        val railY = bottom - 4
        ctx.moveTo(card.innerWidth * 0.3f + card.innerLeft, railY)
        ctx.lineTo(right - 12, railY)
        ctx.strokePath()
        ctx.restore()

        // Legend
        label.draw(ctx, card.centerX() + 4, card.centerY(), SolidLabel("#F2F4F6"))
    }

    /**
     * Draws one eye whose white is an ellipse of half-size width/2 by height/2. The iris is pushed
     * off centre by lookX and lookY, and lid (clamped to 0..1) closes both lids toward a resting
     * line below the centre. The fills use boxes twice the eye's size, which the ellipse clip
     * trims to shape.
     */
    fun drawEye(
        ctx: CanvasDrawer,
        cx: Float,
        cy: Float,
        width: Float,
        height: Float,
        lookX: Float,
        lookY: Float,
        lid: Float,
        art: SkinArt
    ) {
        // The outline serves three times: for the shadowed dark base, as the clip for everything
        // inside the eye, and for the final rim stroke.
        val outline = ArtPath()
        val halfW = width / 2
        val halfH = height / 2
        outline.ellipse(cx, cy, halfW, halfH, 0f, 0f, TAU)
        // The shadow is cast here, before the clip is set, so the clip cannot cut the soft edge
        // off.
        ctx.save()
        ctx.setShadowColor("rgba(0,0,0,.6)")
        ctx.state.shadowBlur = 6.0f
        ctx.state.shadowOffsetY = 2.0f
        ctx.setFill("#0B0A0E")
        ctx.fillPath(outline)
        ctx.restore()
        // From here to the matching restore, everything is clipped to the eye outline, including
        // the lids and their lashes.
        ctx.save()
        ctx.clipPath(outline)
        ctx.setFill(
            ctx.radialGradient(
                cx - 0.1f * width, cy - height * 0.2f, 0.04f * width, 0.66f * width,
                0f to "#FFFFFF", 0.55f to "#EEEBF2", 1f to "#B9B3C6"
            )
        )
        // This box spans twice the eye's width and height. It is deliberately oversized so the
        // clip, not the rectangle, decides the visible shape; the lid paths reuse its corners.
        val left = cx - width
        val top = cy - height
        val boxW = 2 * width
        ctx.fillRect(left, top, boxW, 2 * height)

        // Iris
        val irisR = width * 0.35f
        // Iris offset: with lookX = 1 and width = 40, the iris centre moves 7.6 to the right.
        // Vertical travel uses the smaller factor, 0.14 of the height.
        val ix = lookX * width * 0.19f + cx
        val iy = lookY * height * 0.14f + cy
        ctx.setFill(
            ctx.radialGradient(
                ix, iy, irisR * 0.25f, irisR,
                0f to "#B2A2DE", 0.5f to "#6C5AA4", 0.88f to "#3A2D63", 1f to "#1C1532"
            )
        )
        ctx.resetPath()
        ctx.path.arc(ix, iy, irisR, 0f, TAU, false)
        ctx.fillPath()
        ctx.setStrokeColor("rgba(225,215,255,.3)")
        ctx.state.lineWidth = 0.6f
        // 26 radial fibres run from 0.52 of the iris radius out to a reach of 0.88 ± 0.06. The
        // reach varies with sin(i × 3.7), so fibre lengths look uneven but stay the same every
        // frame.
        for (i in 0 until 26) {
            val fi = i.toFloat()
            val reach = sin(fi * 3.7f) * 0.06f + 0.88f
            ctx.resetPath()
            val angle = fi / 26.0f * TAU
            ctx.moveTo(cos(angle) * irisR * 0.52f + ix, sin(angle) * irisR * 0.52f + iy)
            ctx.lineTo(cos(angle) * irisR * reach + ix, sin(angle) * irisR * reach + iy)
            ctx.strokePath()
        }

        // Pupil and highlights
        ctx.setFill("#07050B")
        ctx.resetPath()
        ctx.path.arc(ix, iy, irisR * 0.5f, 0f, TAU, false)
        ctx.fillPath()
        ctx.setFill("rgba(255,255,255,.96)")
        // Four small squares in a row at the iris's upper left, stepping 0.25 of the iris radius;
        // a round highlight to the lower right follows.
        for (i in 0 until 4) {
            ctx.fillRect(i * irisR * 0.25f + (ix - 0.47f * irisR), iy - 0.68f * irisR, 0.17f * irisR, 0.15f * irisR)
        }
        ctx.resetPath()
        ctx.path.arc(irisR * 0.45f + ix, 0.36f * irisR + iy, irisR * 0.11f, 0f, TAU, false)
        ctx.fillPath()

        // Ease-in-out lid closing
        val t = max(0.0f, min(1.0f, lid))
        // Cubic ease-in-out on the clamped lid value. For example, t = 0.25 gives 0.0625, t = 0.5
        // gives 0.5 from both branches, and t = 0.75 gives k = 0.5 and 1 − 0.0625 = 0.9375.
        val eased = if (t < 0.5f) {
            4 * t * t * t
        } else {
            val k = -2 * t + 2
            1.0f - k * k * k / 2
        }
        // Both lids interpolate toward restY = cy + 0.16h. At eased 0, the upper lid sits at cy −
        // 0.62h, above the eye's top at cy − 0.5h, and the lower lid sits at cy + 0.34h. At eased
        // 1, both meet at restY and the eye is shut.
        val restY = 0.16f * height + cy
        val upperY = CardArt.lerp(cy - 0.62f * height, restY, eased)
        val lowerY = CardArt.lerp(0.34f * height + cy, restY, eased)

        // Lower lid
        val lower = ArtPath()
        val bottom = cy + height
        lower.moveTo(left, bottom)
        // The lower lid is the box's bottom part. Its top edge is a quadratic that rises by lift
        // at the centre, from sides 0.08h below lowerY.
        val lowerEdge = 0.08f * height + lowerY
        lower.lineTo(left, lowerEdge)
        val lift = height * 0.06f
        val right = cx + width
        lower.quadTo(cx, lowerY - lift, right, lowerEdge)
        lower.lineTo(right, bottom)
        lower.close()
        ctx.setFill(CanvasDrawer.linearGradient(0f, lowerY, 0f, cy + halfH, 0f to "#1E1B25", 1f to "#0E0C12"))
        ctx.fillPath(lower)
        // The soft shadow under the upper rim is skipped when the eye is almost fully closed; at
        // that point the lid covers it anyway.
        if (eased < 0.98f) {
            ctx.setFill(
                CanvasDrawer.linearGradient(
                    0f, cy - halfH, 0f, cy - height * 0.15f,
                    0f to "rgba(40,30,60,.35)", 1f to "rgba(40,30,60,0)"
                )
            )
            ctx.fillRect(left, top, boxW, 0.85f * height)
        }

        // Upper lid with fur, crease and lashes
        if (eased > 0.01f) {
            // The upper lid is only drawn once eased passes 0.01, because below that it lies
            // wholly above the ellipse. Its lower edge is a quadratic from lidEdge at both sides,
            // with control point lidDip below, and the crease and rim strokes reuse that same
            // curve.
            val lidEdge = upperY - lift
            val lidDip = 0.22f * height + upperY
            val upper = ArtPath()
            upper.moveTo(left, top)
            upper.lineTo(left, lidEdge)
            upper.quadTo(cx, lidDip, right, lidEdge)
            upper.lineTo(right, top)
            upper.close()
            ctx.save()
            ctx.setShadowColor("rgba(0,0,0,.55)")
            ctx.state.shadowBlur = 3.0f
            ctx.state.shadowOffsetY = 1.5f
            ctx.setFill(
                ctx.radialGradient(
                    cx - width * 0.14f, cy - 0.3f * height, 0.05f * width, 0.75f * width,
                    0f to "#4A4454", 0.55f to "#262230", 1f to "#121016"
                )
            )
            ctx.fillPath(upper)
            ctx.restore()
            ctx.save()
            ctx.clipPath(upper)
            ctx.setAlpha(0.4f)
            // The fur texture is laid over the lid fill at 40% alpha. It is clipped to the lid
            // path, and the restore clears both the clip and the alpha.
            ctx.drawImage(art.fur, left, top, boxW, boxW)
            ctx.restore()
            ctx.setStrokeColor("rgba(210,200,230,.22)")
            ctx.state.lineWidth = 1.0f
            ctx.resetPath()
            val crease = 0.42f * width
            val creaseY = 0.03f * height + (lidEdge - 2)
            ctx.moveTo(cx - crease, creaseY)
            ctx.quadTo(cx, lidDip - 2, crease + cx, creaseY)
            ctx.strokePath()
            ctx.setStrokeColor("#060509")
            ctx.state.lineWidth = 1.5f
            ctx.resetPath()
            ctx.moveTo(left, lidEdge)
            ctx.quadTo(cx, lidDip, right, lidEdge)
            ctx.strokePath()
            if (eased > 0.55f) {
                // Lashes fade in over the last part of the close: lashAlpha goes from 0 at eased
                // 0.55 to 1 at eased 1, so eased 0.775 gives 0.5. The alpha also scales the lash
                // length.
                val lashAlpha = (eased - 0.55f) / 0.45f
                ctx.setStrokeColor(CanvasDrawer.rgba(lashAlpha, 6, 5, 9))
                ctx.state.lineWidth = 1.4f
                ctx.setStrokeCap(Paint.Cap.ROUND)
                for (i in 0 until 6) {
                    val along = i * 0.12f + 0.2f
                    val lx = CardArt.lerp(cx - halfW, cx + halfW, along)
                    // lx spans the eye, while u is measured across the box. The lid curve's
                    // control point sits at the box's horizontal middle, so x is linear in the
                    // curve parameter, u equals that parameter exactly, and ly lands on the lid
                    // edge.
                    val u = (lx - left) / boxW
                    val v = 1 - u
                    // Point on the lid's quadratic edge
                    val ly = u * u * lidEdge + (2 * u * v * lidDip + v * v * lidEdge)
                    // Tilt runs from −1.5 for the first lash (along 0.2) to +1.5 for the last
                    // (along 0.8), so the lashes fan outward from the middle.
                    val tilt = (along - 0.5f) * 5
                    ctx.resetPath()
                    ctx.moveTo(lx, ly)
                    ctx.quadTo(tilt * 0.5f + lx, 4.5f * lashAlpha + ly, tilt * 1.3f + lx, 6.5f * lashAlpha + ly)
                    ctx.strokePath()
                }
            }
        }
        // Ends the outline clip. The rim stroke is drawn afterwards so that its full width shows
        // instead of only the inner half.
        ctx.restore()
        ctx.setStrokeColor("#0A090D")
        ctx.state.lineWidth = 1.5f
        ctx.strokePath(outline)

        // Lashes along the upper rim
        ctx.setStrokeColor("rgba(10,9,13,.9)")
        ctx.state.lineWidth = 0.9f
        ctx.setStrokeCap(Paint.Cap.ROUND)
        for (i in 0 until 11) {
            // Angles run from 1.12π to 1.89π in 11 steps. With y pointing down, their sines are
            // negative, so the lashes sit on the upper rim and point outward by 2.6.
            val angle = (i * 0.077f + 1.12f) * 3.1415927f
            val ex = cos(angle) * width / 2 + cx
            val ey = sin(angle) * height / 2 + cy
            ctx.resetPath()
            ctx.moveTo(ex, ey)
            ctx.lineTo(cos(angle) * 2.6f + ex, sin(angle) * 2.6f + ey)
            ctx.strokePath()
        }
    }

    /**
     * Paints a cauldron: a grainy frame with a riveted rim band, side handles, a glowing brew with
     * swirls and rising bubbles inside the face, a heavy pot rim, three drips running over the
     * lower edge, and an engraved label.
     */
    fun drawCauldron(ctx: CanvasDrawer, width: Float, label: KeyLabel, frame: FrameInfo) {
        val card = ctx.layoutCard(
            2f, 3f, width, 141f,
            WallFaceStyle(
                wallFill = "#3B3C41",
                bg = "#111215",
                strongStroke = "#8CF05A",
                topStrongStroke = "#2C9A1E",
                rivetInset = 22f
            )
        )
        val time = frame.time()
        ctx.save()
        ctx.clipPath(card.outerPath)
        CardArt.scatterDots(
            ctx, card.outerLeft, card.outerTop, card.outerWidth, card.outerHeight, 160,
            arrayOf("rgba(255,255,255,.06)", "rgba(0,0,0,.35)", "rgba(150,72,30,.22)"), 21, 1.2f, 0.4f
        )
        val top = card.innerTop
        val h = card.innerHeight
        val bottom = top + h
        // The rim band starts 6 below the face bottom. With the standard layout, that puts it in
        // the frame's base between the face and the outer bottom, where the outer clip keeps it.
        val rimY = bottom + 6
        val rimHeight = 9
        ctx.setFill(CanvasDrawer.linearGradient(0f, rimY, 0f, rimY + rimHeight, 0f to "#4A4B50", 1f to "#1C1D20"))
        val left = card.outerLeft
        val w = card.outerWidth
        ctx.fillRect(left, rimY, w, 9.0f)

        // Rivets on the rim band
        for (i in 0 until 7) {
            // Seven rivets spread evenly from 10 past the outer left edge to 10 short of the right
            // edge; i = 0 gives left + 10 and i = 6 gives left + w − 10.
            val rx = (w - 20) * i / 6f + (10 + left)
            ctx.setFill(ctx.radialGradient(rx - 1, rimY + 3, 0.3f, 3.0f, 0f to "#B9BCC2", 1f to "#33353A"))
            ctx.resetPath()
            ctx.path.arc(rx, rimY + 4.5f, 2.6f, 0f, TAU, false)
            ctx.fillPath()
        }
        // The outer clip ends here, so the handles drawn next can stick out beyond the frame.
        ctx.restore()

        // Side handles
        for (side in intArrayOf(-1, 1)) {
            // Each handle is a half-ring of radius 9, centred 2 outside its side at 55% of the
            // face height. The angle pairs pick the half facing away from the card, and a shorter
            // lighter arc on each gives the metal highlight.
            val hx = if (side < 0) left - 2 else left + w + 2
            ctx.setStrokeColor("#24252A")
            ctx.state.lineWidth = 4.5f
            ctx.resetPath()
            val hy = 0.55f * h + top
            val start = if (side < 0) 1.5707964f else -1.5707964f
            val end = if (side < 0) 4.712389f else 1.5707964f
            ctx.path.arc(hx, hy, 9.0f, start, end, false)
            ctx.strokePath()
            ctx.setStrokeColor("rgba(255,255,255,.22)")
            ctx.state.lineWidth = 1.2f
            ctx.resetPath()
            ctx.path.arc(
                hx, hy, 9.0f,
                if (side < 0) 3.2986722f else -0.9424779f,
                if (side < 0) 4.3982296f else 0.15707964f,
                false
            )
            ctx.strokePath()
        }

        // Brew
        ctx.save()
        val inner = card.innerPath
        ctx.clipPath(inner)
        val innerW = card.innerWidth
        val innerL = card.innerLeft
        ctx.setFill(
            ctx.radialGradient(
                innerW / 2 + innerL, 0.45f * h + top, 4.0f, innerW * 0.7f,
                0f to "rgba(210,255,160,.45)", 1f to "rgba(20,90,10,.35)"
            )
        )
        ctx.fillRect(innerL, top, innerW, h)
        // Four translucent partial ellipses form swirls on the brew. Each drifts ±4 sideways and
        // rocks its rotation over time, and later swirls are drawn slightly more opaque.
        for (i in 0 until 4) {
            val fi = i.toFloat()
            val drift = sin(1.7f * fi + 0.9f * time) * 4
            ctx.setStrokeColor(CanvasDrawer.rgba(0.05f * fi + 0.16f, 220, 255, 180))
            ctx.state.lineWidth = 1.4f
            ctx.resetPath()
            ctx.ellipse(
                (fi * 0.15f + 0.28f) * innerW + innerL + drift, (i % 2 * 0.12f + 0.3f) * h + top,
                0.17f * innerW, 0.055f * h, sin(0.6f * time + fi) * 0.15f + 0.2f * fi, 0.0f, 4.08407f
            )
            ctx.strokePath()
        }

        // Rising bubbles that pop near the top
        for (i in 0 until 12) {
            // Each bubble gets its own seeded source, so its four draws (x, speed, start offset,
            // size) don't depend on how many values other bubbles consume.
            val rnd = CardArt.noiseSource(i + 90).floats()
            val bx = (innerW - 20) * rnd() + (innerL + 10)
            val speed = (rnd() * 0.22f + 0.18f) * time
            // rise loops 0..1 as time grows. For example, a start offset of 0.7 plus an
            // accumulated 0.5 gives 1.2 mod 1 = 0.2, so the bubble has climbed a fifth of the way.
            val rise = (rnd() + speed) % 1.0f
            // At rise 0, a bubble sits 6 above the face bottom; at rise 1, it has climbed h − 14,
            // so it stays inside the face. Bubbles also grow with rise, by up to 4.5.
            val by = bottom - 6 - (h - 14) * rise
            val r = rnd() * 2 + (rise * 4.5f + 1.6f)
            val wobbleX = sin(time * 2 + i) * 2.2f + bx
            // Over the last tenth of the climb, alpha falls linearly to 0; rise 0.95 gives 0.5.
            ctx.setAlpha(if (rise > 0.9f) 1 - (rise - 0.9f) / 0.1f else 1.0f)
            val off = r * 0.35f
            ctx.setFill(
                ctx.radialGradient(
                    wobbleX - off, by - off, 0.3f, r,
                    0f to "rgba(250,255,240,.95)", 0.4f to "rgba(170,250,120,.7)", 1f to "rgba(40,140,20,.5)"
                )
            )
            ctx.resetPath()
            // During the same last tenth, the radius swells by up to 1.4× as the bubble pops.
            val popR = r * (if (rise > 0.9f) (rise - 0.9f) * 4 + 1 else 1.0f)
            ctx.path.arc(wobbleX, by, popR, 0f, TAU, false)
            ctx.fillPath()
            // Alpha is set directly rather than inside a save, so it must be put back here, or the
            // next bubble and the rim would inherit the fade.
            ctx.setAlpha(1.0f)
        }
        ctx.restore()

        // Rim of the pot
        ctx.state.lineWidth = 7.0f
        // A 7-wide dark stroke of the face path, then a gradient rounded ring 3 outside it, form
        // the pot's rim; both go on top of the clipped brew.
        ctx.setStrokeColor("#0D0E10")
        ctx.strokePath(inner)
        ctx.state.lineWidth = 2.4f
        val rimTop = top - 3
        ctx.setStrokeColor(
            CanvasDrawer.linearGradient(0f, rimTop, 0f, bottom, 0f to "#6A6C72", 0.5f to "#2A2B30", 1f to "#4A4B50")
        )
        ctx.roundRect(innerL - 3, rimTop, innerW + 6, h + 6, 24.0f)
        ctx.strokePath()
        ctx.state.lineWidth = 1.2f
        ctx.setStrokeColor("rgba(255,255,255,.35)")
        ctx.resetPath()
        ctx.path.arc(innerL + 20, top + 20, 22.0f, 3.2986722f, 4.55531f, false)
        ctx.strokePath()

        // Drips over the rim
        for ((pos, length) in listOf(0.22f to 22.0f, 0.55f to 30.0f, 0.8f to 16.0f)) {
            // Drip length breathes between 0.64 and 1.0 of its base length. For example, the
            // middle drip (30) ranges from 19.2 to 30, and each drip's phase comes from its
            // position times rimHeight.
            val dripLen = (sin(pos * rimHeight + time * 0.7f) * 0.18f + 0.82f) * length
            val dx = pos * innerW + innerL
            val dy = 1 + bottom
            // Each drip is a teardrop 10 wide: one cubic runs from the upper left down to the tip,
            // and a mirrored cubic runs back to the upper right.
            val drip = ArtPath()
            val dripLeft = dx - 5
            drip.moveTo(dripLeft, dy)
            val mid = dripLen * 0.6f + dy
            val tip = dy + dripLen
            drip.cubicTo(dripLeft, mid, dx - 4, tip, dx, tip)
            val dripRight = dx + 5
            drip.cubicTo(dx + 4, tip, dripRight, mid, dripRight, dy)
            drip.close()
            ctx.setFill(
                CanvasDrawer.linearGradient(
                    dripLeft, 0f, dripRight, 0f,
                    0f to "#3FAE24", 0.5f to "#7BE04A", 1f to "#2E8A1A"
                )
            )
            ctx.fillPath(drip)
            ctx.setFill("rgba(255,255,255,.55)")
            ctx.resetPath()
            ctx.ellipse(dx - 1.6f, dripLen * 0.7f + dy, 1.2f, 2.4f, 0.0f, 0.0f, TAU)
            ctx.fillPath()
        }
        label.draw(ctx, card.centerX(), card.centerY(), EngravedLabel("#0B2E05", "rgba(230,255,200,.6)"))
    }

    /**
     * Paints a processor chip: a dark board with copper traces on all four sides, pulses
     * travelling along some of the traces, a shadowed substrate with pins, a gold die, and a
     * hue-cycling core with a fine grid.
     */
    fun drawGpuChip(ctx: CanvasDrawer, width: Float, label: KeyLabel, frame: FrameInfo) {
        val time = frame.time()
        val card = ctx.layoutCard(
            2f, 3f, width, 141f,
            WallFaceStyle(
                wallFill = "#24262A",
                bg = "#050506",
                strongStroke = "#1C1D21",
                topStrongStroke = "#0A0B0D",
                pad = 12f,
                rivetInset = 10f
            )
        )
        val cx = card.centerX()
        val cy = card.centerY()
        val w = card.innerWidth
        val h = card.innerHeight
        // r is half the smaller face dimension; every chip part below is sized as a fraction of
        // it.
        val r = min(w, h) * 0.5f
        ctx.save()
        ctx.clipPath(card.innerPath)
        ctx.setFill(ctx.radialGradient(cx, cy, r * 0.4f, 0.8f * w, 0f to "#17181C", 1f to "#060607"))
        ctx.fillRect(card.innerLeft, card.innerTop, w, h)
        ctx.setStrokeCap(Paint.Cap.ROUND)
        ctx.setStrokeJoin(Paint.Join.ROUND)

        // Circuit traces running out from each side of the die
        val traces = ArrayList<Array<FloatArray>>()
        // This builds 20 traces, 4 sides by 5 lanes. Each trace has four points: a start at 0.55r
        // from the centre, a short outward run, a sideways jog of 0.6 of the lane offset, and a
        // long outward run. For example, side 0 with lane 2 starts at (cx + 0.55r, cy + 0.34r) and
        // its jog lands at (cx + 0.98r, cy + 0.544r).
        for (side in 0 until 4) {
            for (lane in -2 until 3) {
                val spread = lane * r * 0.17f
                val angle = side * 3.1415927f / 2
                val dirX = cos(angle)
                val dirY = sin(angle)
                val outX = dirX * r
                val sideX = -dirY * spread
                val outY = dirY * r
                val sideY = dirX * spread
                val p0 = floatArrayOf(outX * 0.55f + cx + sideX, 0.55f * outY + cy + sideY)
                val p1 = floatArrayOf(outX * 0.18f + p0[0], 0.18f * outY + p0[1])
                val p2 = floatArrayOf(sideX * 0.6f + (outX * 0.25f + p1[0]), sideY * 0.6f + (0.25f * outY + p1[1]))
                val p3 = floatArrayOf(outX * 0.6f + p2[0], outY * 0.6f + p2[1])
                traces.add(arrayOf(p0, p1, p2, p3))
            }
        }
        // All traces are stroked once per layer: wide dark, then copper, then thin highlight.
        // Running the layers in the outer loop keeps every trace's shadow below every other
        // trace's copper.
        for ((color, lineWidth) in listOf(
            "rgba(0,0,0,.6)" to 2.6f,
            "#B88A2E" to 1.6f,
            "rgba(255,230,160,.6)" to 0.5f
        )) {
            ctx.setStrokeColor(color)
            ctx.state.lineWidth = lineWidth
            for (trace in traces) {
                ctx.resetPath()
                trace.forEachIndexed { k, point ->
                    if (k == 0) {
                        ctx.moveTo(point[0], point[1])
                    } else {
                        ctx.lineTo(point[0], point[1])
                    }
                }
                ctx.strokePath()
            }
        }
        // A round pad marks each trace's third point, where the sideways jog ends.
        for (trace in traces) {
            ctx.setFill("#D9AE4E")
            ctx.resetPath()
            val pad = trace[2]
            ctx.path.arc(pad[0], pad[1], 1.6f, 0f, TAU, false)
            ctx.fillPath()
        }

        // Signal pulses travelling along every third trace
        val speed = frame.input.intensity * 1.3f + 0.45f
        // Only every third trace, indices 0, 3, …, 18, carries a pulse; that is seven of the
        // twenty. The i × 0.173 offset keeps those pulses out of step.
        traces.forEachIndexed { i, trace ->
            if (i % 3 == 0) {
                // progress runs from 0 to just under 3, one unit per segment. For example, 1.4
                // gives seg 1 and t 0.4, which is 40% of the way from the second point to the
                // third.
                val progress = (i * 0.173f + time * speed) % 1.0f * 3
                // The clamp keeps seg + 1 a valid index into the four-point trace.
                val seg = min(2, floor(progress).toInt())
                val t = progress - seg
                val px = CardArt.lerp(trace[seg][0], trace[seg + 1][0], t)
                val py = CardArt.lerp(trace[seg][1], trace[seg + 1][1], t)
                ctx.setFill(
                    ctx.radialGradient(
                        px, py, 0.0f, 5.0f,
                        0f to "rgba(255,248,220,.95)", 0.4f to "rgba(255,210,110,.6)", 1f to "rgba(255,210,110,0)"
                    )
                )
                ctx.resetPath()
                ctx.path.arc(px, py, 5.0f, 0f, TAU, false)
                ctx.fillPath()
            }
        }
        ctx.restore()

        // Substrate
        ctx.save()
        ctx.setShadowColor("rgba(0,0,0,.6)")
        ctx.state.shadowBlur = 5.0f
        ctx.state.shadowOffsetY = 2.0f
        // The substrate square spans 1.12r and is centred on the card. Its shadow is cast inside
        // save, so the pins and die drawn after it cast none.
        val sub = 0.56f * r
        val subSize = 1.12f * r
        ctx.roundRect(cx - sub, cy - sub, subSize, subSize, 4.0f)
        ctx.setFill("#13261A")
        ctx.fillPath()
        ctx.restore()

        // Pins
        for (i in 0 until 9) {
            // Nine pins per side at offsets from −0.48r to +0.48r in steps of 0.12r. Each pin is 4
            // long and sits just inside the substrate edge at 0.54r: the top and left pins start
            // at the edge, and the bottom and right ones end there.
            val off = i * r * 0.12f + -r * 0.48f
            ctx.setFill("#D9AE4E")
            val px = cx + off - 1.1f
            val edge = 0.54f * r
            ctx.fillRect(px, cy - edge, 2.2f, 4.0f)
            val pinLength = 4
            ctx.fillRect(px, cy + edge - pinLength, 2.2f, 4.0f)
            val py = off + cy - 1.1f
            ctx.fillRect(cx - edge, py, 4.0f, 2.2f)
            ctx.fillRect(cx + edge - pinLength, py, 4.0f, 2.2f)
        }

        // Gold die
        val half = r * 0.44f
        // The gold die is a 0.88r square centred on the card, with a diagonal three-stop gradient
        // from its top-left corner to its bottom-right.
        val dieLeft = cx - half
        val dieTop = cy - half
        val dieSize = 0.88f * r
        ctx.roundRect(dieLeft, dieTop, dieSize, dieSize, 3.0f)
        ctx.setFill(
            CanvasDrawer.linearGradient(
                dieLeft, dieTop, cx + half, cy + half,
                0f to "#F6DA8A", 0.5f to "#B78A2C", 1f to "#E8C66A"
            )
        )
        ctx.fillPath()

        // Rainbow core with a fine grid
        val core = r * 0.66f
        // The hue turns 25 degrees per second. The six core stops sit at 0, 0.2, …, 1.0 with hues
        // 60 degrees apart, so the gradient spans 300 degrees starting at the current hue.
        val hue = time * 25 % 360
        val coreHalf = core / 2
        val coreLeft = cx - coreHalf
        val coreTop = cy - coreHalf
        ctx.roundRect(coreLeft, coreTop, core, core, 2.0f)
        val coreRight = cx + coreHalf
        val coreBottom = cy + coreHalf
        val stops = Array(6) { k -> (k * 0.2f) to CanvasDrawer.hsla(k * 60 + hue, 0.75f, 0.62f, 1.0f) }
        ctx.setFill(CanvasDrawer.linearGradient(coreLeft, coreTop, coreRight, coreBottom, *stops))
        ctx.fillPath()
        ctx.save()
        // Clips to the current path, which is still the core's rounded rectangle because nothing
        // has reset it since the fill.
        ctx.clipPath(ctx.path)
        ctx.setStrokeColor("rgba(0,0,0,.25)")
        ctx.state.lineWidth = 0.5f
        var grid = 0.0f
        // Grid lines are 3 apart. Each pass strokes one vertical and one horizontal line in a
        // single path, until the offset passes the core size.
        while (grid <= core) {
            ctx.resetPath()
            val lx = coreLeft + grid
            ctx.moveTo(lx, coreTop)
            ctx.lineTo(lx, coreBottom)
            val ly = coreTop + grid
            ctx.moveTo(coreLeft, ly)
            ctx.lineTo(coreRight, ly)
            ctx.strokePath()
            grid += 3.0f
        }
        // A light triangle over the core's top-left quarter adds a gloss. The restore that follows
        // ends the core clip.
        ctx.setFill("rgba(255,255,255,.35)")
        ctx.resetPath()
        ctx.moveTo(coreLeft, coreTop)
        ctx.lineTo(cx, coreTop)
        ctx.lineTo(coreLeft, cy)
        ctx.fillPath()
        ctx.restore()
        // Border shading and the label go on last so they sit over the die and traces.
        ctx.drawBorderShade(card, 0.05f, 0.34f, 0.5f, 0.3f, 0.2f)
        label.draw(ctx, cx, cy, ShadowLabel("#FFFFFF", "rgba(0,0,0,.85)"))
    }

    /**
     * Draws skin id onto ctx, trying each source in a fixed order and stopping at the first that
     * handles it: the fan style table, CardArt.drawSkin, ExtraSkins.drawSkin, the three pride ids,
     * the pride flag prefix, and then the final when. An id that none of them recognises draws
     * nothing.
     */
    fun draw(
        id: String,
        ctx: CanvasDrawer,
        slot: String,
        width: Float,
        label: KeyLabel,
        frame: FrameInfo,
        art: SkinArt
    ) {
        // The caller's label is used only when the catalog entry exists and marks usesKeyLabel; in
        // every other case, including an unknown id, the shared defaultLabel is used.
        val entry = SkinCatalog.keycapFor(id)
        val keyLabel = if (entry != null && entry.legend) label else defaultLabel
        val fan = skinStyles[id]
        val animate = frame.animate
        val input = frame.input
        // The fan branch draws the whole card from the SkinStyle fields and returns, so the later
        // branches never see these ids.
        if (fan != null) {
            val time = frame.time()
            val frameColors = fan.frameColors
            val faceColors = fan.faceColors
            // The frame's two colours come from frameColors. The face's top and bottom colours
            // come from the first and last faceColors entries, which the face gradient below also
            // uses.
            val card = ctx.layoutCard(
                2f, 3f, width, 141f,
                WallFaceStyle(
                    wallFill = frameColors[0],
                    bg = frameColors[1],
                    strongStroke = faceColors[0],
                    topStrongStroke = faceColors[3],
                    pad = 9.0f,
                    rivetInset = 7.0f
                )
            )

            // Grain on the frame
            ctx.save()
            ctx.clipPath(card.outerPath)
            // 120 frame grain lines, each taking three noise draws: y, alpha, then light or dark.
            // Alpha is scaled by grainStrength, so a strength of 0.45 keeps it between 0.0225 and
            // 0.0585 for draws in 0..1.
            val rnd = CardArt.noiseSource(29).floats()
            val grain = fan.grainStrength
            for (i in 0 until 120) {
                val y = rnd() * card.outerHeight + card.outerTop
                val alpha = (rnd() * 0.08f + 0.05f) * grain
                val shade = if (rnd() < 0.5f) 255 else 0
                ctx.setStrokeColor(CanvasDrawer.rgba(alpha, shade, shade, shade))
                ctx.state.lineWidth = 0.6f
                ctx.resetPath()
                ctx.moveTo(card.outerLeft, y)
                ctx.lineTo(card.outerLeft + card.outerWidth, y)
                ctx.strokePath()
            }
            ctx.restore()

            val cx = card.centerX()
            val cy = card.centerY()
            val w = card.innerWidth
            val h = card.innerHeight
            val hubR = min(w, h) * 0.4f
            ctx.save()
            ctx.clipPath(card.innerPath)
            val left = card.innerLeft
            val right = left + w
            val top = card.innerTop
            val bottom = top + h
            // Stops at 0.45 and 0.55 squeeze the two middle colours into a narrow diagonal seam
            // across the face.
            ctx.setFill(
                CanvasDrawer.linearGradient(
                    left, top, right, bottom,
                    0f to faceColors[0], 0.45f to faceColors[1], 0.55f to faceColors[2], 1f to faceColors[3]
                )
            )
            ctx.fillRect(left, top, w, h)
            val rnd2 = CardArt.noiseSource(33).floats()
            for (i in 0 until 110) {
                val y = rnd2() * h + top
                val alpha = (rnd2() * 0.09f + 0.05f) * grain
                val color = if (rnd2() < 0.5f) {
                    CanvasDrawer.rgba(alpha, 255, 255, 255)
                } else {
                    CanvasDrawer.rgba(alpha, 0, 0, 0)
                }
                ctx.setStrokeColor(color)
                ctx.state.lineWidth = 0.5f
                ctx.resetPath()
                ctx.moveTo(left, y)
                ctx.lineTo(right, y)
                ctx.strokePath()
            }

            // Decal bands
            val decal = fan.decal
            // An "x" decal is two bands from corner to corner, extended 6 beyond the face. With
            // half width 0.15w, each band is 0.3w wide.
            val bands: List<ArtPath> = if (decal == "x") {
                val margin = 6
                val x0 = left - margin
                val y0 = top - margin
                val x1 = right + margin
                val y1 = margin + bottom
                val bandWidth = w * 0.15f
                listOf(bandPath(x0, y0, x1, y1, bandWidth), bandPath(x1, y0, x0, y1, bandWidth))
            } else if (decal == "stripe") {
                // A "stripe" decal is four parallel diagonal bands whose starts sit at −0.55,
                // −0.1, 0.35 and 0.8 of the face width. Each band runs from below the bottom to 20
                // above the top, shifting 0.9h + 20 to the right as it climbs.
                listOf(-0.55f, -0.1f, 0.35f, 0.8f).map { k ->
                    val sx = k * w + left
                    bandPath(sx - 20, 10 + bottom, 0.9f * h + sx, top - 20, w * 0.07f)
                }
            } else {
                emptyList()
            }
            // All band fills and their shadows are drawn before any band detail, so one band's
            // shadow never falls over another band's stripes or outline.
            for (band in bands) {
                ctx.save()
                ctx.setShadowColor("rgba(0,0,0,.4)")
                ctx.state.shadowBlur = 3.0f
                ctx.setFill(fan.decalFill)
                ctx.fillPath(band)
                ctx.restore()
            }
            // Second pass over the bands: fine stripes and vertical shading are clipped to each
            // band, and the outline is stroked after the restore so it is not clipped.
            for (band in bands) {
                ctx.save()
                ctx.clipPath(band)
                val stripes = fan.decalStripes
                // Stripes repeat every 2.4: a 1.1-wide stripe in the first colour, with a 0.4-wide
                // line in the second colour over its left edge. A null stripe pair skips them.
                if (stripes != null) {
                    var sx = left
                    while (sx < right) {
                        ctx.setFill(stripes[0])
                        ctx.fillRect(sx, top, 1.1f, h)
                        ctx.setFill(stripes[1])
                        ctx.fillRect(sx, top, 0.4f, h)
                        sx += 2.4f
                    }
                }
                ctx.setFill(
                    CanvasDrawer.linearGradient(
                        0f, top, 0f, bottom,
                        0f to "rgba(0,0,0,.25)", 0.5f to "rgba(0,0,0,0)", 1f to "rgba(0,0,0,.35)"
                    )
                )
                ctx.fillRect(left, top, w, h)
                ctx.restore()
                ctx.setStrokeColor(fan.decalStroke)
                ctx.state.lineWidth = 1.0f
                ctx.strokePath(band)
            }
            // "ribs" draws no bands, only nine dark bars with a light line beneath each.
            if (decal == "ribs") {
                for (i in 0 until 9) {
                    // The ribs are spaced evenly from 6 below the face top (i = 0) to 6 above the
                    // face bottom (i = 8).
                    val ry = (h - 12) * i / 8 + (6 + top)
                    ctx.setFill("rgba(0,0,0,.5)")
                    ctx.fillRect(left, ry, w, 2.0f)
                    ctx.setFill("rgba(255,255,255,.10)")
                    ctx.fillRect(left, ry + 2, w, 0.8f)
                }
            }

            // Fan hub well
            ctx.setFill(fan.hubColor)
            ctx.resetPath()
            // glowReach sets this hub well's margin beyond the fan radius, and later scales the
            // intensity-driven shadow blurs.
            val glowReach = 8
            ctx.path.arc(cx, cy, hubR + glowReach, 0f, TAU, false)
            ctx.fillPath()
            // Ends the face clip, so the border shade, fan and ring can paint over the face edge.
            ctx.restore()
            ctx.drawBorderShade(card, 0.03f, fan.sheen, fan.edgeLight, 0.3f, fan.rim)
            // When not animating, the fan is drawn at a fixed speed of 0.3 and angle 0, so a still
            // card looks the same every time.
            CardArt.drawOrb(
                ctx, cx, cy, hubR,
                if (animate) input.fanSpeed else 0.3f,
                if (animate) input.fanAngle else 0.0f,
                fan.blades
            )

            // Ring around the fan
            val accent = fan.accent
            // The "rgb" accent replaces the gradient ring with 36 separately coloured arcs and a
            // thin dark outer ring.
            if (accent == "rgb") {
                val hueShift = 90 * time
                ctx.save()
                ctx.state.lineWidth = 3.6f
                ctx.setStrokeCap(Paint.Cap.BUTT)
                ctx.state.shadowBlur = input.intensity * glowReach + 6
                for (i in 0 until 36) {
                    val segments = 36f
                    val frac = i / segments
                    val start = frac * TAU
                    val color = CanvasDrawer.hsla(frac * 360 + hueShift, 0.95f, input.intensity * 0.1f + 0.62f, 1.0f)
                    ctx.setStrokeColor(color)
                    ctx.setShadowColor(color)
                    ctx.resetPath()
                    // Each arc ends 0.02 past the next arc's start, so the overlap hides seams
                    // between neighbours. Hue steps 10 degrees per arc plus 90 degrees per second,
                    // and both blur and lightness rise with input intensity.
                    ctx.path.arc(cx, cy, hubR + 4.5f, start, TAU / segments + start + 0.02f, false)
                    ctx.strokePath()
                }
                ctx.restore()
                ctx.state.lineWidth = 0.8f
                ctx.setStrokeColor("rgba(0,0,0,.7)")
                ctx.resetPath()
                ctx.path.arc(cx, cy, hubR + 6.6f, 0f, TAU, false)
                ctx.strokePath()
            } else {
                ctx.state.lineWidth = 3.2f
                val ring = fan.ringColors
                // Stops are spaced evenly from 0 to 1; four ring colours land at 0, 1/3, 2/3 and
                // 1.
                val stops = Array(ring.size) { k -> (k.toFloat() / (ring.size - 1)) to ring[k] }
                ctx.setStrokeColor(CanvasDrawer.linearGradient(cx - hubR, cy - hubR, cx + hubR, cy + hubR, *stops))
                ctx.resetPath()
                ctx.arc(cx, cy, hubR + 4.5f, 0.0f, TAU)
                ctx.strokePath()
                ctx.state.lineWidth = 0.8f
                ctx.setStrokeColor("rgba(0,0,0,.6)")
                ctx.resetPath()
                ctx.arc(cx, cy, hubR + 6.3f, 0.0f, TAU)
                ctx.strokePath()
            }

            // Status light bar at the bottom of the frame
            ctx.save()
            // The bar's alpha is 0.65 plus 0.35 × intensity, so intensity 0.5 gives 0.825.
            ctx.setAlpha(input.intensity * 0.35f + 0.65f)
            val outerLeft = card.outerLeft
            val outerWidth = card.outerWidth
            // For "rgb", the bar gets a three-hue gradient across the middle half of the frame,
            // 120 degrees apart and turning at 90 degrees per second, and its glow takes the
            // middle hue. Any other accent is used directly as a colour for both fill and glow.
            if (accent == "rgb") {
                val gx0 = outerWidth * 0.25f + outerLeft
                val gx1 = outerWidth * 0.75f + outerLeft
                val stops = Array(3) { k -> (k * 0.5f) to CanvasDrawer.hsl(time * 90 + k * 120, 0.95f, 0.65f) }
                ctx.setFill(CanvasDrawer.linearGradient(gx0, 0.0f, gx1, 0.0f, *stops))
                ctx.setShadowColor(CanvasDrawer.hsl(90 * time + 120, 0.95f, 0.65f))
            } else {
                ctx.setShadowColor(accent)
                ctx.setFill(accent)
            }
            // The bar is 2.2 tall and 40% of the frame wide, starting at 30%, and sits 6 above the
            // outer bottom in the frame's base.
            val barInset = 6
            ctx.state.shadowBlur = glowReach * input.intensity + barInset
            ctx.roundRect(
                outerWidth * 0.3f + outerLeft,
                card.outerTop + card.outerHeight - barInset,
                outerWidth * 0.4f,
                2.2f,
                1.1f
            )
            ctx.fillPath()
            ctx.restore()
            val labelColors = fan.labelColors
            keyLabel.draw(ctx, cx, cy - 3, ShadowLabel(labelColors[0], labelColors[1]))
            return
        }
        // Each delegate returns true when it recognised and drew the id, which ends the dispatch.
        if (CardArt.drawArt(id, ctx, slot, width, keyLabel, frame, art)) {
            return
        }
        if (ExtraSkins.drawKccItem(id, ctx, slot, width, keyLabel, frame)) {
            return
        }
        // Heart skin: the heart is centred on the card with a size just over the smaller of width
        // and 141, and it swells with a press bounce and a periodic heartbeat.
        if (id == "kcc_pr_heart") {
            val hx = width / 2 + 2.0f
            val hy = 141.0f / 2 + 3.0f + 4
            val base = min(width, 141.0f) * 1.02f
            val since = PrideSkins.elapsedSince(slot, frame)
            val time = frame.time()
            // Bounce after a press plus a periodic heartbeat
            val pulse = if (!animate) {
                0.0f
            } else {
                // For 1.1 seconds after a press, the bounce is |sin(13s)| × 0.16 × e^(−4s). At s =
                // 0.12, this is about 0.099, a 10% swell. Outside that window, including negative
                // values, it is 0.
                val bounce = if (0.0f <= since && since <= 1.1f) {
                    val decay = exp(-since * 4.0f) * 0.16f
                    abs(sin(since * 13.0f)) * decay
                } else {
                    0.0f
                }
                // The heartbeat term raises a clipped sine to the eighth power, so it stays near 0
                // and peaks briefly at 0.018 each cycle.
                bounce + max(0.0f, sin(time * 2.6f)).pow(8) * 0.018f
            }
            // base and size grow together, so the backdrop, stripes, gloss and outline all scale
            // with the pulse.
            val size = (1 + pulse) * base
            PrideSkins.drawTrail(ctx, HeartShape(hx, hy, size, 0), 13.5f, "#5A0A2E", "#B0164C", 0.3f)
            val heart = PrideSkins.buildShape(hx, hy, size, 0.0f)
            // Stripes, gloss and the two rotated highlight ellipses are clipped to the heart. The
            // white outline is stroked after the restore so its full width shows.
            ctx.save()
            ctx.clipPath(heart)
            PrideSkins.drawHeartStripes(ctx, hx, hy, size)
            val glossY = hy - 0.22f * size
            val glossR = size * 0.05f
            ctx.setFill(
                ctx.radialGradient(
                    hx - 0.18f * size, glossY, glossR, size * 0.75f,
                    0f to "rgba(255,255,255,.35)", 0.5f to "rgba(255,255,255,0)", 1f to "rgba(0,0,0,.32)"
                )
            )
            val box = 2 * size
            ctx.fillRect(hx - size, hy - size, box, box)
            ctx.setFill("rgba(255,255,255,.7)")
            ctx.resetPath()
            ctx.ellipse(hx - 0.27f * size, glossY, 0.09f * size, glossR, -0.7f, 0.0f, TAU)
            ctx.fillPath()
            ctx.setFill("rgba(255,255,255,.35)")
            ctx.resetPath()
            ctx.ellipse(hx - 0.14f * size, hy - 0.3f * size, size * 0.04f, 0.025f * size, -0.7f, 0.0f, TAU)
            ctx.fillPath()
            ctx.restore()
            ctx.state.lineWidth = 1.6f
            ctx.setStrokeColor("rgba(255,255,255,.55)")
            ctx.strokePath(heart)
            return
        }
        if (id == "kcc_pr_sombrinha") {
            val ux = width / 2 + 2.0f
            val uy = 6 + (141.0f / 2 + 3.0f)
            val r = min(width, 141.0f) * 0.56f
            val since = PrideSkins.elapsedSince(slot, frame)
            val time = frame.time()
            // The spin has three parts: a slow 0.12 rad/s turn, 5.2 rad for every press except the
            // latest, and the latest press's 5.2 rad eased in as 1 − e^(−1.4s). For example, with
            // 3 presses and s = 0.5, that is 10.4 + 0.503 × 5.2 ≈ 13.0 on top of the slow turn.
            val presses = input.pressCount(slot)
            // Slow spin plus a kick for every press
            val spin = if (!animate) {
                0.0f
            } else {
                time * 0.12f + max(0, presses - 1) * 5.2f +
                    (if (presses > 0 && since >= 0.0f) (1.0f - exp(-since * 1.4f)) * 5.2f else 0.0f)
            }
            PrideSkins.drawTrail(ctx, UmbrellaShape(r, ux, uy, 0), 10.8f, "#2A0E3A", "#5A2A70", 0.32f)
            val canopy = PrideSkins.buildCircle(r, ux, uy, 0.0f)
            ctx.save()
            ctx.clipPath(canopy)
            // Twelve wedges, each a twelfth of TAU, cycle through the first six rainbow colours
            // twice. A dark overlay covers each wedge from 55% of its span to its end.
            for (i in 0 until 12) {
                val a0 = i / 12.0f * TAU + spin
                val a1 = 0.5235988f + a0
                ctx.setFill(PrideFlags.rainbowColors[i % 6])
                ctx.fillPath(PrideSkins.buildPetal(ux, uy, r, a0, a1))
                ctx.setFill("rgba(0,0,0,.12)")
                ctx.fillPath(PrideSkins.buildPetal(ux, uy, r, (a1 - a0) * 0.55f + a0, a1))
            }
            ctx.setStrokeColor("rgba(255,255,255,.75)")
            ctx.state.lineWidth = 1.4f
            // Twelve white ribs run from the hub to 1.1r, past the canopy edge. The canopy clip
            // trims them.
            for (i in 0 until 12) {
                ctx.resetPath()
                ctx.moveTo(ux, uy)
                val angle = i / 12.0f * TAU + spin
                ctx.lineTo(cos(angle) * r * 1.1f + ux, sin(angle) * r * 1.1f + uy)
                ctx.strokePath()
            }
            ctx.setFill(
                ctx.radialGradient(
                    ux - 0.3f * r, uy - r * 0.35f, 0.05f * r, r * 1.1f,
                    0f to "rgba(255,255,255,.28)", 0.6f to "rgba(255,255,255,0)", 1f to "rgba(0,0,0,.25)"
                )
            )
            val box = r * 2
            ctx.fillRect(ux - r, uy - r, box, box)
            ctx.restore()
            ctx.state.lineWidth = 3.0f
            ctx.setStrokeColor("#FFFFFF")
            ctx.strokePath(canopy)
            ctx.setFill(ctx.radialGradient(ux - 2, uy - 2, 1.0f, r * 0.16f, 0f to "#FFFFFF", 1f to "#B9B2C2"))
            ctx.resetPath()
            ctx.arc(ux, uy, r * 0.13f, 0.0f, TAU)
            ctx.fillPath()
            ctx.setStrokeColor("rgba(0,0,0,.25)")
            ctx.state.lineWidth = 1.0f
            // Strokes the hub circle, which is still the current path after its fill.
            ctx.strokePath()
            return
        }
        // Ribbon skin: one waving diagonal ribbon per rainbow colour across the frame, darkened
        // below the face, with the label drawn by PrideSkins.
        if (id == "kcc_pr_fitinha") {
            val card = ctx.layoutCard(
                2f, 3f, width, 141f,
                WallFaceStyle(
                    wallFill = "#E2DCCF",
                    bg = "#B7AF9F",
                    strongStroke = "#FFFFFF",
                    topStrongStroke = "#F1ECE2"
                )
            )
            val since = PrideSkins.elapsedSince(slot, frame)
            val time = frame.time()
            val presses = input.pressCount(slot)
            // sway follows the same pattern as the umbrella spin: 6 per second, plus 60 per
            // earlier press, plus the latest press's 60 eased in as 1 − e^(−2s).
            val sway = if (!animate) {
                0.0f
            } else {
                time * 6.0f + max(0, presses - 1) * 60.0f +
                    (if (presses > 0 && since >= 0.0f) (1.0f - exp(-since * 2.0f)) * 60.0f else 0.0f)
            }
            ctx.save()
            ctx.clipPath(card.outerPath)
            val outerTop = card.outerTop
            val outerWidth = card.outerWidth
            val outerLeft = card.outerLeft
            val outerHeight = card.outerHeight

            // Waving ribbons, one per rainbow colour
            PrideFlags.rainbowColors.forEachIndexed { i, color ->
                val fi = i.toFloat()
                // Ribbon i starts at −0.1H + i × 1.25H/6, where H is the outer height, and
                // descends 0.55H across the card. Its 25 points run from 10 left of the frame to
                // 10 past its right.
                val offset = 1.25f * outerHeight / 6 * fi + -outerHeight * 0.1f
                val ribbon = ArtPath()
                for (k in 0 until 25) {
                    val u = k / 24.0f
                    val px = (outerWidth + 20) * u + (outerLeft - 10)
                    val py = u * outerHeight * 0.55f + (outerTop + offset)
                    // The ripple is ±4 vertically. Its phase advances along the ribbon (u × 7),
                    // differs per ribbon (+ i), and moves with sway × 0.05.
                    val wavedY = sin(sway * 0.05f + (u * 7 + fi)) * 4 + py
                    if (k == 0) {
                        ribbon.moveTo(px, wavedY)
                    } else {
                        ribbon.lineTo(px, wavedY)
                    }
                }
                ctx.setStrokeCap(Paint.Cap.BUTT)
                ctx.setStrokeColor(color)
                ctx.state.lineWidth = 7.0f
                ctx.strokePath(ribbon)
                ctx.setStrokeColor("rgba(255,255,255,.45)")
                ctx.state.lineWidth = 1.0f
                ctx.strokePath(ribbon)
            }
            // Darkens everything below the face bottom. The rectangle is a full outer height tall,
            // and the outer clip trims it.
            val faceBottom = card.innerTop + card.innerHeight
            ctx.setFill(
                CanvasDrawer.linearGradient(
                    0.0f, faceBottom, 0.0f, outerTop + outerHeight,
                    0f to "rgba(0,0,0,.08)", 1f to "rgba(0,0,0,.35)"
                )
            )
            ctx.fillRect(outerLeft, faceBottom, outerWidth, outerHeight)
            ctx.restore()
            // Only sheen is overridden; shade, edges and rim keep their defaults.
            ctx.drawBorderShade(card, sheen = 0.18f)
            PrideSkins.drawSticker(ctx, keyLabel, card.centerX(), card.centerY() + 2)
            return
        }
        // For ids with this prefix, the rest of the id names the flag. If PrideFlags.find returns
        // null, the id falls through to the final when and nothing is drawn.
        if (id.startsWith("kcc_pr_f_")) {
            val flag = PrideFlags.findFlag(id.removePrefix("kcc_pr_f_"))
            if (flag != null) {
                // The wall colour is passed through ExtraSkins.mixColor with black at 0.35, and
                // the frame's bottom colour passes that result through it again at 0.45.
                val wall = ExtraSkins.mixHex(0.35f, Y2.m_2.v0(flag.colors) as String, "#000000")
                val colors = flag.colors
                val card = ctx.layoutCard(
                    2f, 3f, width, 141f,
                    WallFaceStyle(
                        wallFill = wall,
                        bg = ExtraSkins.mixHex(0.45f, wall, "#000000"),
                        strongStroke = Y2.m_2.o0(colors) as String,
                        topStrongStroke = Y2.m_2.o0(colors) as String
                    )
                )
                val since = PrideSkins.elapsedSince(slot, frame)
                // Wave amplitude spikes after a press and settles to a gentle flutter
                val amplitude = if (!animate) {
                    0.0f
                } else if (0.0f <= since && since <= 1.6f) {
                    max(1.0f, exp(-since * 2.3f) * 7.0f)
                } else {
                    1.0f
                }
                val time = frame.time()
                // Within the press window, the phase follows time since the press at 9 per second;
                // otherwise it follows the clock at 1.5 per second.
                val phase = if (0.0f <= since && since <= 1.6f) since * 9.0f else 1.5f * time
                ctx.save()
                ctx.clipPath(card.outerPath)
                val outerTop = card.outerTop
                // The flag starts 4 above the frame and runs 10 taller than it, so its wavy edges
                // stay outside the clipped area.
                val flagTop = outerTop - 4
                val outerHeight = card.outerHeight
                val flagHeight = 10 + outerHeight
                // A null wave tells PrideSkins.drawFlag to draw without a wave.
                val wave = if (amplitude == 0.0f) null else FlagWave(amplitude, phase, 0)
                PrideSkins.drawBars(ctx, card.outerLeft, flagTop, card.outerWidth, flagHeight, flag, 2.5f, wave)

                // Woven fabric texture
                ctx.save()
                // The weave is 1-wide dark rows and light columns every 3, at 7% alpha, inside a
                // save so the alpha resets.
                ctx.setAlpha(0.07f)
                ctx.setFill("#000000")
                val outerWidth = card.outerWidth
                val outerLeft = card.outerLeft
                var y = outerTop
                while (y < outerTop + flagHeight) {
                    ctx.fillRect(outerLeft, y, outerWidth, 1.0f)
                    y += 3.0f
                }
                ctx.setFill("#FFFFFF")
                var x = outerLeft
                while (x < outerLeft + outerWidth) {
                    ctx.fillRect(x, outerTop, 1.0f, flagHeight)
                    x += 3.0f
                }
                ctx.restore()
                // Darkens the base below the face, more strongly than the ribbon skin does.
                val faceBottom = card.innerTop + card.innerHeight
                ctx.setFill(
                    CanvasDrawer.linearGradient(
                        0.0f, faceBottom, 0.0f, outerTop + outerHeight,
                        0f to "rgba(0,0,0,.18)", 1f to "rgba(0,0,0,.5)"
                    )
                )
                ctx.fillRect(outerLeft, faceBottom, outerWidth, outerHeight)
                ctx.restore()
                ctx.drawBorderShade(card, 0.06f, edgeLight = 0.35f)
                PrideSkins.drawSticker(ctx, keyLabel, card.centerX(), card.centerY() + 2)
                return
            }
        }
        // Ids with a dedicated painter. Any id not matched here draws nothing.
        when (id) {
            "kcc_hw_lantern" -> drawLantern(ctx, width, keyLabel, frame)
            "kcc_brams_graphite" -> {
                val card = ctx.layoutCard(
                    2f, 3f, width, 141f,
                    WallFaceStyle(
                        wallFill = "#33332F",
                        bg = "#0E0E0D",
                        strongStroke = "#43433F",
                        topStrongStroke = "#2A2A28"
                    )
                )
                ctx.save()
                ctx.clipPath(card.outerPath)
                CardArt.scatterDots(
                    ctx, card.outerLeft, card.outerTop, card.outerWidth, card.outerHeight, 140,
                    arrayOf("rgba(255,255,255,.05)", "rgba(0,0,0,.18)"), 5, 0.8f, 0.3f
                )
                ctx.restore()
                ctx.drawBorderShade(card, 0.1f, 0.14f, 0.3f, 0.3f, 0.12f)
                keyLabel.draw(ctx, card.centerX(), card.centerY(), SolidLabel("#F1F0EC"))
                // Adds a fixed word in 15-size bold type, right-aligned 8 inside the face's right
                // edge and 7 above its bottom.
                CardArt.drawText(
                    ctx, art, "Marlow", card.innerWidth + card.innerLeft - 8, card.innerHeight + card.innerTop - 7,
                    15.0f, "rgba(241,240,236,.62)", 700, Paint.Align.RIGHT
                )
            }
            "kcc_brams_orange" -> {
                val card = ctx.layoutCard(
                    2f, 3f, width, 141f,
                    WallFaceStyle(
                        wallFill = "#DD6820",
                        bg = "#8E3D0C",
                        strongStroke = "#F79B4F",
                        topStrongStroke = "#EC7A30"
                    )
                )
                ctx.save()
                ctx.clipPath(card.outerPath)
                CardArt.scatterDots(
                    ctx, card.outerLeft, card.outerTop, card.outerWidth, card.outerHeight, 140,
                    arrayOf("rgba(255,255,255,.08)", "rgba(120,40,0,.10)"), 3, 0.8f, 0.3f
                )
                ctx.restore()
                ctx.drawBorderShade(card, 0.08f, 0.28f, 0.65f, 0.15f)
                keyLabel.draw(ctx, card.centerX(), card.centerY(), SolidLabel("#2A1D14"))
                CardArt.drawText(
                    ctx, art, "Marlow", card.innerWidth + card.innerLeft - 8, card.innerHeight + card.innerTop - 7,
                    15.0f, "rgba(42,29,20,.6)", 700, Paint.Align.RIGHT
                )
            }
            "kcc_hw_tomb" -> drawTomb(ctx, width, keyLabel, frame)
            "kcc_hw_web" -> drawWeb(ctx, width, keyLabel, frame)
            "kcc_gpu_back" -> drawGpuBack(ctx, width, keyLabel, frame)
            "kcc_gpu_chip" -> drawGpuChip(ctx, width, keyLabel, frame)
            "kcc_gpu_sink" -> drawGpuSink(ctx, width, keyLabel, frame)
            "kcc_sp_fur" -> drawFurSkin(ctx, slot, width, keyLabel, frame, art)
            "kcc_sp_sky" -> drawSkySkin(ctx, width, keyLabel, frame, art)
            "kcc_hw_cauldron" -> drawCauldron(ctx, width, keyLabel, frame)
            "kcc_sp_tile" -> {
                val card = ctx.layoutCard(
                    2f, 3f, width, 141f,
                    WallFaceStyle(
                        wallFill = "#E86F25",
                        bg = "#A84A14",
                        strongStroke = "#FFA25A",
                        topStrongStroke = "#FF8A3D",
                        rivetInset = 16.0f
                    )
                )
                ctx.drawBorderShade(card, 0.06f, 0.2f, 0.7f, 0.18f)
                ctx.setStrokeColor("rgba(255,226,196,.75)")
                ctx.state.lineWidth = 3.0f
                // The face outline is inset 5 on every side; width and height shrink by 10, twice
                // the inset.
                val inset = 5
                ctx.roundRect(
                    card.innerLeft + inset, card.innerTop + inset,
                    card.innerWidth - 10, card.innerHeight - 10, 11.0f
                )
                ctx.strokePath()
                keyLabel.draw(ctx, card.centerX(), card.centerY(), ShadowLabel("#FFFFFF", "rgba(150,60,10,.55)"))

                // Swinging sticker hanging from the top-right corner
                val time = frame.time()
                val image = art.sticker
                // The sticker is 30% of the card width. Its height keeps the image's aspect ratio.
                val imageW = width * 0.3f
                val imageH = image.height * imageW / image.width
                val tilt = sin(2.1f * time) * 0.16f
                // Two sines combine, a slow swing of ±0.16 and a faster ±0.04 jitter, so the tilt
                // stays within ±0.2 rad.
                val angle = sin(time * 5.3f) * 0.04f + tilt
                ctx.save()
                // The pivot sits near the card's top-right corner, raised by 42% of the sticker
                // height. The image is drawn centred on the pivot with its top at the pivot, so
                // the rotation swings it from its top middle.
                ctx.translate(2.0f + width - 0.3f * imageW, 3.0f - 0.42f * imageH)
                ctx.rotate(angle)
                ctx.setShadowColor("rgba(0,0,0,.35)")
                ctx.state.shadowBlur = 5.0f
                ctx.state.shadowOffsetY = 3.0f
                ctx.drawImage(image, -imageW / 2, 0.0f, imageW, imageH)
                ctx.restore()
            }
            else -> {}
        }
    }

    /**
     * Finishing pass shared by most painters, drawn over an already painted card. Inside the face
     * clip, it adds a top-dark, bottom-light vertical tint and an optional diagonal gloss band. It
     * then strokes the face edge, light at the top and dark at the bottom, and adds a light rim
     * just inside the outer frame.
     */
    @JvmStatic
    fun CanvasDrawer.drawBorderShade(
        card: CardLayout,
        shade: Float = 0.1f,
        sheen: Float = 0.0f,
        edgeLight: Float = 0.5f,
        edgeDark: Float = 0.2f,
        rim: Float = 0.22f
    ) {
        // The face clip is pushed inside save so the edge stroke after the restore is not halved
        // by the clip.
        save()
        val inner = card.innerPath
        clipPath(inner)
        val top = card.innerTop
        val h = card.innerHeight
        // The tint uses alpha shade at the top, clear at 45%, and white at 0.9 × shade at the
        // bottom.
        setFill(
            CanvasDrawer.linearGradient(
                0.0f, top, 0.0f, top + h,
                0f to CanvasDrawer.rgba(shade, 0, 0, 0),
                0.45f to "rgba(0,0,0,0)",
                1f to CanvasDrawer.rgba(shade * 0.9f, 255, 255, 255)
            )
        )
        val left = card.innerLeft
        val w = card.innerWidth
        fillRect(left, top, w, h)
        // The gloss band peaks at 33% along the face diagonal and is clear before 24% and after
        // 46%. A sheen of 0 skips it.
        if (sheen > 0.0f) {
            // Diagonal glossy band
            setFill(
                CanvasDrawer.linearGradient(
                    left, top, left + w, top + h,
                    0f to "rgba(255,255,255,0)",
                    0.24f to "rgba(255,255,255,0)",
                    0.33f to CanvasDrawer.rgba(sheen, 255, 255, 255),
                    0.46f to "rgba(255,255,255,0)",
                    1f to "rgba(255,255,255,0)"
                )
            )
            fillRect(left, top, w, h)
        }
        restore()
        // The edge stroke is 1.6 wide, running from white at alpha edgeLight at the top to clear
        // at mid-height to black at alpha edgeDark at the bottom.
        state.lineWidth = 1.6f
        setStrokeColor(
            CanvasDrawer.linearGradient(
                0.0f, top, 0.0f, h + top,
                0f to CanvasDrawer.rgba(edgeLight, 255, 255, 255),
                0.5f to "rgba(255,255,255,0)",
                1f to CanvasDrawer.rgba(edgeDark, 0, 0, 0)
            )
        )
        strokePath(inner)
        save()
        clipPath(card.outerPath)
        setStrokeColor(CanvasDrawer.rgba(rim, 255, 255, 255))
        state.lineWidth = 2.0f
        val inset = 1
        // The rim rectangle is inset 1 on each side but runs 8 past the outer bottom. Under the
        // outer clip, only its top and sides show.
        roundRect(card.outerLeft + inset, card.outerTop + inset, card.outerWidth - 2, card.outerHeight + 8, 18.0f)
        strokePath()
        restore()
    }

    /**
     * drawBorderShade in the form the Java painters call it: bits 2, 4, 8, 16 and 32 of defaults
     * take the default shade, sheen, edgeLight, edgeDark and rim in place of the value passed.
     */
    @JvmStatic
    fun `drawBorderShade$default`(
        painter: SkinPainter,
        ctx: CanvasDrawer,
        card: CardLayout,
        shade: Float,
        sheen: Float,
        edgeLight: Float,
        edgeDark: Float,
        rim: Float,
        defaults: Int
    ) {
        with(painter) {
            ctx.drawBorderShade(
                card,
                if (defaults and 2 != 0) 0.1f else shade,
                if (defaults and 4 != 0) 0.0f else sheen,
                if (defaults and 8 != 0) 0.5f else edgeLight,
                if (defaults and 16 != 0) 0.2f else edgeDark,
                if (defaults and 32 != 0) 0.22f else rim
            )
        }
    }

    /** Quad of the given half width around the segment from (x0, y0) to (x1, y1). */
    fun bandPath(x0: Float, y0: Float, x1: Float, y1: Float, halfWidth: Float): ArtPath {
        // The normal (nx, ny) is the segment direction turned a quarter turn and scaled to
        // halfWidth. For example, (0, 0) to (10, 0) with half width 2 gives a normal of (0, 2) and
        // corners (0, 2), (10, 2), (10, −2), (0, −2).
        val dx = x1 - x0
        val dy = y1 - y0
        val length = hypot(dx, dy)
        val nx = -dy / length * halfWidth
        val ny = dx / length * halfWidth
        val path = ArtPath()
        path.moveTo(x0 + nx, y0 + ny)
        path.lineTo(x1 + nx, y1 + ny)
        path.lineTo(x1 - nx, y1 - ny)
        path.lineTo(x0 - nx, y0 - ny)
        path.close()
        return path
    }

    /** Blends one 8-bit channel, selected by [shift], of two packed colours. */
    fun lerpChannel(t: Float, from: Int, to: Int, shift: Int): Int =
        CardArt.lerp(((from shr shift) and 0xff).toFloat(), ((to shr shift) and 0xff).toFloat(), t).toInt()

    /**
     * Paints the card's frame and face and returns their bounds and paths for the caller to clip
     * to. Called with (2, 3, w, 141), the outer frame is (0, 0, w + 4, 161) and the face is (9, 4,
     * w − 14, 129). The face is centred horizontally and sits high, leaving a 28-tall base below
     * it that several painters decorate.
     */
    @JvmStatic
    fun CanvasDrawer.layoutCard(x: Float, y: Float, width: Float, height: Float, style: WallFaceStyle): CardLayout {
        val outerLeft = x - 2
        val outerTop = y - 3
        val outerWidth = width + 4
        val outerHeight = height + 18.0f + 2
        // With tombShape set, both frame and face use CardArt.tombPath. Otherwise both are rounded
        // rectangles, with pad as the frame's corner radius and rivetInset as the face's.
        val tomb = style.tombShape
        val outer: ArtPath
        if (tomb) {
            outer = CardArt.roundedPath(outerLeft, outerTop, outerWidth, outerHeight)
        } else {
            outer = ArtPath()
            outer.addRoundRect(outerLeft, outerTop, outerWidth, outerHeight, style.pad)
        }

        // Outer frame with drop shadow and side shading
        save()
        // The drop shadow is cast by a plain fill in bg under save. The gradients painted
        // afterwards carry no shadow and cover that fill.
        setShadowColor("rgba(0,0,0,.38)")
        state.shadowBlur = 16.0f
        state.shadowOffsetY = 8.0f
        val outerBottomColor = style.bg
        setFill(outerBottomColor)
        fillPath(outer)
        restore()
        // The frame is the wall colour at the top fading to bg at the bottom; a horizontal pass
        // then lightens the left edge and darkens the right.
        setFill(
            CanvasDrawer.linearGradient(
                0.0f, outerTop, 0.0f, outerTop + outerHeight,
                0f to style.wallFill, 1f to outerBottomColor
            )
        )
        fillPath(outer)
        setFill(
            CanvasDrawer.linearGradient(
                outerLeft, 0.0f, outerLeft + outerWidth, 0.0f,
                0f to "rgba(255,255,255,.16)",
                0.12f to "rgba(255,255,255,0)",
                0.86f to "rgba(0,0,0,0)",
                1f to "rgba(0,0,0,.24)"
            )
        )
        fillPath(outer)

        // Inner face
        val innerLeft = x + 7
        // The face keeps 7 clear on the left and right and starts 1 below y.
        val innerTop = y + 1
        val innerWidth = width - 14
        val innerHeight = height - 12
        val inner: ArtPath
        if (tomb) {
            inner = CardArt.roundedPath(innerLeft, innerTop, innerWidth, innerHeight)
        } else {
            inner = ArtPath()
            inner.addRoundRect(innerLeft, innerTop, innerWidth, innerHeight, style.rivetInset)
        }
        // The face also casts a small shadow from a plain fill in topStrongStroke, then gets a
        // gradient from strongStroke at the top to topStrongStroke at the bottom.
        save()
        setShadowColor("rgba(0,0,0,.30)")
        state.shadowBlur = 5.0f
        state.shadowOffsetY = 3.0f
        val innerBottomColor = style.topStrongStroke
        setFill(innerBottomColor)
        fillPath(inner)
        restore()
        setFill(
            CanvasDrawer.linearGradient(
                0.0f, innerTop, 0.0f, innerTop + innerHeight,
                0f to style.strongStroke, 1f to innerBottomColor
            )
        )
        fillPath(inner)
        return CardLayout(
            outerLeft, outerTop, outerWidth, outerHeight,
            innerLeft, innerTop, innerWidth, innerHeight,
            inner, outer
        )
    }

    /** Strokes web threads twice: an offset dark shadow, then the silk on top. */
    fun strokeWebThreads(ctx: CanvasDrawer, drawThreads: (Float) -> Unit) {
        // drawThreads is called twice. The first call gets offset 1.2, for the shadow pass, and
        // the second gets 0, for the silk on top. Callers add the offset to every coordinate and
        // can use offset 0 to tell the final pass.
        ctx.setStrokeColor("rgba(0,0,0,.45)")
        ctx.state.lineWidth = 1.6f
        drawThreads(1.2f)
        ctx.setStrokeColor("rgba(232,226,245,.72)")
        ctx.state.lineWidth = 0.9f
        drawThreads(0.0f)
    }

    /**
     * Paints a furry creature card: fur over the frame and face, two eyes that follow the pointer,
     * stray hairs around the edges, and the label low on the face.
     */
    fun drawFurSkin(ctx: CanvasDrawer, slot: String, width: Float, label: KeyLabel, frame: FrameInfo, art: SkinArt) {
        val card = ctx.layoutCard(
            2f, 3f, width, 141f,
            WallFaceStyle(
                wallFill = "#1C1A22",
                bg = "#050407",
                strongStroke = "#26232D",
                topStrongStroke = "#121016",
                rivetInset = 16.0f
            )
        )
        ctx.save()
        ctx.clipPath(card.outerPath)
        // The frame fur is drawn 10 beyond each side at 85% alpha, as a square sized to the frame
        // width. The alpha is then put back to 1 by hand rather than by restore.
        ctx.setAlpha(0.85f)
        val left = card.outerLeft
        val top = card.outerTop
        val w = card.outerWidth
        val furSize = 20 + w
        ctx.drawImage(art.fur, left - 10, top - 10, furSize, furSize)
        ctx.setAlpha(1.0f)
        val h = card.outerHeight
        ctx.setFill(
            CanvasDrawer.linearGradient(
                0.0f, top, 0.0f, top + h,
                0f to "rgba(0,0,0,0)", 0.7f to "rgba(0,0,0,.2)", 1f to "rgba(0,0,0,.65)"
            )
        )
        ctx.fillRect(left, top, w, h)
        ctx.restore()
        ctx.save()
        ctx.clipPath(card.innerPath)
        val innerLeft = card.innerLeft
        val innerTop = card.innerTop
        val innerWidth = card.innerWidth
        // The face gets a second fur layer, 6 beyond each side, so the face reads as a separate
        // surface.
        val innerFur = 12 + innerWidth
        ctx.drawImage(art.fur, innerLeft - 6, innerTop - 6, innerFur, innerFur)
        ctx.restore()
        // Weak edge light and a faint rim keep the fur from looking like a shiny plate.
        ctx.drawBorderShade(card, 0.14f, edgeLight = 0.18f, edgeDark = 0.3f, rim = 0.08f)

        // Eyes follow the pointer in screen space
        val innerHeight = card.innerHeight
        // The eyes share one vertical line at 48% of the face height, and gaze is measured from
        // the face's horizontal middle.
        val eyeY = 0.48f * innerHeight + innerTop
        val midX = innerWidth / 2 + innerLeft
        val scale = frame.scale
        // The reference point is converted from card space to screen space through the frame's
        // scale and offsets, so it can be compared with the pointer coordinates.
        val screenX = midX * scale + frame.offsetX
        val screenY = eyeY * scale + frame.offsetY
        val gaze = frame.input.gaze(slot, screenX, screenY, frame.pointerX, frame.pointerY, frame.animate, scale * 150.0f)
        // Both eyes use the same gaze. The right eye is slightly smaller and 2 lower, so the pair
        // looks uneven.
        drawEye(
            ctx, innerWidth * 0.3f + innerLeft, eyeY, 0.4f * innerWidth, 0.6f * innerHeight,
            gaze.lookX, gaze.lookY, gaze.lid, art
        )
        drawEye(
            ctx, innerWidth * 0.71f + innerLeft, eyeY + 2, innerWidth * 0.36f, innerHeight * 0.54f,
            gaze.lookX, gaze.lookY, gaze.lid, art
        )

        // Stray hairs along the top and sides
        val rnd = CardArt.noiseSource(51).floats()
        ctx.setStrokeCap(Paint.Cap.ROUND)
        for (i in 0 until 40) {
            val hx: Float
            val hy: Float
            val dx: Float
            val dy: Float
            // Roughly half the hairs sprout up from the frame top, leaning ±2.5 and rising 2 to 7.
            // The rest grow sideways from a side edge. The branches consume different numbers of
            // noise draws, so one hair's branch shifts the values of every later hair.
            if (rnd() < 0.5f) {
                hx = rnd() * w + left
                hy = top + 1
                dx = (rnd() - 0.5f) * 5
                dy = -2 - rnd() * 5
            } else {
                hx = if (rnd() < 0.5f) 1 + left else left + w - 1
                hy = rnd() * h * 0.8f + top
                // Hairs on the left half point left, those on the right point right, so side hairs
                // always grow outward.
                val direction = if (hx < w / 2 + left) -1 else 1
                dx = (rnd() * 5 + 2) * direction
                dy = 4 * (rnd() - 0.5f)
            }
            // About 30% of hairs are a light grey-violet and the rest near black.
            ctx.setStrokeColor(if (rnd() < 0.3f) "rgba(170,160,190,.55)" else "rgba(20,18,26,.95)")
            ctx.state.lineWidth = 0.9f
            ctx.resetPath()
            ctx.moveTo(hx, hy)
            ctx.quadTo(0.5f * dx + hx, 0.2f * dy + hy, hx + dx, hy + dy)
            ctx.strokePath()
        }
        // The label sits at 80% of the face height, minus 3, below the eyes.
        label.draw(ctx, midX, innerHeight * 0.8f + innerTop - 3, ShadowLabel("#F7F2EC", "rgba(0,0,0,.85)"))
    }

    /**
     * Paints a pumpkin lantern: shaded ribs and curved grooves on the frame, a flickering glow in
     * the face, a flame-styled label, and a stem with a leaf and curl over the top edge.
     */
    fun drawLantern(ctx: CanvasDrawer, width: Float, label: KeyLabel, frame: FrameInfo) {
        val card = ctx.layoutCard(
            2f, 3f, width, 141f,
            WallFaceStyle(
                wallFill = "#D3621F",
                bg = "#7A2E07",
                strongStroke = "#F8A04A",
                topStrongStroke = "#DD6B24",
                rivetInset = 16.0f
            )
        )
        ctx.save()
        ctx.clipPath(card.outerPath)
        val h = card.outerHeight
        val w = card.outerWidth
        val left = card.outerLeft
        val top = card.outerTop

        // Pumpkin ribs
        for (i in 0 until 6) {
            // Six rib bands, each a sixth of the frame width, are dark at both edges with a light
            // stripe in the middle.
            val rx = i * w / 6f + left
            val ribW = w / 6f
            ctx.setFill(
                CanvasDrawer.linearGradient(
                    rx, 0.0f, rx + ribW, 0.0f,
                    0f to "rgba(110,36,4,.42)",
                    0.2f to "rgba(110,36,4,.08)",
                    0.5f to "rgba(255,208,150,.22)",
                    0.8f to "rgba(110,36,4,.08)",
                    1f to "rgba(110,36,4,.42)"
                )
            )
            ctx.fillRect(rx, top, ribW, h)
        }
        for (i in 1 until 6) {
            val fi = i.toFloat()
            val gx = w * fi / 6f + left
            // The five grooves bow away from the centre: bulge runs from −4.8 for the first to
            // +4.8 for the last. For i = 1, the ends sit 1.92 right of the rib line and the
            // control point 10.56 left of it.
            val bulge = (fi - 6f / 2.0f) * 2.4f
            ctx.setStrokeColor("rgba(78,22,2,.55)")
            ctx.state.lineWidth = 1.6f
            ctx.resetPath()
            val grooveX = gx - 0.4f * bulge
            ctx.moveTo(grooveX, top)
            ctx.quadTo(bulge * 2.2f + gx, h * 0.5f + top, grooveX, top + h)
            ctx.strokePath()
        }
        CardArt.scatterDots(
            ctx, card.outerLeft, card.outerTop, card.outerWidth, card.outerHeight, 60,
            arrayOf("rgba(90,30,0,.30)", "rgba(255,226,180,.32)", "rgba(60,20,0,.22)"), 7, 1.1f, 0.4f
        )
        ctx.restore()
        ctx.drawBorderShade(card, 0.07f, 0.18f, 0.5f)

        // Candle flicker from layered sines
        val t = frame.time() * 0.8f
        // fast is 13, the fastest flicker frequency; it is also reused as the stem's end offset
        // below the top.
        val fast = 13
        val flick = sin(t * fast) * 0.4f
        val flick2 = sin(7.3f * t + 1) * 0.35f + flick
        // flicker is 1 plus 0.22 times a sum of three sines with weights 0.4, 0.35 and 0.25. The
        // weights add to 1, so flicker stays between 0.78 and 1.22.
        val flicker = (sin(t * 23.1f + 2) * 0.25f + flick2) * 0.22f + 1
        ctx.save()
        ctx.clipPath(card.innerPath)
        val cx = card.centerX()
        val cy = card.centerY() + 3
        val glowR = width * 0.55f
        // The glow centre's alpha is 0.55 × flicker, capped at 1, and the glow fades out by 55% of
        // the card width.
        val glow = 0.55f * flicker
        val glowAlpha = if (glow > 1.0f) 1.0f else glow
        ctx.setFill(
            ctx.radialGradient(
                cx, cy, 3.0f, glowR,
                0f to CanvasDrawer.rgba(glowAlpha, 255, 230, 150), 1f to "rgba(255,200,100,0)"
            )
        )
        ctx.fillRect(card.innerLeft, card.innerTop, card.innerWidth, card.innerHeight)
        ctx.restore()
        label.draw(ctx, card.centerX(), card.centerY(), FlameLabel(flicker))

        // Stem
        ctx.save()
        ctx.setStrokeColor("#55662A")
        ctx.state.lineWidth = 2.0f
        ctx.setStrokeCap(Paint.Cap.ROUND)
        ctx.resetPath()
        // The stem starts 4 left of the card's middle, just below its top. Two cubic curves take
        // it left, ending at 0.23 of the width and 16 below y.
        val stemX = width * 0.5f + 2.0f
        val stemY = 3.0f + 2
        ctx.moveTo(stemX - 4, stemY)
        ctx.bezierCurveTo(
            0.3f * width + 2.0f, 3.0f - 6, 0.12f * width + 2.0f, stemY,
            0.14f * width + 2.0f, 3.0f + 12
        )
        ctx.bezierCurveTo(
            0.15f * width + 2.0f, 3.0f + 20, 0.24f * width + 2.0f, 3.0f + 19,
            0.23f * width + 2.0f, 3.0f + fast
        )
        ctx.strokePath()
        ctx.restore()
        // Leaf and curl are drawn last so they cover the stem's start and overhang the frame top.
        CardArt.drawLeaf(ctx, 6 + stemX, 3.0f - 4, 30.0f, CardArt.toRadians(-18.0f))
        CardArt.drawStem(ctx, stemX, 3.0f + 4)
    }

    /**
     * Paints a metal heatsink: brushed lines on the frame, fins across the face, two copper heat
     * pipes that glow with input intensity, and a bolted plate carrying an engraved label.
     */
    fun drawGpuSink(ctx: CanvasDrawer, width: Float, label: KeyLabel, frame: FrameInfo) {
        val card = ctx.layoutCard(
            2f, 3f, width, 141f,
            WallFaceStyle(
                wallFill = "#A8AEB4",
                bg = "#4E545A",
                strongStroke = "#DDE1E5",
                topStrongStroke = "#AAB0B6",
                pad = 12.0f,
                rivetInset = 9.0f
            )
        )

        // Brushed metal
        ctx.save()
        ctx.clipPath(card.outerPath)
        val rnd = CardArt.noiseSource(31).floats()
        val outerHeight = card.outerHeight
        val outerTop = card.outerTop
        // 150 brushed lines, each using four noise draws: y, light or dark, alpha, and a slant of
        // up to 0.6 at the right end.
        for (i in 0 until 150) {
            val y = rnd() * outerHeight + outerTop
            val color = if (rnd() < 0.5f) {
                CanvasDrawer.rgba(rnd() * 0.07f + 0.05f, 255, 255, 255)
            } else {
                CanvasDrawer.rgba(rnd() * 0.07f + 0.05f, 0, 0, 0)
            }
            ctx.setStrokeColor(color)
            ctx.state.lineWidth = 0.6f
            ctx.resetPath()
            val x = card.outerLeft
            ctx.moveTo(x, y)
            ctx.lineTo(x + card.outerWidth, rnd() * 0.6f + y)
            ctx.strokePath()
        }
        ctx.restore()

        // Fins
        ctx.save()
        ctx.clipPath(card.innerPath)
        val innerLeft = card.innerLeft
        val innerHeight = card.innerHeight
        val innerTop = card.innerTop
        val innerWidth = card.innerWidth
        for (i in 0 until 9) {
            ctx.setFill("rgba(30,34,38,.55)")
            // Nine fins spread evenly from 5 below the face top to 5 above its bottom. Each is 2.6
            // tall with a 1-tall highlight directly beneath it.
            val finY = (innerHeight - 10) * i / 8 + (innerTop + 5)
            ctx.roundRect(4 + innerLeft, finY, innerWidth - 8, 2.6f, 1.3f)
            ctx.fillPath()
            ctx.setFill("rgba(255,255,255,.7)")
            ctx.fillRect(innerLeft + 5, finY + 2.6f, innerWidth - 10, 1.0f)
        }
        ctx.restore()
        ctx.drawBorderShade(card, 0.05f, 0.22f, 0.6f, 0.3f)

        // Copper heat pipes that glow with intensity
        val heat = frame.input.intensity
        // Pipes sit at 12% and 88% of the face width. Each rises from 4 below the outer bottom to
        // 1 above the face top.
        for ((pos, color) in listOf(0.12f to "#C8783E", 0.88f to "#B9692F")) {
            val px = innerWidth * pos + innerLeft
            ctx.setStrokeCap(Paint.Cap.ROUND)
            ctx.setStrokeColor("rgba(0,0,0,.35)")
            ctx.state.lineWidth = 9.0f
            ctx.resetPath()
            val bend = 4
            ctx.moveTo(px, outerTop + outerHeight + bend)
            // sign(0.5 − pos) is +1 for the left pipe and −1 for the right, so the upper control
            // point bends each pipe toward its own side edge.
            ctx.bezierCurveTo(
                px, innerHeight * 0.6f + innerTop,
                px - sign(0.5f - pos) * bend, innerTop + 6,
                px, innerTop - 1
            )
            ctx.strokePath()
            ctx.save()
            // Above intensity 0.05, the pipe gets an orange glow whose alpha is the intensity and
            // whose blur is 10 × intensity.
            if (heat > 0.05f) {
                ctx.setShadowColor(CanvasDrawer.rgba(heat, 255, 120, 40))
                ctx.state.shadowBlur = 10 * heat
            }
            val x0 = px - bend
            val x1 = px + bend
            // The gradient's middle stop blends the pipe colour toward orange channel by channel,
            // with alpha forced opaque. For example, at heat 0.5 a red channel of 200 heading for
            // 255 becomes 227.5, truncated to 227.
            val midColor = if (heat > 0.05f) {
                val from = CanvasDrawer.parseColor(color)
                val to = CanvasDrawer.parseColor("#FF7A2E")
                val high = (lerpChannel(heat, from, to, 16) shl 16) or 0xff000000.toInt() or
                    (lerpChannel(heat, from, to, 8) shl 8)
                lerpChannel(heat, from, to, 0) or high
            } else {
                CanvasDrawer.parseColor(color)
            }
            ctx.setStrokeColor(
                CanvasDrawer.linearGradient(
                    x0, 0.0f, x1, 0.0f,
                    0f to "#7A3E18", 0.45f to midColor, 0.6f to "#F3B47E", 1f to "#7A3E18"
                )
            )
            ctx.state.lineWidth = 7.0f
            // No resetPath was called since the shadow stroke, so the same curve is stroked again,
            // narrower and in copper.
            ctx.strokePath()
            ctx.restore()
        }

        // Mounting plate
        val cx = card.centerX()
        val cy = card.centerY()
        val plateW = innerWidth * 0.62f
        val plateH = innerHeight * 0.62f
        ctx.save()
        ctx.setShadowColor("rgba(0,0,0,.35)")
        ctx.state.shadowBlur = 4.0f
        ctx.state.shadowOffsetY = 2.0f
        val halfW = plateW / 2
        val plateLeft = cx - halfW
        val halfH = plateH / 2
        val plateTop = cy - halfH
        // The plate is drawn 3 below plateTop, while its gradient still starts at plateTop.
        ctx.roundRect(plateLeft, 3 + plateTop, plateW, plateH, 6.0f)
        val plateBottom = halfH + cy
        ctx.setFill(CanvasDrawer.linearGradient(0.0f, plateTop, 0.0f, plateBottom, 0f to "#EEF1F3", 1f to "#BCC2C8"))
        ctx.fillPath()
        ctx.restore()
        // The bolts sit 5 in from the plate's sides. The top pair is 8 below plateTop, which is 5
        // inside the shifted plate, and the bottom pair is 2 above plateBottom, which is also 5
        // inside.
        val boltLeft = plateLeft + 5
        val boltTop = plateTop + 8
        val boltRight = halfW + cx - 5
        val boltBottom = plateBottom - 2
        for ((x, y) in listOf(
            boltLeft to boltTop,
            boltRight to boltTop,
            boltLeft to boltBottom,
            boltRight to boltBottom
        )) {
            CardArt.drawBolt(ctx, x, y, 2.2f)
        }
        label.draw(ctx, cx, cy, EngravedLabel("#2E3338", "rgba(255,255,255,.9)"))
    }

    /**
     * Paints a night sky: gradient face, twinkling stars, a periodic shooting star, a crescent
     * moon, two hills, a swinging sticker hung from the top edge, and a glowing label.
     */
    fun drawSkySkin(ctx: CanvasDrawer, width: Float, label: KeyLabel, frame: FrameInfo, art: SkinArt) {
        val card = ctx.layoutCard(
            2f, 3f, width, 141f,
            WallFaceStyle(
                wallFill = "#3A2B5C",
                bg = "#170F27",
                strongStroke = "#45346B",
                topStrongStroke = "#9D4C87",
                rivetInset = 15.0f
            )
        )
        val time = frame.time()
        ctx.save()
        ctx.clipPath(card.innerPath)
        val top = card.innerTop
        val h = card.innerHeight
        ctx.setFill(
            CanvasDrawer.linearGradient(
                0.0f, top, 0.0f, top + h,
                0f to "#3F2F66", 0.55f to "#754583", 1f to "#A9508A"
            )
        )
        val left = card.innerLeft
        val w = card.innerWidth
        ctx.fillRect(left, top, w, h)

        // Twinkling stars
        val rnd = CardArt.noiseSource(61).floats()
        // Thirty stars in the upper 62% of the face. Each uses five noise draws: x, y, radius,
        // twinkle speed and phase.
        for (i in 0 until 30) {
            val sx = rnd() * w + left
            val sy = rnd() * h * 0.62f + top
            val sr = rnd() * 1.3f + 0.5f
            val speed = rnd() * 2.5f + 1
            val phase = rnd() * 7
            // Star alpha swings from 0.3 to 1.0 at each star's own speed and phase.
            ctx.setFill(CanvasDrawer.rgba((sin(speed * time + phase) * 0.5f + 0.5f) * 0.7f + 0.3f, 255, 248, 230))
            ctx.resetPath()
            ctx.path.arc(sx, sy, sr, 0.0f, TAU, false)
            ctx.fillPath()
        }

        // Shooting star every 6.5 seconds
        val shoot = time % 6.5f / 0.9f
        // shoot is below 1 only during the first 0.9 seconds of each 6.5-second cycle, so the
        // shooting star appears only then, and only while animating.
        if (frame.animate && shoot < 1.0f) {
            // Over its flight, the streak's head moves from 95% to 25% of the width and from 6% to
            // 34% of the height. Its tail reaches 22 right and 9 up, and its alpha fades from 1 to
            // 0.
            val x0 = (0.95f - shoot * 0.7f) * w + left
            val y0 = (0.28f * shoot + 0.06f) * h + top
            val x1 = 22 + x0
            val y1 = y0 - 9
            ctx.setStrokeColor(
                CanvasDrawer.linearGradient(
                    x0, y0, x1, y1,
                    0f to CanvasDrawer.rgba(1 - shoot, 255, 250, 235), 1f to "rgba(255,250,235,0)"
                )
            )
            ctx.state.lineWidth = 1.6f
            ctx.setStrokeCap(Paint.Cap.ROUND)
            ctx.resetPath()
            ctx.moveTo(x0, y0)
            ctx.lineTo(x1, y1)
            ctx.strokePath()
        }

        // Crescent moon
        val moonX = w * 0.2f + left
        val moonY = 0.22f * h + top
        ctx.setFill(
            ctx.radialGradient(
                moonX, moonY, 6.0f, 22.0f,
                0f to "rgba(255,241,214,.35)", 1f to "rgba(255,241,214,0)"
            )
        )
        ctx.resetPath()
        ctx.path.arc(moonX, moonY, 22.0f, 0.0f, TAU, false)
        ctx.fillPath()
        ctx.setFill("#FFF1D6")
        ctx.resetPath()
        ctx.path.arc(moonX, moonY, 9.0f, 0.0f, TAU, false)
        ctx.fillPath()
        // The crescent is cut by painting a sky-coloured disc of radius 8, offset (4, −3), over
        // the bright disc of radius 9.
        ctx.setFill("#46356C")
        ctx.resetPath()
        ctx.path.arc(moonX + 4, moonY - 3, 8.0f, 0.0f, TAU, false)
        ctx.fillPath()

        // Hills
        ctx.setFill("#2B1D45")
        ctx.resetPath()
        // Two quadratic curves make a hill line between 74% and 88% of the face height, filled
        // down to the bottom.
        val bottom = top + h
        ctx.moveTo(left, bottom)
        ctx.lineTo(left, 0.86f * h + top)
        ctx.quadTo(w * 0.3f + left, 0.74f * h + top, w * 0.55f + left, 0.88f * h + top)
        val right = left + w
        ctx.quadTo(0.8f * w + left, 0.78f * h + top, right, h * 0.84f + top)
        ctx.lineTo(right, bottom)
        ctx.fillPath()

        // Swinging sticker
        val image = art.sticker
        val imageW = width * 0.26f
        // The sticker's height keeps the image's aspect ratio at 26% of the card width. It swings
        // ±0.1 rad around a pivot at 84% across, raised by 20% of its height above the face top.
        val imageH = image.height * imageW / image.width
        val swing = sin(time * 1.6f) * 0.1f
        ctx.save()
        ctx.translate(w * 0.84f + left, top - 0.2f * imageH)
        ctx.rotate(swing)
        ctx.drawImage(image, -imageW / 2, 0.0f, imageW, imageH)
        ctx.restore()
        // The first restore undoes the sticker's transform; the second ends the face clip pushed
        // before the sky was painted.
        ctx.restore()
        ctx.drawBorderShade(card, 0.1f, 0.14f, 0.35f)
        label.draw(ctx, card.centerX(), card.centerY(), GlowLabel("#2A1A3F", "#F7F2EC", "#FF9BD0", 1.0f))
    }

    /**
     * Paints a gravestone: stone grain, a crack and lichen on the stone-shaped card, a chipped
     * notch, an engraved label, moss and swaying grass at the base, and drifting fog across the
     * lower part.
     */
    fun drawTomb(ctx: CanvasDrawer, width: Float, label: KeyLabel, frame: FrameInfo) {
        val card = ctx.layoutCard(
            2f, 3f, width, 141f,
            WallFaceStyle(
                wallFill = "#6E7273",
                bg = "#2E3132",
                strongStroke = "#9A9E9F",
                topStrongStroke = "#62676A",
                tombShape = true
            )
        )
        // The clip here is the tomb-shaped outer path, because layoutCard built both paths with
        // tombPath.
        ctx.save()
        ctx.clipPath(card.outerPath)
        CardArt.scatterDots(
            ctx, card.outerLeft, card.outerTop, card.outerWidth, card.outerHeight, 360,
            arrayOf("rgba(28,30,31,.42)", "rgba(240,240,232,.36)", "rgba(70,74,76,.45)", "rgba(190,200,120,.35)"),
            11, 1.3f, 0.3f
        )

        // Crack
        ctx.setStrokeColor("rgba(26,28,29,.7)")
        ctx.state.lineWidth = 1.5f
        ctx.resetPath()
        val w = card.innerWidth
        val left = card.innerLeft
        // The crack zigzags between 86% and 80% of the face width down to 40% of its height, with
        // a thin light line beside its upper part.
        val crackX = 0.86f * w + left
        val h = card.innerHeight
        val top = card.innerTop
        ctx.moveTo(crackX, 0.06f * h + top)
        val crackX2 = w * 0.8f + left
        ctx.lineTo(crackX2, h * 0.2f + top)
        ctx.lineTo(crackX, h * 0.3f + top)
        ctx.lineTo(crackX2, h * 0.4f + top)
        ctx.strokePath()
        ctx.setStrokeColor("rgba(255,255,255,.3)")
        ctx.state.lineWidth = 0.8f
        ctx.resetPath()
        ctx.moveTo(0.87f * w + left, h * 0.07f + top)
        ctx.lineTo(0.81f * w + left, 0.21f * h + top)
        ctx.strokePath()

        // Lichen spots
        val rnd = CardArt.noiseSource(4).floats()
        // Nine lichen spots in the top 40% of the face. Each takes five draws in order: x, y, red,
        // green, radius.
        for (i in 0 until 9) {
            val lx = rnd() * w + left
            val ly = rnd() * h * 0.4f + top
            ctx.setFill(
                CanvasDrawer.rgba(
                    0.45f,
                    (rnd() * 30 + 190).toInt(),
                    (rnd() * 20 + 200).toInt(),
                    110
                )
            )
            ctx.resetPath()
            val lr = rnd() * 3 + 1.5f
            ctx.path.arc(lx, ly, lr, 0.0f, TAU, false)
            ctx.fillPath()
        }
        ctx.restore()
        ctx.drawBorderShade(card, 0.06f, edgeLight = 0.42f, edgeDark = 0.25f)

        // Chipped notch on the right edge
        ctx.setFill("rgba(40,42,43,.9)")
        ctx.resetPath()
        val outerLeft = card.outerLeft
        val outerWidth = card.outerWidth
        val outerRight = outerLeft + outerWidth
        val outerTop = card.outerTop
        // The notch's three points are measured below outerTop as fractions of the outer width
        // (0.36, 0.4, 0.47), and the middle one reaches 7 in from the right edge.
        ctx.moveTo(outerRight, 0.36f * outerWidth + outerTop)
        ctx.lineTo(outerRight - 7, outerWidth * 0.4f + outerTop)
        ctx.lineTo(outerRight, 0.47f * outerWidth + outerTop)
        ctx.fillPath()
        val cx = card.centerX()
        val cy = card.centerY()
        // labelDrop lowers the label by 6 and is also reused for the grass control spread and the
        // fog's extent.
        val labelDrop = 6
        label.draw(ctx, cx, cy + labelDrop, EngravedLabel("#202427", "rgba(255,255,255,.42)"))

        // Moss bushes at the base
        val rnd2 = CardArt.noiseSource(5).floats()
        val outerHeight = card.outerHeight
        // 34 moss clumps on the left half of the base, within the bottom 20% of the card. Every
        // third one has a lighter outer colour.
        for (i in 0 until 34) {
            val bx = rnd2() * outerWidth * 0.5f + outerLeft
            val by = outerTop + outerHeight - 4 - rnd2() * outerHeight * 0.2f
            val br = rnd2() * 4.5f + 1.5f
            val off = br * 0.3f
            ctx.setFill(
                ctx.radialGradient(
                    bx - off, by - off, 0.2f, br,
                    0f to "#8DB25A", 1f to (if (i % 3 != 0) "#3F5A26" else "#55703A")
                )
            )
            ctx.resetPath()
            ctx.path.arc(bx, by, br, 0.0f, TAU, false)
            ctx.fillPath()
        }

        // Swaying grass blades
        ctx.setStrokeColor("#4E7A2A")
        ctx.state.lineWidth = 1.3f
        ctx.setStrokeCap(Paint.Cap.ROUND)
        val rnd3 = CardArt.noiseSource(8).floats()
        val time = frame.time()
        // 26 grass blades across the full base width, each 4 to 13 tall.
        for (i in 0 until 26) {
            val gx = rnd3() * outerWidth + outerLeft
            val bladeH = rnd3() * 9 + 4
            // The sway phase depends on each blade's x, so neighbouring blades sway nearly
            // together while the whole row ripples.
            val sway = sin(gx * 0.07f + time * 1.6f) * 1.6f
            ctx.resetPath()
            val base = outerTop + outerHeight
            ctx.moveTo(gx, 1 + base)
            ctx.quadTo(
                (rnd3() - 0.5f) * labelDrop + gx, base - bladeH * 0.5f,
                (rnd3() - 0.5f) * 5 + gx + sway, base - bladeH
            )
            ctx.strokePath()
        }

        // Drifting fog at the bottom
        ctx.save()
        // The fog is clipped to a rounded band starting at 55% of the outer height and extending 8
        // past each side, so puffs never drift up over the label.
        ctx.roundRect(outerLeft - 8, 0.55f * outerHeight + outerTop, 16 + outerWidth, outerHeight * 0.5f + labelDrop, 10.0f)
        ctx.clipPath(ctx.path)
        for (i in 0 until 4) {
            // Four puffs spaced a quarter of (width + 90) apart scroll right at 9 per second and
            // wrap back to 45 left of the frame.
            val span = 90 + outerWidth
            val fogY = outerTop + outerHeight - labelDrop - i % 2 * 7
            ctx.save()
            ctx.translate((i * span / 4 + 9 * time) % span + (outerLeft - 45), fogY)
            // Vertical scaling of 0.3 flattens each radius-40 circle into a 40 × 12 ellipse. Odd
            // puffs sit 7 higher than even ones.
            ctx.scale(1.0f, 0.3f)
            ctx.setFill(
                ctx.radialGradient(
                    0.0f, 0.0f, 0.0f, 40.0f,
                    0f to "rgba(226,232,238,.42)", 1f to "rgba(226,232,238,0)"
                )
            )
            ctx.resetPath()
            ctx.path.arc(0.0f, 0.0f, 40.0f, 0.0f, TAU, false)
            ctx.fillPath()
            ctx.restore()
        }
        ctx.restore()
    }

    /**
     * Paints a spider web card: a grainy, tinted frame, a web of spokes and rings from a point
     * just past the face's top-right corner with dew drops that glint, a dangling spider, and a
     * softly pulsing glow label.
     */
    fun drawWeb(ctx: CanvasDrawer, width: Float, label: KeyLabel, frame: FrameInfo) {
        val card = ctx.layoutCard(
            2f, 3f, width, 141f,
            WallFaceStyle(
                wallFill = "#2C1439",
                bg = "#0C0511",
                strongStroke = "#40205A",
                topStrongStroke = "#1C0A29"
            )
        )
        val time = frame.time()
        ctx.save()
        ctx.clipPath(card.outerPath)
        CardArt.scatterDots(
            ctx, card.outerLeft, card.outerTop, card.outerWidth, card.outerHeight, 260,
            arrayOf("rgba(255,255,255,.05)", "rgba(0,0,0,.28)", "rgba(160,110,200,.08)"), 13, 1.0f, 0.3f
        )
        val outerLeft = card.outerLeft
        val outerWidth = card.outerWidth
        ctx.setFill(
            CanvasDrawer.linearGradient(
                outerLeft, 0.0f, outerLeft + outerWidth, 0.0f,
                0f to "rgba(190,140,230,.10)",
                0.35f to "rgba(190,140,230,0)",
                0.7f to "rgba(190,140,230,.07)",
                1f to "rgba(0,0,0,0)"
            )
        )
        ctx.fillRect(outerLeft, card.outerTop, outerWidth, card.outerHeight)
        ctx.restore()
        ctx.drawBorderShade(card, 0.12f, edgeLight = 0.28f, rim = 0.14f)

        // Web anchored just outside the top-right corner
        ctx.save()
        ctx.clipPath(card.innerPath)
        val left = card.innerLeft
        val w = card.innerWidth
        // anchorOffset puts the web's hub 3 right of and 3 above the face corner; it is also
        // reused to drop the spider's body 3 below spiderY.
        val anchorOffset = 3
        val anchorX = left + w + anchorOffset
        val top = card.innerTop
        val anchorY = top - anchorOffset
        // The spokes are 8% longer than the face width. The face clip trims whatever runs outside.
        val reach = w * 1.08f
        val degrees = floatArrayOf(180.0f, 193.0f, 207.0f, 222.0f, 238.0f, 254.0f, 270.0f)
        val angles = degrees.map { CardArt.toRadians(-it) }
        val sway = sin(time * 0.8f) * 1.2f
        // Each spoke starts at the hub. The shadow pass shifts both ends by 1.2 down and right.
        strokeWebThreads(ctx) { offset ->
            ctx.resetPath()
            for (angle in angles) {
                ctx.moveTo(anchorX + offset, anchorY + offset)
                ctx.lineTo(cos(angle) * reach + anchorX + offset, sin(angle) * reach + anchorY + offset)
            }
            ctx.strokePath()
        }
        // The dew list is filled only on the silk pass (offset 0), giving one drop per spoke per
        // ring: 7 × 5 = 35 drops.
        val dew = ArrayList<Pair<Float, Float>>()
        for (ring in 1 until 6) {
            // The five rings sit at ring/5.6 of the spoke length, joined as open polylines through
            // the seven spokes.
            val ringRadius = ring * reach / 5.6f
            strokeWebThreads(ctx) { offset ->
                ctx.resetPath()
                angles.forEachIndexed { k, angle ->
                    val px = cos(angle) * ringRadius + anchorX + offset
                    // Sway scales with the ring number, so ring 1 moves a fifth as far as ring 5,
                    // whose full offset is ±1.2.
                    val py = sin(angle) * ringRadius + anchorY + offset + sway * ring / 5f
                    if (k == 0) {
                        ctx.moveTo(px, py)
                    } else {
                        ctx.lineTo(px, py)
                    }
                    if (offset == 0.0f) {
                        dew.add(px to py)
                    }
                }
                ctx.strokePath()
            }
        }

        // Dew drops with an occasional glint
        dew.forEachIndexed { i, (dropX, dropY) ->
            ctx.setFill(
                ctx.radialGradient(
                    dropX - 0.6f, dropY - 0.6f, 0.1f, 2.4f,
                    0f to "#FFFFFF", 1f to "rgba(200,220,255,.2)"
                )
            )
            ctx.resetPath()
            val dropCy = dropY + 1.6f
            ctx.path.arc(dropX, dropCy, 1.9f, 0.0f, TAU, false)
            ctx.fillPath()
            // Raising a clipped sine to the twelfth power keeps each glint near zero except for a
            // brief flash. The i × 2.1 term staggers the drops.
            val glint = max(0.0f, sin(i * 2.1f + 1.3f * time)).pow(12)
            if (glint > 0.02f) {
                ctx.setStrokeColor(CanvasDrawer.rgba(glint, 255, 255, 255))
                ctx.state.lineWidth = 0.8f
                ctx.resetPath()
                // The glint is a cross centred on the drop: a horizontal arm 4 to each side, and a
                // vertical line from 4 above to 4 below the drop centre.
                val arm = 4
                ctx.moveTo(dropX - arm, dropCy)
                ctx.lineTo(arm + dropX, dropCy)
                ctx.moveTo(dropX, dropY - 2.4f)
                ctx.lineTo(dropX, dropY + 5.6f)
                ctx.strokePath()
            }
        }

        // Spider dangling on its thread
        val spiderX = w * 0.17f + left
        // The spider rests at 30% of the face height, 17% across, and bobs ±6 at 1.1 rad/s.
        val restY = card.innerHeight * 0.3f + top
        val bobAmount = 6
        val spiderY = sin(1.1f * time) * bobAmount + restY
        // Legs twitch ±0.8 at six times the clock; bobAmount supplies both the bob size and this
        // frequency.
        val legSway = sin(bobAmount * time) * 0.8f
        ctx.setStrokeColor("rgba(232,226,245,.8)")
        ctx.state.lineWidth = 0.9f
        ctx.resetPath()
        // The silk thread hangs from 2 above the face top to 8 above the spider's centre.
        ctx.moveTo(spiderX, top - 2)
        ctx.lineTo(spiderX, spiderY - 8)
        ctx.strokePath()
        ctx.setStrokeColor("#08040B")
        ctx.state.lineWidth = 1.6f
        ctx.setStrokeCap(Paint.Cap.ROUND)
        for (leg in 0 until 4) {
            for (side in intArrayOf(-1, 1)) {
                // Four legs per side, each two segments, mirrored by side. Alternate legs kick in
                // opposite directions, and lower legs reach further out and down.
                val kick = (if (leg % 2 == 1) legSway else -legSway) * side
                ctx.resetPath()
                val fl = leg.toFloat()
                ctx.moveTo(spiderX, fl * 1.6f + (spiderY - 1))
                ctx.lineTo((leg + 7) * side + spiderX, spiderY - 7 + leg * 3 + kick)
                ctx.lineTo((fl * 1.2f + 12) * side + spiderX, spiderY + 1 + leg * 4 + kick)
                ctx.strokePath()
            }
        }
        ctx.setFill(
            ctx.radialGradient(
                spiderX - 2, 1 + spiderY, 0.5f, 8.0f,
                0f to "#4A3A55", 0.4f to "#140A1A", 1f to "#050208"
            )
        )
        ctx.resetPath()
        // The body is an ellipse centred 3 below spiderY, with a head disc 5 above and a tilted
        // gloss spot on the left.
        ctx.ellipse(spiderX, spiderY + anchorOffset, 5.5f, 7.5f, 0.0f, 0.0f, TAU)
        ctx.fillPath()
        ctx.setFill("#0A050E")
        ctx.resetPath()
        ctx.path.arc(spiderX, spiderY - 5, 3.8f, 0.0f, TAU, false)
        ctx.fillPath()
        ctx.setFill("rgba(255,255,255,.55)")
        ctx.resetPath()
        val glossX = spiderX - 1.8f
        ctx.ellipse(glossX, 0.5f + spiderY, 1.3f, 2.4f, -0.4f, 0.0f, TAU)
        ctx.fillPath()

        // Hourglass marking and eyes
        ctx.setFill("#E8792A")
        ctx.resetPath()
        ctx.moveTo(spiderX, spiderY + 1.5f)
        // labelShift places the hourglass's middle points 4 below spiderY and also moves the label
        // 4 right.
        val labelShift = 4
        val markY = spiderY + labelShift
        ctx.lineTo(glossX, markY)
        ctx.lineTo(spiderX, 6.5f + spiderY)
        ctx.lineTo(spiderX + 1.8f, markY)
        ctx.fillPath()
        ctx.setFill("#FFB35A")
        val eyeY = spiderY - 6.4f
        ctx.fillRect(spiderX - 2.2f, eyeY, 1.4f, 1.4f)
        ctx.fillRect(spiderX + 0.8f, eyeY, 1.4f, 1.4f)
        // Ends the face clip before the label, whose glow strength swings between 0.7 and 1.0.
        ctx.restore()
        label.draw(
            ctx, card.centerX() + labelShift, card.centerY(),
            GlowLabel("#120619", "#F4ECFC", "#B57CFF", sin(1.5f * time) * 0.15f + 0.85f)
        )
    }
}
