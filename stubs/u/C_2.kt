// R8 name of androidx.compose.animation.core.FloatSpringSpec.
package u

import androidx.compose.animation.core.FloatSpringSpec

/**
 * All three arguments are required here, unlike Compose's FloatSpringSpec, which gives each a
 * default.
 */
class C_2(dampingRatio: Float, stiffness: Float, visibilityThreshold: Float) :
    FloatSpringSpec(dampingRatio, stiffness, visibilityThreshold), B_2
