/*
 * Keeps one ComposableLambdaImpl per key across calls: the first call builds one and passes it to
 * i0, and later calls reuse the stored one and swap in the new block.
 */
@file:JvmName("ComposableLambdaKt")
package app.compose

import L.k_2
import L.m0_2
import L.o_2
import T.f_2
import X2.a_2
import androidx.compose.runtime.internal.ComposableLambdaImpl

val emptyLongTable = f_2(0, LongArray(0), arrayOfNulls<Any>(0))

// Each of the 10 slots in an Int takes 3 bits, above the lowest bit
fun bitsAtSlot(bits: Int, slot: Int): Int = bits shl (slot % 10 * 3 + 1)

fun rememberComposableLambda(composer: o_2, key: Int, block: a_2<*>): ComposableLambdaImpl {
    composer.W(key.rotateLeft(1))
    val slot = composer.L()
    val lambda: ComposableLambdaImpl
    if (slot === k_2.a) {
        lambda = ComposableLambdaImpl(key, block, true)
        composer.i0(lambda)
    } else {
        lambda = slot as ComposableLambdaImpl
        // If the old block wasn't null and i is set, each scope in k and l is passed with null to
        // p of its b, then k is nulled and l cleared.
        if (lambda.j != block) {
            val wasNull = lambda.j == null
            lambda.j = block
            if (!wasNull && lambda.i) {
                lambda.k?.let {
                    it.b?.p(it, null)
                    lambda.k = null
                }
                lambda.l?.let { scopes ->
                    for (index in 0 until scopes.size) {
                        val scope = scopes[index] as m0_2
                        scope.b?.p(scope, null)
                    }
                    scopes.clear()
                }
            }
        }
    }
    composer.r(false)
    return lambda
}

fun composableLambda(composer: o_2, key: Int, block: Any): ComposableLambdaImpl =
    androidx.compose.runtime.internal.composableLambda(composer as androidx.compose.runtime.Composer, key, true, block)
        as ComposableLambdaImpl

fun areScopesEquivalent(composerScope: m0_2?, recomposeScope: m0_2): Boolean {
    // A null composerScope always matches, as does one whose a() is false, the same object, or one
    // with an equal c.
    return composerScope == null || !composerScope.a() ||
            composerScope == recomposeScope || composerScope.c == recomposeScope.c
}
