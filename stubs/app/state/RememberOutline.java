// Invented name for an R8 outline of the Compose runtime calls (as animation.ComposeSteps): two
// startReplaceGroup calls, then the remembered value.
package app.state;

public final class RememberOutline {
    private RememberOutline() {
    }

    /** startReplaceGroup(key1); startReplaceGroup(key2); rememberedValue(). */
    public static Object startGroupsAndRemembered(androidx.compose.runtime.Composer composer, int key1, int key2) {
        return animation.ComposeSteps.startGroupsThenRemembered(composer, key1, key2);
    }
}
