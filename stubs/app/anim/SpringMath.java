// Invented name app.anim.SpringMath for an R8 outline of the app (a static helper R8 made from a
// repeated float sequence; no library class stands behind it): mulAddScale is (a * b + c) * d, the
// step U0.d_2.B, which it hands on to.
package app.anim;

public final class SpringMath {
    private SpringMath() {
    }

    public static float mulAddScale(float a, float b, float c, float d) {
        return U0.d_2.B(a, b, c, d);
    }
}
