/*
 * Runs one of two touch actions for a keyboard view, chosen by kind, using the view, touch state
 * and popup captured at construction. Kind 0 re-checks that a held touch is still valid, turns it
 * into a moved state with haptic feedback, and flushes typed input. Any other kind forwards the
 * touch and popup to KeyboardView.dispatchPress.
 */
package app.keyboard2;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import app.theme.HapticEngine;
import app.theme.PulseKind;

import com.briravo.bramskeyboard.ime.BramsImeService;

public final class VibrateRunnable implements Runnable {
  public final int kind;

  public final KeyboardView view;
  public final TouchState key;
  public final KeyPopup touch;

  public VibrateRunnable(KeyboardView keyboardView, TouchState timedKey, KeyPopup action, int i) {
    this.kind = i;
    this.view = keyboardView;
    this.key = timedKey;
    this.touch = action;
  }

  @Override
  public final void run() {
    KeyboardView keyboardView = this.view;
    KeyPopup action = this.touch;
    TouchState timedKey = this.key;
    switch (this.kind) {
      case 0:
        // Acts only if the touch is still tracked, still belongs to the same popup and has not
        // already become a long press.
        if (keyboardView.actionItems.contains(timedKey) && timedKey.palette == action && !timedKey.isLongPress) {
          timedKey.isMoved = true;
          // The last recorded x and y are copied into swipeDistance and velocity as the starting
          // values for the moved state.
          timedKey.swipeDistance = timedKey.lastX;
          timedKey.velocity = timedKey.lastY;
          keyboardView.animating2 = true;
          // Feedback and input flushing run only when a listener is attached, and that listener is
          // cast to BramsImeService.
          Marker callbacks = keyboardView.listener;
          if (callbacks != null) {
            BramsImeService ime = (BramsImeService)callbacks;
            HapticEngine haptics = ime.haptics;
            Vibrator v = haptics.vibrator;
            // No vibration is attempted without a vibrator or with intensity 0, but flushTyped and
            // clearCandidates still run.
            if ((v != null) && (haptics.defaultIntensity > 0) && (v.hasVibrator())) {
              int sdk = Build.VERSION.SDK_INT;
              // On API 30 and above the predefined double-click effect is preferred, then a
              // composition of click primitives; otherwise the waveform below is used.
              if (sdk >= 30 && v.areAllEffectsSupported(VibrationEffect.EFFECT_DOUBLE_CLICK) == Vibrator.VIBRATION_EFFECT_SUPPORT_YES) {
                VibrationEffect effect = B0.k_2.c();
                HapticEngine.vibrateEffect(v, effect);
              } else if (sdk >= 30 && v.areAllPrimitivesSupported(VibrationEffect.Composition.PRIMITIVE_CLICK)) {
                int intensity = i2.b_2.f(haptics.defaultIntensity, 1, 100);
                PulseKind primitive = PulseKind.TICK;
                // The expression maps intensity 50 to 50*0.8/100+0.2 = 0.6 and intensity 100 to
                // 1.0, keeping a floor near 0.2.
                float strength = i2.b_2.e((intensity * 0.8F / 100.0F + 0.2F) * 1.0F, 0.1F, 1.0F);
                VibrationEffect effect = B0.v_2.A(B0.v_2.e(VibrationEffect.startComposition(), strength), strength)
                    .compose();
                HapticEngine.vibrateEffect(v, effect);
              } else {
                // two short pulses as a fallback waveform
                long ms = Math.max(8L, haptics.minDuration);
                VibrationEffect effect;
                if (v.hasAmplitudeControl()) {
                  // Amplitudes alternate silence and pulse to match the timings {0, ms, 45, ms}.
                  // With defaultIntensity 50 the pulse is 50*225/100+30 = 142 in integer
                  // arithmetic, bounded by minAmplitude and 255.
                  int[] amplitude = new int[4];
                  amplitude[0] = 0;
                  amplitude[1] = i2.b_2.f(i2.b_2.f(haptics.defaultIntensity, 1, 100) * 225 / 100 + 30, haptics.minAmplitude, 255);
                  amplitude[2] = 0;
                  amplitude[3] = amplitude[1];
                  effect = VibrationEffect.createWaveform(new long[]{0L, ms, 45L, ms}, amplitude, -1);
                } else {
                  effect = VibrationEffect.createWaveform(new long[]{0L, ms, 45L, ms}, -1);
                }
                HapticEngine.vibrateEffect(v, effect);
              }
            }
            ime.flushTyped();
            ime.clearCandidates();
          }
          // Redraws whether or not a listener is attached, so the moved state is shown.
          keyboardView.invalidate();
        }
        return;

      default:
        KeyboardView.dispatchPress(keyboardView, timedKey, action);
        return;
    }
  }
}
