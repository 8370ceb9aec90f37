/*
 * Plain holder of a width, height and timestamp. The screen argument is only null-checked and is
 * never stored.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenSize {
    public final int width;
    public final int height;
    public final long timestamp;

    public ScreenSize(SettingCategory screen, int i, int i2, long j) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        this.width = i;
        this.height = i2;
        this.timestamp = j;
    }
}
