/*
 * Click action that opens one settings screen through the screens' onNavigate callback: kind 3 is
 * the account prompt on the home screen, which opens the account screen.
 */
package app.ui;

public final class NavigationAction implements k3.a_2 {
    public final kotlin.jvm.functions.Function1 onNavigate;
    public final int kind;

    public NavigationAction(kotlin.jvm.functions.Function1 onNavigate, int kind) {
        this.onNavigate = onNavigate;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onNavigate.invoke(SettingCategory.ACCOUNT);
        return X2.l_2.a;
    }
}
