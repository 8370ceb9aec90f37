/*
 * Immutable holder pairing a non-null SettingCategory with its slot index and slot count; the
 * constructor throws on a null screen.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenSlot {
    public final int slotIndex;
    public final int slotCount;
    public final SettingCategory screen;

    public ScreenSlot(int slotIndex, int slotCount, SettingCategory screen) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        this.slotIndex = slotIndex;
        this.slotCount = slotCount;
        this.screen = screen;
    }
}
