/*
 * A zero-argument function whose result depends on the variant fixed at construction. Variant 0
 * builds EmojiAssets from the keyboard view's resources. Variants 1 and 2 post a ViewTask with
 * code 4 or 3 to the view and return Unit. Any other value builds a KeyRenderer from the view's
 * density.
 */
package app.keyboard2;

import android.content.res.Resources;

import app.art.EmojiAssets;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HostSupplier implements Function0 {
    /**
     * Holds the variant passed to the constructor, which picks the branch that invoke takes.
     */
    public final int SafeActivity;
    public final KeyboardView single;

    public HostSupplier(KeyboardView keyboardView, int variant) {
        this.SafeActivity = variant;
        this.single = keyboardView;
    }

    @Override
    public final Object invoke() {
        switch (this.SafeActivity) {
            case 0: {
                Resources resources = this.single.getResources();
                return new EmojiAssets(resources, null);
            }
            case 1: {
                KeyboardView keyboardView = this.single;
                // Posting queues the task on the view's UI thread instead of running it inside
                // invoke. The caller gets Unit back straight away.
                keyboardView.post(new ViewTask(keyboardView, 4));
                return Unit.INSTANCE;
            }
            case 2: {
                KeyboardView keyboardView = this.single;
                keyboardView.post(new ViewTask(keyboardView, 3));
                return Unit.INSTANCE;
            }
            default:
                return new KeyRenderer(this.single.density);
        }
    }
}
