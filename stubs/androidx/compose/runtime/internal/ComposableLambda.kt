// Stand-in for androidx.compose.runtime.internal.ComposableLambda/ComposableLambdaImpl and
// ComposableLambdaKt (composableLambda, rememberComposableLambda, composableLambdaInstance): a
// composable lambda of the Java code (a FunctionN whose last two arguments are the composer and the
// changed flags) wrapped so that it runs in a restart group of its key. Its fields keep the R8 names
// that the code reads (i tracked, j block, k scope, l scopes).
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

@Suppress("UNCHECKED_CAST")
interface ComposableLambda : Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>,
    Function4<Any?, Any?, Any?, Any?, Any?>, Function5<Any?, Any?, Any?, Any?, Any?, Any?>,
    Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>, Function7<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>

@Suppress("UNCHECKED_CAST")
open class ComposableLambdaImpl(val key: Int, block: Any?, tracked: Boolean) : ComposableLambda,
    app.lambda.ComposableLambdaImpl {
    /** Whether the lambda is tracked (Compose's `tracked`). */
    @JvmField
    var i: Boolean = tracked

    /** The block that the lambda runs. */
    @JvmField
    var j: Any? = block

    /** The scope that last ran the lambda. */
    @JvmField
    var k: L.m0_2? = null

    /** Further scopes that ran the lambda. */
    @JvmField
    var l: MutableList<Any?>? = null

    /** Swaps in a new block (Compose's update). */
    fun update(block: Any?) {
        j = block
    }

    private inline fun run(composer: Any?, call: (Composer) -> Any?): Any? {
        val c = composer as Composer
        val scoped = c.startRestartGroup(key)
        val result = call(scoped)
        val scope = scoped.endRestartGroup()
        if (scope is L.m0_2) k = scope
        return result
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        run(p1) { U0.FunctionCasts.f2<Any?, Any?, Any?>(j).invoke(it, p2) }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        run(p2) { U0.FunctionCasts.f3<Any?, Any?, Any?, Any?>(j).invoke(p1, it, p3) }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
        run(p3) { U0.FunctionCasts.f4<Any?, Any?, Any?, Any?, Any?>(j).invoke(p1, p2, it, p4) }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? =
        run(p4) { U0.FunctionCasts.f5<Any?, Any?, Any?, Any?, Any?, Any?>(j).invoke(p1, p2, p3, it, p5) }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?): Any? =
        run(p5) { U0.FunctionCasts.f6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>(j).invoke(p1, p2, p3, p4, it, p6) }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?): Any? =
        run(p6) { U0.FunctionCasts.f7<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>(j).invoke(p1, p2, p3, p4, p5, it, p7) }
}

/** The lambda remembered in a group of [key]: made once by [make], then given each new [block]. */
fun <L : ComposableLambdaImpl> rememberLambdaIn(composer: Composer, key: Int, block: Any?, make: () -> L): L {
    composer.startReplaceableGroup(key)
    val slot = composer.rememberedValue()
    val lambda: L
    @Suppress("UNCHECKED_CAST")
    if (slot is ComposableLambdaImpl && slot.key == key) {
        lambda = slot as L
        lambda.update(block)
    } else {
        lambda = make()
        composer.updateRememberedValue(lambda)
    }
    composer.endReplaceableGroup()
    return lambda
}

fun composableLambda(composer: Composer, key: Int, tracked: Boolean, block: Any): ComposableLambda =
    rememberLambdaIn(composer, key, block) { ComposableLambdaImpl(key, block, tracked) }

fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any): ComposableLambda {
    val composer = ComposerImpl.current() ?: return ComposableLambdaImpl(key, block, tracked)
    return composableLambda(composer, key, tracked, block)
}

fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambda =
    ComposableLambdaImpl(key, block, tracked)
