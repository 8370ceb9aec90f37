/*
 * Composable lambda that renders the recap word-cloud page from the stored data, style, text scale
 * and colour.
 */
package app.ui;

import app.frame.Composer;
import app.frame.ComposerKt;
import app.theme.Colors;
import app.theme.RecapData;
import functions.Function2;
import stdlib.Unit;

public final class ContentRenderer implements Function2 {
    public final RecapData config;
    public final Colors style;
    public final TextScale colors;
    public final long color;

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer)o;
        ((Integer)o1).getClass();
        // The page receives changed bits computed from the constant 7 instead of the caller's
        // flags.
        int bits = ComposerKt.changedBits(7);
        RecapScreens.wordCloudPage(this.config, this.style, this.colors, this.color, composer, bits);
        return Unit.INSTANCE;
    }

    public ContentRenderer(RecapData config, Colors style, TextScale colors, long color, int flags) {
        this.config = config;
        this.style = style;
        this.colors = colors;
        this.color = color;
    }
}
