/*
 * Pushes palette and keyboard settings onto a KeyboardView each time one is passed in. The palette
 * is replaced only when it differs, while cap shape, RGB options, backlight, wear flags and the
 * wear demo value are set on every call.
 */
package app.ui;

import app.keyboard2.CapShape;
import app.keyboard2.KeyboardView;
import app.theme.ColorTheme;
import app.theme.KeyboardSettings;
import heartbeat.MiscUtils;

public final class WatchStyleApplier implements k3.c_2 {
    public final ColorTheme palette;
    public final KeyboardSettings settings;
    public final boolean lightsOff;
    public final String wear;
    public final Float wearDemo;

    public WatchStyleApplier(ColorTheme palette, KeyboardSettings settings, boolean lightsOff, String wear, Float wearDemo) {
        this.palette = palette;
        this.settings = settings;
        this.lightsOff = lightsOff;
        this.wear = wear;
        this.wearDemo = wearDemo;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyboardView keyboardView = (KeyboardView) obj;
        l3.i_2.e(keyboardView, "v");
        if (!l3.i_2.a(keyboardView.getPalette(), this.palette)) {
            // Assigning the palette only on a mismatch keeps an equal palette from being set again
            // on every invocation.
            keyboardView.setPalette(this.palette);
        }
        MiscUtils shapes = CapShape.Companion;
        shapes.getClass();
        keyboardView.setCapShape(MiscUtils.fromId(this.settings.capShape));
        // lightsOff overrides the saved rgbMode with off for the view only, leaving settings
        // untouched.
        keyboardView.setRgbMode(this.lightsOff ? "off" : this.settings.rgbMode);
        keyboardView.setRgbColor(this.settings.rgbColor);
        keyboardView.setRgbSpeed(this.settings.rgbSpeed);
        // Backlight is stored as a percentage and passed on as a fraction, so 75 becomes 0.75.
        keyboardView.setBacklight(this.settings.backlight / 100.0F);
        // wear is compared against three different names, so at most one of these flags is true,
        // and any other value turns all three off.
        keyboardView.setCopperWear(l3.i_2.a(this.wear, "eanasir"));
        keyboardView.setBloodWear(l3.i_2.a(this.wear, "keybill"));
        keyboardView.setGardenWear(l3.i_2.a(this.wear, "garden"));
        // wearDemo is forwarded as the boxed Float it was built with.
        keyboardView.setWearDemo(this.wearDemo);
        return X2.l_2.a;
    }
}
