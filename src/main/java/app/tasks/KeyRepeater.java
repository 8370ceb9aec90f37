/*
 * Repeats a held key of a self-drawn panel. Kind 2 is the calculator's backspace: each run presses
 * the cell again and reposts itself on the panel's view every 60 ms, for as long as it is still the
 * panel's pending repeat (lifting the finger clears that). The flag marks a repeat that has
 * started; no other kinds are used.
 */
package app.tasks;

import app.keyboard2.CalcKeyboard;
import app.keyboard2.KeyCell;

public final class KeyRepeater implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object key;
    public boolean started;

    public KeyRepeater(int kind, Object owner, Object key, boolean started) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
        this.started = started;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
            default: {
                CalcKeyboard calc = (CalcKeyboard) this.owner;
                if (calc.repeatTask != this) {
                    return;
                }
                this.started = true;
                calc.pressKey((KeyCell) this.key);
                calc.host.postDelayed(this, 60L);
                return;
            }
        }
    }
}
