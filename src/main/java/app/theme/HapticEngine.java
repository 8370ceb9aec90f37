/*
 * Drives the device vibrator for key feedback. vibrateWithProfile, vibrate and softPulse choose
 * between system haptic feedback on feedbackView, a predefined or composed effect from
 * buildEffect, and a computed one-shot pulse. pulse turns an intensity of 1 to 100 and a set of
 * bit flags into a duration and an amplitude. Every vibrating path ends in vibrateEffect. The
 * fields profile, hapticsEnabled, scale and feedbackView are read on each call, while minDuration
 * and minAmplitude are fixed at construction as floors for one-shot pulses.
 */
package app.theme;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.view.View;

import app.compat.CompositionHelper;
import app.compat.VibrationAttrs;
import app.core.LayoutUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import java.util.Locale;
import java.util.Set;

public final class HapticEngine {
    public static final Set<String> clickySwitchNames = SetsKt.setOf("mech", "snip", "cherry", "mac", "fast", "aluminum");

    public static final Set<String> quietSwitchNames = SetsKt.setOf("thock", "cushioned", "silent", "magnetic", "spring");

    /**
     * When null, performDryFeedback returns false and the dry profile falls back to vibrator
     * pulses.
     */
    public View feedbackView;
    /**
     * Selects the direct one-shot path in pulse and adds 10 ms to pulses from vibrate.
     */
    public boolean hapticsEnabled;

    /**
     * Null when the system service is missing; each vibrating method checks it first and does
     * nothing.
     */
    public final Vibrator vibrator;
    public int defaultIntensity = 25;

    /**
     * Only "dry" and "soft" change behaviour; any other value gets the default pulse in
     * vibrateWithProfile.
     */
    public String profile = "firm";
    /**
     * Multiplies only the fallback one-shot durations at the end of pulse.
     */
    public float scale = 1.0f;

    public final long minDuration;

    public final int minAmplitude;

    public HapticEngine(Context context) {
        Vibrator vibrator;
        // On API 31 and above the default vibrator comes from VibratorManager; without that
        // service the engine stays silent.
        if (Build.VERSION.SDK_INT >= 31) {
            VibratorManager vibratorManager = (VibratorManager) context.getSystemService(VibratorManager.class);
            vibrator = vibratorManager != null ? vibratorManager.getDefaultVibrator() : null;
        } else {
            vibrator = (Vibrator) context.getSystemService(Vibrator.class);
        }
        this.vibrator = vibrator;
        String lowerCase = LayoutUtils.join(Build.MANUFACTURER, " ", Build.BRAND).toLowerCase(Locale.ROOT);
        // Devices of this family need longer and stronger pulses to be felt.
        boolean vivoFamily = lowerCase.contains("vivo") || lowerCase.contains("iqoo") || lowerCase.contains("jovi");
        this.minDuration = vivoFamily ? 25L : 12L;
        this.minAmplitude = vivoFamily ? 140 : 1;
    }

    /**
     * Tries, in order, a scaled composition for heavy pulses, a predefined effect chosen from kind
     * and scale, then a single primitive, each only if the vibrator reports support. Null tells
     * the caller to build a one-shot instead.
     */
    public static VibrationEffect buildEffect(Vibrator vibrator, Pulse pulse) {
        PulseKind kind = pulse.kind;
        PulseKind heavy = PulseKind.HEAVY;
        int effectId = 2;
        float pulseScale = pulse.scale;
        if (kind == heavy && Build.VERSION.SDK_INT >= 31 && vibrator.areAllPrimitivesSupported(2)) {
            return CompositionHelper.withScale(VibrationEffect.startComposition(), pulseScale).compose();
        }
        int sdk = Build.VERSION.SDK_INT;
        int primitiveId = 1;
        if (sdk >= 30) {
            // A TICK kind or a scale below 0.4 gives TICK, 0.4 up to 0.75 gives CLICK, and 0.75 or
            // more gives HEAVY_CLICK; for example, a CLICK at 0.6 stays CLICK.
            PredefinedEffect predefined = kind == heavy ? PredefinedEffect.HEAVY_CLICK
                    : kind != PulseKind.TICK && !(pulseScale < 0.4f)
                            ? pulseScale >= 0.75f ? PredefinedEffect.HEAVY_CLICK : PredefinedEffect.CLICK
                            : PredefinedEffect.TICK;
            // Predefined effect ids by declaration order: 2, 0, 5.
            int ordinal = predefined.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    effectId = 5;
                } else {
                    effectId = 0;
                }
            }
            if (vibrator.areAllEffectsSupported(effectId) == 1) {
                return VibrationEffect.createPredefined(effectId);
            }
        }
        if (sdk >= 31) {
            // The first pulse kind uses primitive 7, every other kind primitive 1.
            if (kind.ordinal() == 0) {
                primitiveId = 7;
            }
            if (vibrator.areAllPrimitivesSupported(primitiveId)) {
                return VibrationEffect.startComposition().addPrimitive(primitiveId, pulseScale).compose();
            }
        }
        return null;
    }

    /**
     * Bit 2 removes the extra 18 ms, bit 4 keeps the length factor at 1.0 instead of 1.3, and bit
     * 8 forces full strength. For example, softPulse passes 12, so its strength of 0.0 becomes 1.0
     * and the extra 18 ms stays.
     */
    public static void pulse(HapticEngine hapticEngine, int intensity, float strength, int flags) {
        long extraDuration;
        if ((flags & 2) != 0) {
            extraDuration = 0L;
        } else {
            extraDuration = 18L;
        }
        float lengthFactor;
        if ((flags & 4) != 0) {
            lengthFactor = 1.0f;
        } else {
            lengthFactor = 1.3f;
        }
        if ((flags & 8) != 0) {
            strength = 1.0f;
        }
        Vibrator vibrator = hapticEngine.vibrator;
        if (vibrator == null || intensity <= 0 || !vibrator.hasVibrator()) {
            return;
        }
        boolean enabled = hapticEngine.hapticsEnabled;
        int minAmplitude = hapticEngine.minAmplitude;
        long minDuration = hapticEngine.minDuration;
        if (enabled) {
            // Integer division: intensity 50 with flags 6 gives 650 / 100 = 6, plus 12, so 18 ms,
            // raised to minDuration if that is longer.
            int level = RangesKt.coerceIn(intensity, 1, 100);
            long duration = (level * 13) / 100 + 12L + extraDuration;
            int amplitude = RangesKt.coerceIn((int) (LayoutUtils.scale(level, 225, 100, 30) * strength), 1, 255);
            // Without amplitude control, -1 requests the default amplitude and the minAmplitude
            // floor is not used.
            int finalAmplitude = vibrator.hasAmplitudeControl() ? RangesKt.coerceIn(amplitude, minAmplitude, 255) : -1;
            VibrationEffect oneShot = VibrationEffect.createOneShot(Math.max(duration, minDuration), finalAmplitude);
            vibrateEffect(vibrator, oneShot);
            return;
        }
        int level = RangesKt.coerceIn(intensity, 1, 100);
        // Flags 6 leave no extra length, so this yields CLICK; without bit 2 the extra 18 ms makes
        // it HEAVY.
        PulseKind pulseKind = extraDuration >= 15L ? PulseKind.HEAVY : lengthFactor < 1.0f ? PulseKind.TICK : PulseKind.CLICK;
        // Maps intensity to about 0.2 to 1.0 before strength: intensity 50 gives 0.4 + 0.2 = 0.6,
        // then the result is clamped to 0.1 to 1.0.
        VibrationEffect effect = buildEffect(vibrator, new Pulse(pulseKind, RangesKt.coerceIn(((level * 0.8f) / 100.0f + 0.2f) * strength, 0.1f, 1.0f)));
        if (effect != null) {
            vibrateEffect(vibrator, effect);
            return;
        }
        int fallbackLevel = RangesKt.coerceIn(intensity, 1, 100);
        // With amplitude control, the length is (level*14/100 + 8 + extra) times the length factor
        // and scale, and at least 6 ms unless minDuration exceeds 12; intensity 50 with flags 6
        // gives 7 + 8 = 15 ms. Without amplitude control, the length is (level*18/100 + 4 + extra)
        // scaled the same way, and at least minDuration plus the extra.
        VibrationEffect oneShot = vibrator.hasAmplitudeControl() ? VibrationEffect.createOneShot(Math.max((long) ((((fallbackLevel * 14) / 100) + 8L + extraDuration) * lengthFactor * hapticEngine.scale), minDuration <= 12L ? 6L : minDuration), RangesKt.coerceIn((int) (LayoutUtils.scale(fallbackLevel, 225, 100, 30) * strength), minAmplitude, 255)) : VibrationEffect.createOneShot(Math.max((long) ((((fallbackLevel * 18) / 100) + 4L + extraDuration) * lengthFactor * hapticEngine.scale), minDuration + extraDuration), -1);
        vibrateEffect(vibrator, oneShot);
    }

    /**
     * Only the dry profile, with a positive intensity and an attached view, uses system haptic
     * feedback; false means the caller must vibrate itself.
     */
    public final boolean performDryFeedback(int intensity) {
        if (!Intrinsics.areEqual(this.profile, "dry") || intensity <= 0) {
            return false;
        }
        View view = this.feedbackView;
        return view != null && view.performHapticFeedback(3);
    }

    public final void vibrate(int intensity, boolean heavy) {
        if (performDryFeedback(intensity)) {
            return;
        }
        Vibrator vibrator = this.vibrator;
        if (vibrator == null || intensity <= 0 || !vibrator.hasVibrator()) {
            return;
        }
        boolean enabled = this.hapticsEnabled;
        int level = RangesKt.coerceIn(intensity, 1, 100);
        long baseDuration = heavy ? 26L : 20L;
        // Intensity 50 with heavy gives 50*12/100 = 6 plus 26, so 32 ms, or 42 ms with
        // hapticsEnabled; without heavy it gives 5 plus 20.
        long duration = (heavy ? ((level * 12) / 100) + baseDuration : ((level * 10) / 100) + baseDuration) + (!enabled ? 0L : 10L);
        int amplitude = LayoutUtils.scale(level, 135, 100, 120);
        // Only the upper bound is applied here; the lower bound comes from minAmplitude below, and
        // only when amplitude control exists.
        if (amplitude > 255) {
            amplitude = 255;
        }
        VibrationEffect oneShot = VibrationEffect.createOneShot(Math.max(duration, this.minDuration), vibrator.hasAmplitudeControl() ? RangesKt.coerceIn(amplitude, this.minAmplitude, 255) : -1);
        vibrateEffect(vibrator, oneShot);
    }

    public final void vibrateWithProfile(int intensity, float strength) {
        if (intensity <= 0) {
            return;
        }
        String currentProfile = this.profile;
        if (Intrinsics.areEqual(currentProfile, "dry")) {
            if (performDryFeedback(intensity)) {
                return;
            }
            // The dry profile without a usable view falls back to the same pulse that other
            // profiles get.
            pulse(this, intensity, strength, 6);
            return;
        }
        if (!Intrinsics.areEqual(currentProfile, "soft")) {
            pulse(this, intensity, strength, 6);
            return;
        }
        Vibrator vibrator = this.vibrator;
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        // The soft profile uses a TICK scaled from 0.15 to 0.75 by intensity; intensity 100 gives
        // 0.6 + 0.15 = 0.75 before strength.
        VibrationEffect effect = buildEffect(vibrator, new Pulse(PulseKind.TICK, RangesKt.coerceIn((((RangesKt.coerceIn(intensity, 1, 100) * 0.6f) / 100.0f) + 0.15f) * strength, 0.1f, 1.0f)));
        if (effect != null) {
            vibrateEffect(vibrator, effect);
            return;
        }
        // If no effect is supported, a one-shot at 60 percent strength keeps the 1.3 length factor
        // but drops the extra 18 ms.
        pulse(this, intensity, strength * 0.6f, 2);
    }

    public final void softPulse(int intensity) {
        if (performDryFeedback(intensity)) {
            return;
        }
        pulse(this, intensity, 0.0f, 12);
    }

    public static void vibrateEffect(Vibrator vibrator, VibrationEffect vibrationEffect) {
        // On API 33 and above, each vibration carries attributes from VibrationAttrs.
        if (Build.VERSION.SDK_INT >= 33) {
            vibrator.vibrate(vibrationEffect, VibrationAttrs.defaultAttributes());
            return;
        }
        vibrator.vibrate(vibrationEffect);
    }

    public final void playDefault() {
        // Uses full strength and defaultIntensity, which is 25 unless changed.
        vibrateWithProfile(this.defaultIntensity, 1.0f);
    }

    /**
     * The vibration strength of the settings (0 for none, else 1 to 100), kept with
     * defaultIntensity by the service; held keys and long presses scale it.
     */
    public int strength = 25;

    /** A pulse of the given intensity at full strength, with the default length. */
    public final void pulse(int intensity) {
        pulse(this, intensity, 1.0f, 6);
    }

    /** The feedback of a confirmed action in a panel (a saved note): the default pulse. */
    public final void performFeedback() {
        playDefault();
    }

    /** A light tap, for a button of a panel. */
    public final void tap() {
        softPulse(this.defaultIntensity);
    }
}
