/*
 * Content lambdas that hand a composable body on, one class for several, chosen by kind. Kind 2
 * runs the captured column content inside a section card (SettingsDialogContent kind 0): the
 * card's column scope, composer and flags go to the content as they come.
 */
package app.ui;

public final class SpeechState implements k3.f_2 {
    public final T.b_2 content;
    public final int kind;

    public SpeechState(T.b_2 content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object e(Object scope, Object composer, Object changed) {
        return this.content.e(scope, composer, changed);
    }
}
