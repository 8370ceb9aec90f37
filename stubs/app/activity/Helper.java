/* Invented name of a library action run through a static entry point (dispatch(h) runs h). */
package app.activity;

public abstract class Helper {
    protected abstract void dispatch();

    public static void dispatch(Helper helper) {
        helper.dispatch();
    }
}
