/*
 * Captures the arguments for one of five ActionHandlers composables and replays them, together
 * with the composer passed to invoke, when invoked. Four constructors fill the same untyped fields
 * in different roles, and kind tells invoke how to cast them back. store, action and value
 * therefore change type from kind to kind. limit and offset are plain arguments in kind 0 but
 * become the flag base and trailing argument in kinds 1 to 4.
 */
package app.ui;

public final class ComposeCallWrapper implements k3.e_2 {
    /**
     * Three constructors fix kind at 0, 1 and 4. The generic constructor takes it from its last
     * argument, where invoke's casts match kind 2 or 3, and any value of 4 or more reaches the
     * default branch.
     */
    public final int kind;
    public final Object action;
    /**
     * Holds a ColorTheme in kinds 0 to 3 but the second String in kind 4, which is why it is typed
     * Object.
     */
    public final Object store;
    public final String key;
    /**
     * In kind 0, limit and offset go to renderFoldSection as ordinary arguments. In kinds 1 to 4,
     * limit is ORed with 1 to form the flags and offset is passed last.
     */
    public final int limit;
    public final int offset;
    public final Object value;
    public final boolean enabled;

    public ComposeCallWrapper(app.theme.ColorTheme colorTheme, String str, int i, int i2, boolean z, k3.a_2 clickAction, T.b_2 content, int i3) {
        this.kind = 0;
        this.store = colorTheme;
        this.key = str;
        this.limit = i;
        this.offset = i2;
        this.enabled = z;
        this.action = clickAction;
        this.value = content;
    }

    public ComposeCallWrapper(app.theme.ColorTheme colorTheme, String str, Object obj, boolean z, Object obj2, int i, int i2, int i3) {
        this.kind = i3;
        this.store = colorTheme;
        this.key = str;
        this.action = obj;
        this.enabled = z;
        this.value = obj2;
        this.limit = i;
        this.offset = i2;
    }

    public ComposeCallWrapper(app.theme.ColorTheme colorTheme, String str, boolean z, Integer num, k3.a_2 clickAction, int i, int i2) {
        this.kind = 1;
        this.store = colorTheme;
        this.key = str;
        this.enabled = z;
        this.value = num;
        this.action = clickAction;
        this.limit = i;
        this.offset = i2;
    }

    public ComposeCallWrapper(String str, String str2, app.art.EmojiAssets emojiAssets, X.l_2 modifier, boolean z, int i, int i2) {
        this.kind = 4;
        this.key = str;
        this.store = str2;
        this.action = emojiAssets;
        this.value = modifier;
        this.enabled = z;
        this.limit = i;
        this.offset = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                L.o_2 composer = (L.o_2) obj;
                ((Integer) obj2).getClass();
                // Kind 0 uses a fixed flag value instead of one derived from limit.
                int flags = L.p_2.U(1572865);
                Object obj3 = this.store;
                String str = this.key;
                app.ui.ActionHandlers.renderFoldSection((app.theme.ColorTheme) obj3, str, this.limit, this.offset, this.enabled, (k3.a_2) this.action, (T.b_2) this.value, composer, flags);
                return X2.l_2.a;
            case 1:
                L.o_2 composer2 = (L.o_2) obj;
                ((Integer) obj2).getClass();
                // Example: a limit of 6 gives 6 | 1 = 7 before L.p_2.U, and a limit that already
                // has bit 0 set is passed unchanged.
                int flags2 = L.p_2.U(this.limit | 1);
                Object obj4 = this.store;
                app.ui.ActionHandlers.showSettingItem((app.theme.ColorTheme) obj4, this.key, this.enabled, (Integer) this.value, (k3.a_2) this.action, composer2, flags2, this.offset);
                return X2.l_2.a;
            case 2:
                L.o_2 composer3 = (L.o_2) obj;
                ((Integer) obj2).getClass();
                int flags3 = L.p_2.U(this.limit | 1);
                Object obj5 = this.store;
                // Kind 2 reads action as an Integer and value as T.b_2 content, so it needs the
                // generic constructor called with those types.
                app.ui.ActionHandlers.OnboardingStep((app.theme.ColorTheme) obj5, this.key, (Integer) this.action, this.enabled, (T.b_2) this.value, composer3, flags3, this.offset);
                return X2.l_2.a;
            case 3:
                L.o_2 composer4 = (L.o_2) obj;
                ((Integer) obj2).getClass();
                int flags4 = L.p_2.U(this.limit | 1);
                Object obj6 = this.store;
                // Kind 3 reads action as a String and value as an Integer, the reverse of kind 1's
                // roles for value and action.
                app.ui.ActionHandlers.SettingsRow((app.theme.ColorTheme) obj6, this.key, (String) this.action, this.enabled, (Integer) this.value, composer4, flags4, this.offset);
                return X2.l_2.a;
            default:
                L.o_2 composer5 = (L.o_2) obj;
                ((Integer) obj2).getClass();
                int flags5 = L.p_2.U(this.limit | 1);
                boolean z = this.enabled;
                // Here key is the first string and store the second, the opposite order from the
                // constructor's parameter names.
                app.ui.ActionHandlers.cachedArt(this.key, (String) this.store, (app.art.EmojiAssets) this.action, (X.l_2) this.value, z, composer5, flags5, this.offset);
                return X2.l_2.a;
        }
    }
}
