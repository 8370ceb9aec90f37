/*
 * Renders the body of an animated settings screen for whichever SettingCategory is the current
 * target. d first resolves a header string from the category's ordinal, then switches on the same
 * ordinal again to pick the screen. Most cases use AppComponents.TopBar with the shared layout and
 * insets plus a per-category content lambda. All captured constructor values are held for the life
 * of the instance and handed unchanged to whichever branch runs. Cases 10, 24 and 25 also read
 * LocalSettings.settings and write LocalSettings.state, so those screens share static state with
 * other code.
 */
package app.ui;

import java.util.Map;

/**
 * Implements k3.g_2 through the four-argument d, and each instance is one fixed snapshot of the
 * values the screens need.
 */
public final class AnimatedTargetContent implements k3.g_2 {
    public final boolean enabled;
    public final k3.a_2 insets;
    public final k3.a_2 secondaryAction;
    public final boolean isDark;
    public final BaseColors layout;
    public final app.theme.HapticEngine onClick;
    public final boolean onPrevOption;
    public final k3.a_2 colors;
    public final app.theme.ColorTheme onPrevClick;
    public final L.X_2 animation;
    public final v.G0_2 theme;
    public final app.theme.KeyboardSettings state;
    public final L.X_2 navigator;
    public final L.b0_2 scrollState;
    public final L.X_2 focusRequester;
    public final k3.e_2 content;
    public final String title;
    public final KeyboardScreenConfig label;

    /**
     * The parameter order differs from the field order: label comes first and title last, so
     * reordering parameters here changes which value lands in each field.
     */
    public AnimatedTargetContent(KeyboardScreenConfig label, boolean onPrevOption, boolean enabled, k3.a_2 colors, k3.a_2 secondaryAction, v.G0_2 theme, boolean isDark, BaseColors layout, k3.a_2 insets, app.theme.KeyboardSettings state, app.theme.ColorTheme onPrevClick, L.X_2 animation, L.b0_2 scrollState, L.X_2 navigator, app.theme.HapticEngine onClick, k3.e_2 content, L.X_2 focusRequester, String title) {
        this.label = label;
        this.onPrevOption = onPrevOption;
        this.enabled = enabled;
        this.colors = colors;
        this.secondaryAction = secondaryAction;
        this.theme = theme;
        this.isDark = isDark;
        this.layout = layout;
        this.insets = insets;
        this.state = state;
        this.onPrevClick = onPrevClick;
        this.animation = animation;
        this.scrollState = scrollState;
        this.navigator = navigator;
        this.onClick = onClick;
        this.content = content;
        this.focusRequester = focusRequester;
        this.title = title;
    }

    /**
     * obj is the animation scope, obj2 the target category and obj3 the composer, while obj4 is
     * cast but never read. The result is always X2.l_2.a unless the final default branch throws.
     */
    @Override
    public final Object d(Object obj, Object obj2, Object obj3, Object obj4) {
        t.i_2 scope = (t.i_2) obj;
        SettingCategory settingCategory = (SettingCategory) obj2;
        L.o_2 composer = (L.o_2) obj3;
        Integer num = (Integer) obj4;
        l3.i_2.e(scope, "$this$AnimatedContent");
        l3.i_2.e(settingCategory, "target");
        // Resolve the header text for the target category
        String text;
        // Ordinals 14, 15, 16, 18, 26 and 29 map to fixed string resources through A.y_2.j,
        // ordinal 30 to a literal title, and every other ordinal falls back to the categoryInfos
        // table. For example, a category with ordinal 3 is looked up in the map, and if it is
        // absent it gets an empty title.
        switch (settingCategory.ordinal()) {
            case 14:
                text = A.y_2.j(composer, -1406517811, 2131822036, composer, false);
                break;
            case 15:
                text = A.y_2.j(composer, -1406515186, 2131821598, composer, false);
                break;
            case 16:
                text = A.y_2.j(composer, -1406512502, 2131821724, composer, false);
                break;
            case 18:
                text = A.y_2.j(composer, -1406509937, 2131821868, composer, false);
                break;
            case 26:
                text = A.y_2.j(composer, -1406507308, 2131821879, composer, false);
                break;
            case 29:
                text = A.y_2.j(composer, -1406504530, 2131820773, composer, false);
                break;
            case 30:
                // No resource is read here, but the branch still opens and immediately closes a
                // group around the literal, keeping W and r(false) calls balanced.
                composer.W(-2096308665);
                composer.r(false);
                text = "Lumen Membership";
                break;
            default:
                composer.W(-651843871);
                CategoryInfo info = (CategoryInfo) ((Map) ActionHandlers.categoryInfos).get(settingCategory);
                // A category missing from categoryInfos yields null here and then the empty string
                // below, so no null title leaves this switch.
                if (info == null) {
                    composer.W(-651824838);
                    composer.r(false);
                    text = null;
                } else {
                    composer.W(-651824837);
                    text = i2.e_2.i(info.titleRes, composer);
                    composer.r(false);
                }
                if (text == null) {
                    text = "";
                }
                // Closes the group opened at the top of this default branch; the inner W/r pair
                // above covers only the map lookup.
                composer.r(false);
                break;
        }
        // Each case opens a group with its own key and leaves it open, and the single r(false)
        // after the switch closes it. Any new case must therefore call W exactly once at its top
        // level.
        switch (settingCategory.ordinal()) {
            case 0:
                composer.W(-1406495520);
                // Ordinal 0 ignores the resolved text and draws the settings screen from the flags
                // and colour callbacks.
                ActionHandlers.SettingsScreen(this.label, this.onPrevOption, this.enabled, this.colors, this.secondaryAction, this.theme, this.isDark, composer, 0);
                break;
            case 1:
                composer.W(-1406490765);
                // Ordinals 1, 22 and 23 pass a ToolbarContent as the fifth TopBar argument. These
                // cases differ only in that object's last constructor value (0, 1, 2) and in the
                // NavigationLambda used as content.
                AppComponents.TopBar(this.layout, text, this.insets, null, T.g_2.b(composer, -1781213336, new ToolbarContent(this.state, this.onPrevClick, this.animation, this.scrollState, 0)), false, null, T.g_2.b(composer, 721053371, new NavigationLambda(this.label, 10)), composer, 12607488, 104);
                break;
            case 2:
                composer.W(-1406425730);
                // Ordinal 2 is the only case that uses navigator, onClick and content, through
                // ComposeLambda2's case 8 (the keyboard preview) and DialogContentLambda.
                AppComponents.TopBar(this.layout, text, this.insets, null, T.g_2.b(composer, 441042053, new ComposeLambda2(this.state, this.onPrevClick, this.navigator, 8)), false, null, T.g_2.b(composer, -1351658536, new DialogContentLambda(this.label, this.onClick, this.content, 5)), composer, 12607488, 104);
                break;
            case 3:
                composer.W(-1406405640);
                // This is the plain pattern most ordinals follow: a NavigationLambda whose integer
                // selects the page. That integer is not the ordinal (ordinal 3 uses 19, ordinal 5
                // uses 1), so renumbering either side needs this table checked.
                AppComponents.TopBar(this.layout, text, this.insets, null, null, false, null, T.g_2.b(composer, -2042562505, new NavigationLambda(this.label, 19)), composer, 12582912, 120);
                break;
            case 4:
                composer.W(-1406402732);
                AppComponents.TopBar(this.layout, text, this.insets, null, null, false, null, T.g_2.b(composer, 1561500822, new NavigationLambda(this.label, 20)), composer, 12582912, 120);
                break;
            case 5:
                composer.W(-1406396873);
                AppComponents.TopBar(this.layout, text, this.insets, null, null, false, null, T.g_2.b(composer, 179692884, new NavigationLambda(this.label, 1)), composer, 12582912, 120);
                break;
            case 6:
                composer.W(-1406390892);
                AppComponents.TopBar(this.layout, text, this.insets, null, null, false, null, T.g_2.b(composer, 967444695, new NavigationLambda(this.label, 3)), composer, 12582912, 120);
                break;
            case 7:
                composer.W(-1406388009);
                AppComponents.TopBar(this.layout, text, this.insets, null, null, false, null, T.g_2.b(composer, 276540726, new NavigationLambda(this.label, 4)), composer, 12582912, 120);
                break;
            case 8:
                composer.W(-1406376852);
                // Ordinal 8 skips TopBar and hands text and insets directly to ShowStatusCard.
                ActionHandlers.ShowStatusCard(this.layout, text, this.insets, this.label, composer, 0);
                break;
            case 9:
                composer.W(-1406374348);
                AppComponents.TopBar(this.layout, text, this.insets, null, null, false, null, T.g_2.b(composer, 1116988177, new NavigationLambda(this.label, 8)), composer, 12582912, 120);
                break;
            case 10:
                composer.W(-647414963);
                // Ordinal 10 creates a fresh i2.b_2.G value, publishes it in LocalSettings.state
                // and passes the same object to TopBar as its fourth argument.
                v.G0_2 scroll = i2.b_2.G(composer);
                LocalSettings.state = scroll;
                // Here the header comes from LocalSettings.settings rather than the resolved text,
                // and a null setting shows "Signature".
                String value = (String) LocalSettings.settings.getValue();
                if (value == null) {
                    value = "Signature";
                }
                composer.W(5004770);
                // The DelegatingAction is rebuilt only when insets changed or the slot still holds
                // the L.k_2.a marker, and is then stored with i0 so later passes reuse the same
                // instance. Cases 10, 24 and 25 share this pattern with tags 6, 7 and 8.
                boolean changed = composer.f(this.insets);
                Object remembered = composer.L();
                if (changed || remembered == L.k_2.a) {
                    remembered = new DelegatingAction(this.insets, 6);
                    composer.i0(remembered);
                }
                composer.r(false);
                AppComponents.TopBar(this.layout, value, (k3.a_2) remembered, scroll, null, false, null, T.g_2.b(composer, -264819761, new NavigationLambda(this.label, 11)), composer, 12582912, 112);
                break;
            case 11:
                composer.W(-1406347897);
                // Ordinal 11 is the only case passing a seventh TopBar argument
                // (ClickableContent), and both of its lambdas take isDark.
                AppComponents.TopBar(this.layout, text, this.insets, null, null, false, T.g_2.b(composer, -1808665889, new ClickableContent(this.label, this.isDark, this.colors)), T.g_2.b(composer, -955723730, new SectionContentLambda(0, this.label, this.isDark)), composer, 14155776, 56);
                break;
            case 12:
                composer.W(-1406306667);
                AppComponents.TopBar(this.layout, text, this.insets, null, null, false, null, T.g_2.b(composer, -357549802, new NavigationLambda(this.label, 13)), composer, 12582912, 120);
                break;
            case 13:
                composer.W(-1406278788);
                // title is used only here, passed into SectionContentLambda2.
                AppComponents.TopBar(this.layout, text, this.insets, null, null, false, null, T.g_2.b(composer, 1173801618, new SectionContentLambda2(this.label, this.title)), composer, 12582912, 120);
                break;
            case 14:
                composer.W(-1406275765);
                AppComponents.TopBar(this.layout, text, this.insets, null, null, false, null, T.g_2.b(composer, 482897649, new NavigationLambda(this.label, 14)), composer, 12582912, 120);
                break;
            case 15:
                composer.W(-1406268511);
                AppComponents.TopBar(this.layout, text, this.insets, null, null, false, null, T.g_2.b(composer, -898910289, new NavigationLambda(this.label, 16)), composer, 12582912, 120);
                break;
            case 16:
                composer.W(-1406237451);
                // Ordinal 16 builds its content from layout alone rather than from label.
                AppComponents.TopBar(this.layout, text, this.insets, null, null, false, null, T.g_2.b(composer, 1081071577, new ThemedDialogContent(this.layout, 10)), composer, 12582912, 120);
                break;
            case 17:
                composer.W(-1406393831);
                AppComponents.TopBar(this.layout, text, this.insets, null, null, false, null, T.g_2.b(composer, -511211085, new NavigationLambda(this.label, 2)), composer, 12582912, 120);
                break;
            case 18:
                composer.W(-1406399849);
                AppComponents.TopBar(this.layout, text, this.insets, null, null, false, null, T.g_2.b(composer, 870596853, new NavigationLambda(this.label, 0)), composer, 12582912, 120);
                break;
            case 19:
                composer.W(-1406385165);
                AppComponents.TopBar(this.layout, text, this.insets, null, null, false, null, T.g_2.b(composer, -414363243, new NavigationLambda(this.label, 5)), composer, 12582912, 120);
                break;
            case 20:
                composer.W(-1406382382);
                AppComponents.TopBar(this.layout, text, this.insets, null, null, false, null, T.g_2.b(composer, -1105267212, new NavigationLambda(this.label, 6)), composer, 12582912, 120);
                break;
            case 21:
                composer.W(-1406379627);
                AppComponents.TopBar(this.layout, text, this.insets, null, null, false, null, T.g_2.b(composer, -1796171181, new NavigationLambda(this.label, 7)), composer, 12582912, 120);
                break;
            case 22:
                composer.W(-1406468607);
                AppComponents.TopBar(this.layout, text, this.insets, null, T.g_2.b(composer, 1822849991, new ToolbarContent(this.state, this.onPrevClick, this.animation, this.scrollState, 1)), false, null, T.g_2.b(composer, 30149402, new NavigationLambda(this.label, 17)), composer, 12607488, 104);
                break;
            case 23:
                composer.W(-1406448008);
                AppComponents.TopBar(this.layout, text, this.insets, null, T.g_2.b(composer, 1131946022, new ToolbarContent(this.state, this.onPrevClick, this.animation, this.scrollState, 2)), false, null, T.g_2.b(composer, -660754567, new NavigationLambda(this.label, 18)), composer, 12607488, 104);
                break;
            case 24:
                composer.W(-1406338338);
                // A non-null settings value replaces the resolved text. When it is null the
                // category title stays, unlike ordinal 10, which falls back to a literal.
                String value2 = (String) LocalSettings.settings.getValue();
                if (value2 != null) {
                    text = value2;
                }
                composer.W(5004770);
                boolean changed2 = composer.f(this.insets);
                Object remembered2 = composer.L();
                if (changed2 || remembered2 == L.k_2.a) {
                    remembered2 = new DelegatingAction(this.insets, 7);
                    composer.i0(remembered2);
                }
                composer.r(false);
                // The assignment inside the argument list stores the new G value in
                // LocalSettings.state before TopBar runs, as in ordinal 10 but inline.
                AppComponents.TopBar(this.layout, text, (k3.a_2) remembered2, (v.G0_2) (LocalSettings.state = i2.b_2.G(composer)), T.g_2.b(composer, 763401547, new ItemLambda(0, this.state, this.onPrevClick, this.label)), false, null, T.g_2.b(composer, 1024258136, new NavigationLambda(this.label, 12)), composer, 12607488, 96);
                break;
            case 25:
                composer.W(-1406322752);
                String value3 = (String) LocalSettings.settings.getValue();
                if (value3 != null) {
                    text = value3;
                }
                composer.W(5004770);
                boolean changed3 = composer.f(this.insets);
                Object remembered3 = composer.L();
                if (changed3 || remembered3 == L.k_2.a) {
                    remembered3 = new DelegatingAction(this.insets, 8);
                    composer.i0(remembered3);
                }
                composer.r(false);
                // Ordinal 25 is the only user of focusRequester, through PageContent2.
                AppComponents.TopBar(this.layout, text, (k3.a_2) remembered3, (v.G0_2) (LocalSettings.state = i2.b_2.G(composer)), T.g_2.b(composer, 72497578, new ItemLambda(1, this.state, this.onPrevClick, this.label)), false, null, T.g_2.b(composer, 333354167, new PageContent2(this.label, this.focusRequester, 0)), composer, 12607488, 96);
                break;
            case 26:
                composer.W(-1406272268);
                AppComponents.TopBar(this.layout, text, this.insets, null, null, false, null, T.g_2.b(composer, -208006320, new NavigationLambda(this.label, 15)), composer, 12582912, 120);
                break;
            case 27:
                composer.W(-1406371301);
                AppComponents.TopBar(this.layout, text, this.insets, null, null, false, null, T.g_2.b(composer, 426084208, new NavigationLambda(this.label, 9)), composer, 12582912, 120);
                break;
            case 28:
                composer.W(-1406303534);
                // Ordinals 28 and 29 share PageContentLambda and differ only in its last value, 0
                // or 1.
                AppComponents.TopBar(this.layout, text, this.insets, null, null, false, null, T.g_2.b(composer, -1048453771, new PageContentLambda(this.layout, this.label, 0)), composer, 12582912, 120);
                break;
            case 29:
                composer.W(-1406291704);
                AppComponents.TopBar(this.layout, text, this.insets, null, null, false, null, T.g_2.b(composer, -1739357740, new PageContentLambda(this.layout, this.label, 1)), composer, 12582912, 120);
                break;
            case 30:
                composer.W(-1406283346);
                composer.W(5004770);
                // These two actions are keyed on label via h, not on insets via f, so they are
                // rebuilt only when label changes. Each sits in its own W/r pair.
                boolean labelChanged = composer.h(this.label);
                Object remembered4 = composer.L();
                if (labelChanged || remembered4 == L.k_2.a) {
                    remembered4 = new SettingsMenuAction(this.label, 0);
                    composer.i0(remembered4);
                }
                composer.r(false);
                composer.W(5004770);
                boolean labelChanged2 = composer.h(this.label);
                Object remembered5 = composer.L();
                if (labelChanged2 || remembered5 == L.k_2.a) {
                    remembered5 = new SettingsMenuAction(this.label, 1);
                    composer.i0(remembered5);
                }
                composer.r(false);
                // Ordinal 30 ignores the resolved text and draws the pass screen with the two
                // remembered SettingsMenuActions, tagged 0 and 1.
                AccountDialogs.drawPassScreen(this.layout, this.insets, (k3.a_2) remembered4, (k3.a_2) remembered5, composer, 0);
                break;
            default:
                // Any other ordinal closes its own group and then throws E2.f_2, so the shared
                // r(false) after the switch is not reached.
                composer.W(-1406489180);
                composer.r(false);
                throw new E2.f_2();
        }
        composer.r(false);
        return X2.l_2.a;
    }
}
