/*
 * Small functions of the statistics screens, one class whose kind picks the body. Kind 5 is the
 * unlock check RecapActivity hands to StatsStore: an activity only runs once the user has
 * unlocked the device, so it answers true.
 */
package ui;

public final class WordKeyFunction implements k3.a_2 {
    public final int kind;

    public WordKeyFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 5:
                return Boolean.TRUE;
            default:
                throw new IllegalStateException("WordKeyFunction kind " + this.kind);
        }
    }
}
