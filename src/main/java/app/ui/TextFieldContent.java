/*
 * Composes an account row for an offer inside a modifier scope. The title is the offer's price, or
 * the activate string when there is no price. The row is enabled only when an offer exists and
 * enabled is true, and it is marked default when currentText equals defaultText. Its click
 * callback is kept in the composer's remembered slot and rebuilt whenever onChange or currentText
 * changes.
 */
package app.ui;

import app.core.LayoutUtils;
import app.frame.Composer;
import app.frame.ComposerCompanion;
import app.modifier.LayoutModifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TextFieldContent implements Function3 {
    public final Offer info;
    public final boolean enabled;
    public final String currentText;
    public final String defaultText;
    public final BaseColors style;
    public final Function1 onChange;

    public TextFieldContent(Offer info, boolean enabled, String currentText, String defaultText, BaseColors style, Function1 onChange) {
        this.info = info;
        this.enabled = enabled;
        this.currentText = currentText;
        this.defaultText = defaultText;
        this.style = style;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object modArg, Object composerArg, Object changedArg) {
        LayoutModifier mod2 = (LayoutModifier) modArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(mod2, "mod");
        int flags = changed;
        // When the caller sent no change information for mod, the composer is asked directly. A
        // changed modifier sets bit 4 and an unchanged one sets bit 2.
        if ((flags & 6) == 0) {
            flags |= composer.changed(mod2) ? 4 : 2;
        }

        Composer composer2 = composer;
        // The body is skipped only when mod is known to be unchanged and the composer allows
        // skipping.
        if ((flags & 0x13) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            String priceText;
            Offer offer = info;
            if (offer != null) {
                priceText = offer.price;
            } else {
                priceText = null;
            }

            // Without a price the generic activation label is shown.
            if (priceText == null) {
                // With a null offer or a null price the activate resource is used, loaded inside
                // its own group.
                priceText = LayoutUtils.groupedString(composer2, 1631258779, R.string.activate, composer2, false);
            } else {
                // The empty group keeps the group structure in this branch parallel to the
                // resource-loading branch.
                composer2.startReplaceGroup(1631258407);
                composer2.endGroup(false);
            }

            // For example, with an offer present but enabled false the row is disabled; with no
            // offer it is disabled whatever enabled holds.
            boolean actionEnabled = offer != null && enabled;
            String snapshot = currentText;
            // areEqual compares with equals and also treats two nulls as equal.
            boolean isDefault = Intrinsics.areEqual(snapshot, defaultText);
            composer.startReplaceGroup(-1633490746);
            Function1 inputItem = onChange;
            boolean callbackChanged = composer2.changed(inputItem);
            boolean inputsChanged = callbackChanged | composer2.changed(snapshot);
            Object stepData = composer2.rememberedValue();
            // The remembered callback is reused only when neither the callback nor the text
            // changed and the slot has already been filled.
            if (!inputsChanged) {
                if (stepData != ComposerCompanion.EMPTY) {
                    Function0 selected = (Function0) stepData;
                    composer2.endGroup(false);
                    String titleText = priceText;
                    BaseColors container = style;

                    AccountDialogs.AccountRow(titleText, actionEnabled, isDefault, container, mod2, true, null, null, null, selected, composer, ((flags << 12) & 0xe000) | 0x30000, 448);
                    return Unit.INSTANCE;
                }
            }

            // The new ActionCallback captures the current text, so a click reports the value seen
            // at this composition.
            stepData = new ActionCallback(inputItem, snapshot, 1);
            composer2.updateRememberedValue(stepData);
            Function0 onClick = (Function0) stepData;
            composer2.endGroup(false);
            String titleText = priceText;
            BaseColors container = style;

            // The row is always passed true in the sixth position, with the title, state flags and
            // remembered callback computed above.
            AccountDialogs.AccountRow(titleText, actionEnabled, isDefault, container, mod2, true, null, null, null, onClick, composer, ((flags << 12) & 0xe000) | 0x30000, 448);
        }

        return Unit.INSTANCE;
    }
}
