/* Invented name of a library action run through a static entry point (reflect(r) runs r). */
package app.interaction;

public abstract class Reflector {
    protected abstract void reflect();

    public static void reflect(Reflector reflector) {
        reflector.reflect();
    }
}
