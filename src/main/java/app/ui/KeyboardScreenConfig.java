/*
 * Bundles the current theme, a settings snapshot, an optional preview keyboard and the callbacks a
 * keyboard settings screen uses. All fields are final, so a settings change is never written here.
 * Code such as CallbackDispatcher builds a new KeyboardSettings and passes it to onChange, and it
 * triggers onEntranceDemo after the entrance toggle is turned on. The constructor rejects null for
 * every reference parameter except previewPalette, settings and keyboardView.
 */
package app.ui;

import app.functions.ClickAction;
import app.functions.ComposableFunction3;
import app.functions.Function1;
import app.functions.Function2;
import app.keyboard2.KeyboardView;
import app.runtime.Intrinsics;
import app.theme.ColorTheme;
import app.theme.KeyboardSettings;

public final class KeyboardScreenConfig {
    /**
     * Stored from the constructor's palVariant, whose null check reports the name "pal".
     */
    public final ColorTheme palette;
    /** palette under the name the catalogue section reads it by. */
    public final ColorTheme colorTheme;
    public final BaseColors base;
    /** base under the name the page sections read it by. */
    public final BaseColors colors;
    public final ColorTheme previewPalette;
    /**
     * Snapshot that dispatcher cases copy from; a change goes out through onChange rather than
     * replacing this field.
     */
    public final KeyboardSettings settings;
    /**
     * Receives each updated KeyboardSettings built by the dispatcher cases, after any transform
     * those cases apply.
     */
    public final Function1 onChange;
    public final ClickAction onLocked;
    public final ClickAction onLockedPeek;
    public final TrialState trial;
    public final Function1 onTrial;
    public final ClickAction onOpenWords;
    /**
     * Runs after the entrance setting has been switched on and published.
     */
    public final ClickAction onEntranceDemo;
    public final int variant;
    public final ClickAction onOpenSignature;
    public final int pageCount;
    public final int rowCount;
    public final Function1 onBuy;
    public final Function1 onPassUnbox;
    public final ClickAction onLockAll;
    public final Function2 onAddPoints;
    public final Function1 onReveal;
    public final Function1 onOpen;
    /**
     * May be null, unlike the callback fields.
     */
    public final KeyboardView keyboardView;
    public final ComposableFunction3 onOpenAt;

    // testText, onTestText and onUnlock are only null-checked here, not stored
    public KeyboardScreenConfig(ColorTheme palVariant, BaseColors base,
                                ColorTheme previewPalette, KeyboardSettings settings,
                                Function1 onChange, String testText,
                                ClickAction onLocked, ClickAction onLockedPeek,
                                TrialState trial, Function1 onTrial,
                                Function1 onTestText, ClickAction onOpenWords,
                                ClickAction onEntranceDemo, int variant,
                                ClickAction onOpenSignature, int pageCount, int rowCount,
                                Function2 onUnlock, Function1 onBuy,
                                Function1 onPassUnbox, ClickAction onLockAll,
                                Function2 onAddPoints,
                                Function1 onReveal,
                                Function1 onOpen, KeyboardView keyboardView,
                                ComposableFunction3 onOpenAt) {
        // The checks run before any field is assigned, so a null argument throws before a partly
        // built object exists.
        Intrinsics.checkNotNullParameter(palVariant, "pal");
        Intrinsics.checkNotNullParameter(base, "base");
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        Intrinsics.checkNotNullParameter(testText, "testText");
        Intrinsics.checkNotNullParameter(onLocked, "onLocked");
        Intrinsics.checkNotNullParameter(onLockedPeek, "onLockedPeek");
        Intrinsics.checkNotNullParameter(trial, "trial");
        Intrinsics.checkNotNullParameter(onTrial, "onTrial");
        Intrinsics.checkNotNullParameter(onTestText, "onTestText");
        Intrinsics.checkNotNullParameter(onOpenWords, "onOpenWords");
        Intrinsics.checkNotNullParameter(onEntranceDemo, "onEntranceDemo");
        Intrinsics.checkNotNullParameter(onOpenSignature, "onOpenSignature");
        Intrinsics.checkNotNullParameter(onUnlock, "onUnlock");
        Intrinsics.checkNotNullParameter(onBuy, "onBuy");
        Intrinsics.checkNotNullParameter(onPassUnbox, "onPassUnbox");
        Intrinsics.checkNotNullParameter(onLockAll, "onLockAll");
        Intrinsics.checkNotNullParameter(onAddPoints, "onAddPoints");
        Intrinsics.checkNotNullParameter(onReveal, "onReveal");
        Intrinsics.checkNotNullParameter(onOpen, "onOpen");
        Intrinsics.checkNotNullParameter(onOpenAt, "onOpenAt");
        this.palette = palVariant;
        this.colorTheme = palVariant;
        this.base = base;
        this.colors = base;
        this.previewPalette = previewPalette;
        this.settings = settings;
        this.onChange = onChange;
        this.onLocked = onLocked;
        this.onLockedPeek = onLockedPeek;
        this.trial = trial;
        this.onTrial = onTrial;
        this.onOpenWords = onOpenWords;
        this.onEntranceDemo = onEntranceDemo;
        this.variant = variant;
        this.onOpenSignature = onOpenSignature;
        this.pageCount = pageCount;
        this.rowCount = rowCount;
        this.onBuy = onBuy;
        this.onPassUnbox = onPassUnbox;
        this.onLockAll = onLockAll;
        this.onAddPoints = onAddPoints;
        this.onReveal = onReveal;
        this.onOpen = onOpen;
        this.keyboardView = keyboardView;
        this.onOpenAt = onOpenAt;
    }

    /**
     * Plain accessors for fields that are also public; they add no copying or checks.
     */
    public final BaseColors getBase() {
        return this.base;
    }

    public final ColorTheme getPalette() {
        return this.palette;
    }

    public final int getPageCount() {
        return this.pageCount;
    }
}
