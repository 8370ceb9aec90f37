/*
 * Random spread for SceneRenderer's procedural textures: a value drawn from the renderer's own
 * seeded sequence, so each texture stays the same from run to run.
 */
package app.random;

import app.theme.SceneRenderer;

public final class Jitter {
    private Jitter() {
    }

    /**
     * A value from base up to base + range, taking one number from the renderer's sequence:
     * vary(r, 0.16, 0.08) lies between 0.08 and 0.24.
     */
    public static float vary(SceneRenderer renderer, float range, float base) {
        return renderer.nextRandom() * range + base;
    }
}
