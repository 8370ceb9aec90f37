/*
 * Builds the body of a quota dialog inside a composition. It emits one layout node with 10 spacing
 * that holds three children: a balance line showing the formatted total, an input field bound to
 * selectedState, and a status line. The status line shows the message in errorState if one is set.
 * Otherwise it shows the remaining balance when limit lies in range, or an insufficient-balance
 * message. The groups and node opened near the top stay open while the children are emitted and
 * are closed by the final MathUtils.endNode call, so every branch in between must leave its own
 * groups balanced.
 */
package app.ui;

import androidx.compose.foundation.layout.SizeKt;
import app.compose.ComposableLambda;
import app.wallet.PassConstants;
import app.frame.ColorsState;
import app.frame.ComposeLayoutLambda;
import app.frame.Composer;
import app.frame.ComposerCompanion;
import app.frame.ComposerKt;
import app.frame.CompositionLocalMap;
import app.frame.MutableState;
import app.graphics.ColorConstants;
import app.helpers.MathUtils;
import app.layout.Arrangement;
import app.layout.Dimension;
import app.layout.LoadParams;
import app.layout.RowHelpers;
import app.locals.CompositionLocals;
import app.material.FieldColors;
import app.material.FieldDefaults;
import app.material.InputField;
import app.material.TextComposable;
import app.measure.LayoutNodeFactory;
import app.measure.MeasurePolicy;
import app.modifier.Alignment;
import app.modifier.LayoutModifier;
import app.modifier.ModifierCompanion;
import app.node.ComposeNode;
import app.node.ComposeNodeFactory;
import app.node.ComposeNodeSetter;
import app.node.ComposeNodeUpdater;
import app.res.StringResources;
import app.shape.ColorPalette;
import app.shape.VerticalAlignment;
import app.sizes.MathUtil;
import app.tasks.InputValue;
import app.text.InputOptions;
import app.unit.Density;
import app.unit.TextUnits;
import java.text.NumberFormat;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class QuotaDialogContent implements Function3 {
    public final NumberFormat formatter;
    public final long total;
    public final BaseColors style;
    public final MutableState selectedState;
    public final MutableState errorState;
    public final long limit;

    public QuotaDialogContent(NumberFormat formatter, long total, BaseColors style, long limit, MutableState selectedState, MutableState errorState) {
        this.formatter = formatter;
        this.total = total;
        this.style = style;
        this.limit = limit;
        this.selectedState = selectedState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        LoadParams load = (LoadParams) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(load, "$this$BaseDialog");
        Composer composer2 = composer;
        // When the changed bits report nothing new and the composer allows skipping, the whole
        // body is skipped and the previous output is kept.
        if ((changed & 0x11) == 16 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            Dimension gap = Arrangement.spacedBy(10);
            composer2.startReplaceGroup(-483455358);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // The measure policy lays children out from Alignment.START with the 10-unit gap
            // between them.
            MeasurePolicy measurePolicy = RowHelpers.measurePolicy(gap, Alignment.START, composer2);
            composer2.startReplaceGroup(-1323940314);
            int compoundKey = composer2.compoundKeyHash;
            CompositionLocalMap localMap = composer2.currentCompositionLocalMap();
            ComposeNodeFactory.COMPANION.getClass();
            ComposeNodeSetter nodeConstructor = ComposeNode.CONSTRUCTOR;
            ComposableLambda content = LayoutNodeFactory.materializerOf(modifier);
            composer2.startReusableNode();
            // On first composition a new node is built from the constructor; on recomposition the
            // existing node in the slot is reused.
            if (composer2.inserting) {
                composer2.createNode(nodeConstructor);
            } else {
                composer2.useNode();
            }

            ComposerKt.applyUpdate(composer2, measurePolicy, ComposeNode.SET_MEASURE_POLICY);
            ComposerKt.applyUpdate(composer2, localMap, ComposeNode.SET_LOCAL_MAP);
            ComposeNodeUpdater setKeyHash = ComposeNode.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only on insertion or when it differs from the remembered
            // one, which avoids a redundant node update on each recomposition.
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), compoundKey)) {
                MathUtils.updateKeyHash(compoundKey, composer2, compoundKey, setKeyHash);
            }

            MathUtils.materialize(0, content, new ComposeLayoutLambda(composer2), composer2, 2058660585);
            // The total goes through the injected NumberFormat, so grouping and decimals follow
            // that formatter's locale.
            Object[] balanceArgs = new Object[]{formatter.format(total)};
            Intrinsics.checkNotNullExpressionValue(balanceArgs[0], "format(...)");
            String balanceLabel = StringResources.formatString(R.string.quota_balance, balanceArgs, composer2);
            long colorSuccess = style.textColor;
            long sp = MathUtil.sp(14);
            // Balance text is drawn at 14sp with a 20sp line height in the style's text color.
            TextComposable.text(balanceLabel, null, colorSuccess, sp, null, null, 0L, null, null, MathUtil.sp(20), 0, false, 0, 0, null, null, composer2, 3072, 6, 130034);
            MutableState selected = selectedState;
            InputValue tabState = (InputValue) selected.getValue();
            InputOptions tabUnits = new InputOptions(3, 0, 27);
            LayoutModifier fieldModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            VerticalAlignment fieldShape = ColorPalette.rounded(12);
            FieldDefaults defaults = FieldDefaults.INSTANCE;
            long textColor = style.textColor;
            // Hint text uses the text color at half opacity.
            long hintColor = ColorConstants.withAlpha(0.5F, textColor);
            long fieldColor = style.surfaceVariant;
            long accentColor = style.accent;
            FieldColors tabColors = FieldDefaults.colors(fieldColor, fieldColor, accentColor, accentColor, hintColor, accentColor, style.textColor, 0L, 0L, composer2, 2122311420, 4095);
            composer2.startReplaceGroup(5004770);
            // The change callback is created only while the slot is still EMPTY, so one
            // LayoutSizeLambda instance writing to selected survives all recompositions of this
            // group.
            Object remembered = composer2.rememberedValue();
            if (remembered == ComposerCompanion.EMPTY) {
                remembered = new LayoutSizeLambda(selected, 4);
                composer2.updateRememberedValue(remembered);
            }
            Function1 onClick = (Function1) remembered;
            composer2.endGroup(false);
            // The field's value is read from selectedState on every recomposition, so edits made
            // through onClick show up on the next pass.
            InputField.show(tabState, onClick, fieldModifier, false, null, ComposeHelpers.fieldContent, null, tabUnits, null, true, 0, 0, null, fieldShape, tabColors, composer2, 1573296);

            // Converting from sp needs the current Density, read from the composition locals.
            Density sizeDp = (Density) composer2.consume(CompositionLocals.LocalDensityKey);
            long padding = MathUtil.sp(18);
            MathUtil.checkUnit(padding);
            // Reserves the height of two lines of the status text.
            float sideLengthDp = sizeDp.toDp(MathUtil.pack(TextUnits.value(padding) * 2, 0xff00000000L & padding));
            ColorsState error = errorState;
            Pair statusInfo;
            // An error message wins; otherwise the remaining balance is shown when the limit fits within the total.
            if ((String) error.getValue() != null) {
                composer2.startReplaceGroup(1401181560);
                Object[] errorArgs = new Object[]{(String) error.getValue()};
                // The error value is read a second time here, and checkNotNull guards that read.
                Intrinsics.checkNotNull(errorArgs[0]);
                String errText = StringResources.formatString(R.string.error_dialog_value, errorArgs, composer2);
                statusInfo = new Pair(errText, Boolean.TRUE);
                composer2.endGroup(false);
            } else {
                int passDefault = PassConstants.DEFAULT_VALUE;
                // For example, with total 500 and limit 200 the range 1..500 holds. With limit 0,
                // or limit 600, or a negative total (which is clamped to 0), the check fails and
                // the insufficient message is shown.
                if ((1L <= limit) && (limit <= (total < 0L ? 0L : total))) {
                    composer2.startReplaceGroup(1401187801);
                    // With total 500 and limit 200 the available amount is 300. Any negative
                    // result is clamped to 0 before formatting, and this message is not marked as
                    // an error.
                    long available = total - (limit < 0L ? 0L : limit);
                    long displayBalance = (available < 0L ? 0L : available);
                    Object[] limitArgs = new Object[]{formatter.format(displayBalance)};
                    Intrinsics.checkNotNullExpressionValue(limitArgs[0], "format(...)");
                    String limitText = StringResources.formatString(R.string.quota_limit, limitArgs, composer2);
                    statusInfo = new Pair(limitText, Boolean.FALSE);
                    composer2.endGroup(false);
                } else {
                    composer2.startReplaceGroup(1401185079);
                    Object[] totalArgs = new Object[]{formatter.format(total)};
                    Intrinsics.checkNotNullExpressionValue(totalArgs[0], "format(...)");
                    // The insufficient message is formatted with the full total, not with the
                    // limit.
                    String insufficientText = StringResources.formatString(R.string.quota_insufficient, totalArgs, composer2);
                    statusInfo = new Pair(insufficientText, Boolean.TRUE);
                    composer2.endGroup(false);
                }
            }
            String statusText = (String) statusInfo.getFirst();
            boolean isError = ((Boolean) statusInfo.getSecond()).booleanValue();
            // The Boolean in the pair chooses between the style's error color and the plain text
            // color.
            long statusColor = isError ? style.error : textColor;
            long sp2 = MathUtil.sp(13);
            long lineHeight = MathUtil.sp(18);
            // The status line's height is fixed to two lines, so switching between a short message
            // and a long one does not move the layout.
            LayoutModifier mod = SizeKt.height(modifier, sideLengthDp);
            TextComposable.text(statusText, mod, statusColor, sp2, null, null, 0L, null, null, lineHeight, 0, false, 2, 0, null, null, composer2, 3072, 3078, 121840);
            MathUtils.endNode(composer2, false, true, false, false);
        }

        return Unit.INSTANCE;
    }
}
