package function;

/**
 * Stands in for kotlin.jvm.functions.Function0 under the invented name function.ClickAction. It is
 * also an app.functions.ClickAction, the name under which SettingsScreenContent takes it.
 */
public interface ClickAction<R> extends k3.a_2<R>, app.functions.ClickAction<R> {
}
