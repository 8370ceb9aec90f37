/*
 * Restores a saved selection: from a pair of a category name and an optional item string, it finds
 * the matching SettingCategory and then either puts the category name in valueState or passes the
 * category, item and category colour to onItemSelected. create copies the four captured values
 * into a new instance for each launch. invoke builds that instance and runs invokeSuspend once
 * with Unit. The body never suspends, so every path returns Unit at once.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ThemeLoadCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final X2.j_2 $keyPair;
    public final k3.f_2 $onItemSelected;
    public final MutableState $selectedState;
    public final MutableState $valueState;

    public ThemeLoadCoroutine2(X2.j_2 keyPair, k3.f_2 onItemSelected, MutableState selectedState, MutableState valueState, Continuation continuation) {
        super(2, continuation);
        this.$keyPair = keyPair;
        this.$onItemSelected = onItemSelected;
        this.$selectedState = selectedState;
        this.$valueState = valueState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ThemeLoadCoroutine2(this.$keyPair, this.$onItemSelected, this.$selectedState, this.$valueState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ThemeLoadCoroutine2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        a.a_2.a0(obj);
        Unit unit = Unit.INSTANCE;
        X2.j_2 keyPair = this.$keyPair;
        // A null pair means nothing was stored, so the body ends and no state changes.
        if (keyPair != null) {
            String str = (String) keyPair.h;
            String str2 = (String) keyPair.i;
            e3.b_2 entries = SettingCategory.ENTRIES;
            N.a_2 iterator = new N.a_2(entries, 1);
            // Stays null when no entry's name() equals the first string, which includes the case
            // where that string is null.
            SettingCategory settingCategory = null;
            // Find the category whose name matches the stored key.
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object next = iterator.next();
                if (Intrinsics.areEqual(((SettingCategory) next).name(), str)) {
                    settingCategory = (SettingCategory) next;
                    break;
                }
            }
            SettingCategory settingCategory2 = settingCategory;
            // An unknown category name ends the body before either state is touched.
            if (settingCategory2 == null) {
                return unit;
            }
            Object instance = SettingsUi.INSTANCE;
            // selectedState is cleared on both remaining paths, before valueState is set or the
            // callback runs.
            this.$selectedState.setValue(null);
            // With no item string, only the category is restored, and valueState receives its
            // name.
            if (str2 == null) {
                this.$valueState.setValue(settingCategory2.name());
                return unit;
            }
            CategoryStyle style = (CategoryStyle) ((Map) SettingsUi.categoryColors).get(settingCategory2);
            // A category with no entry in categoryColors falls back to the fixed literal, so the
            // callback always receives a colour.
            long color = d0.D_2.c(style != null ? style.color : 4287532691L);
            d0.r_2 colorValue = new d0.r_2(color);
            this.$onItemSelected.e(settingCategory2, str2, colorValue);
            return unit;
        }
        return unit;
    }
}
