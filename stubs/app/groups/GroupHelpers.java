/*
 * Invented name app.groups.GroupHelpers for an R8 outline of Jetpack Compose's Composer steps (a
 * synthetic helper of the app dex): opens a replaceable group under each key and reads the
 * remembered slot of the inner one.
 */
package app.groups;

public final class GroupHelpers {
    private GroupHelpers() {
    }

    public static Object rememberAfterGroups(app.frame.Composer composer, int outerKey, int innerKey) {
        composer.startReplaceableGroup(outerKey);
        composer.startReplaceableGroup(innerKey);
        return composer.rememberedValue();
    }
}
