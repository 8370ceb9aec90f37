/*
 * Suspend block that, whenever the given setting category is not SOUND, sets the shared playback
 * state to null. create copies the category and state into a new instance bound to the new
 * completion. invoke builds that instance and runs it at once, returning the unit value without
 * suspending.
 */
package app.ui;

public final class SoundSettingReset extends d3.j_2 implements k3.e_2 {
    public final L.X_2 $playingAvState;
    public final SettingCategory $type;

    public SoundSettingReset(SettingCategory settingCategory, L.X_2 mutableState, b3.c_2 completion) {
        super(2, completion);
        this.$type = settingCategory;
        this.$playingAvState = mutableState;
    }

    @Override
    public final b3.c_2 create(Object value, b3.c_2 completion) {
        return new SoundSettingReset(this.$type, this.$playingAvState, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SoundSettingReset soundSettingReset = (SoundSettingReset) create(u3.E_2.of((kotlinx.coroutines.CoroutineScope) obj), b3.c_2.of((kotlin.coroutines.Continuation) obj2));
        kotlin.Unit unit = X2.l_2.a;
        soundSettingReset.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = c3.a_2.COROUTINE_SUSPENDED;
        a.a_2.a0($result);
        // When the category is SOUND, the state is left as it is, so playback that is already set
        // stays in place.
        if (this.$type != SettingCategory.SOUND) {
            Object obj = SettingsScreensKt.soundPlayback;
            this.$playingAvState.setValue(null);
        }
        return X2.l_2.a;
    }
}
