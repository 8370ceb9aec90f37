// R8 name of Jetpack Compose's LazyLayoutItemAnimator (stand-in in stubs/androidx/compose/foundation/lazy):
// d its map from item key to animation info (nothing animates here, so it stays empty), e its key
// index map.
package A

class m_2 {
    @JvmField val d: r.r_2<Any, Any> = r.r_2()
    @JvmField var e: B.r_2 = B.r_2.a
}
