/*
 * Packs many small callbacks into one class, where the type tag chooses the branch and the cast of
 * the argument. Setter branches return Unit. Other branches return a match result, a settings
 * copy, a disposable or rewritten text.
 */
package app.keyboard2

import app.dict.TextFieldOptions
import app.dict.TextMatcher
import app.theme.KeyboardSettings
import app.theme.ThemeFactory
import draw.DrawScope
import graphics.ColorConstants
import graphics.ColorUtils
import graphics.Path
import helpers.DisposableResult
import helpers.ReconnectAction
import helpers.Scaler
import metrics.BoundsHelper
import metrics.ViewMetrics
import semantics.SemanticsConfiguration
import semantics.SemanticsProperties
import semantics.SemanticsPropertyKey
import semantics.setProgress
import semantics.setText
import shapes.ShapeBuilder
import java.util.Locale

class SemanticsLambda(
    val value: String,
    val type: Int
) : k3.c_2<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Type 0 returns whatever TextMatcher reports for the entry's text against value.
        if (type == 0) {
            val entry: TextFieldOptions = p1 as TextFieldOptions
            return TextMatcher.matches(entry.text, value)
        } else if (type == 1) {
            val s: SemanticsConfiguration = p1 as SemanticsConfiguration
            val key: SemanticsPropertyKey<String> = SemanticsProperties.textKey
            key.set(s, value)
        } else if (type == 3) {
            val t: SemanticsConfiguration = p1 as SemanticsConfiguration
            setText(t, value)
        } else if (type == 4) {
            val d: SemanticsConfiguration = p1 as SemanticsConfiguration
            setText(d, value)
        } else if (type == 5) {
            val v: SemanticsConfiguration = p1 as SemanticsConfiguration
            setText(v, value)
        } else if (type == 6) {
            val pbar: SemanticsConfiguration = p1 as SemanticsConfiguration
            setText(pbar, value)
            // Progress bar semantics also get a progress of zero alongside the label.
            setProgress(pbar, 0)
        } else if (type == 7) {
            val tf: SemanticsConfiguration = p1 as SemanticsConfiguration
            setText(tf, value)
        } else if (type == 8) {
            val p: SemanticsConfiguration = p1 as SemanticsConfiguration
            setText(p, value)
        } else if (type == 2) {
            val ds: DrawScope = p1 as DrawScope
            // Scale maps the 24-unit icon grid onto the canvas size in dp, e.g. 48 gives 2.
            val scale: Float = ViewMetrics.dp(ds.size()) / 24f
            // Icon path data is laid out on a 24-unit grid
            val builder = ReconnectAction(26)
            builder.append(value)
            val basePath: Path = ColorUtils.defaultColor()
            val androidPath: Path = ShapeBuilder.create(builder.nodes, basePath)
            (ds.drawContext().items as Scaler).scale(scale, scale, BoundsHelper.origin)
            ds.drawPath(
                path = androidPath,
                brush = ColorConstants.primary
            )
        } else if (type == 9) {
            val prefs = p1 as KeyboardSettings
            // Returns a new settings object, leaving the passed one unchanged.
            return prefs.with(
                "activateLeft", value
            )
        } else if (type == 10) {
            val t = value
            // Sets a shared global theme before returning it wrapped with tag 7.
            ThemeFactory.current = t
            return DisposableResult(t, 7)
        } else if (type == 11) {
            val cfg: SemanticsConfiguration = p1 as SemanticsConfiguration
            val unitKey: SemanticsPropertyKey<Unit> = SemanticsProperties.unitKey
            // Marks the configuration with the unit key before setting the role to value.
            cfg.set(unitKey, Unit)
            val k: SemanticsPropertyKey<String> = SemanticsProperties.roleKey
            k.set(cfg, value)
            return Unit
        } else {
            val m: MatchResult = p1 as MatchResult
            var text: String = value
            // Capitalises value only when the matched text starts upper-case and value starts
            // lower-case. For example, a match "Hello" with value "world" yields "World".
            if (m.value.first().isUpperCase()) {
                val capStart: Boolean = value.isNotEmpty() && value.first().isLowerCase()
                if (capStart) {
                    if (value.length > 0) {
                        // Locale.ROOT keeps the casing independent of the device language.
                        val f: String = value.substring(0, 1).uppercase(
                            locale = Locale.ROOT
                        )
                        val l: String = value.substring(1)
                        text = "" + f + l
                    }
                }
            }
            return text
        }
        // Branches that only write semantics or draw fall through to here.
        return Unit
    }
}
