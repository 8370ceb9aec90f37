/*
 * Builds one line of text from the captured width and height counts and draws it in the dialog
 * body. Each positive count becomes a plural string resource formatted with that count, and a
 * further string is added when height is positive. The non-null parts are joined with single
 * spaces and drawn at 14sp, with 20sp passed as a second size.
 */
package app.ui;

import app.frame.Composer;
import app.loader.LoadParams;
import app.res.StringResources;
import app.strings.GroupedStrings;
import app.text.TextComposable;
import app.util.ArrayUtils;
import app.util.ListUtils;
import app.util.MathUtil;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DialogMessageContent2 implements k3.f_2 {
	public final int $width;
	public final int $height;
	public final BaseColors $state;

	public DialogMessageContent2(int i, int i2, BaseColors baseColors) {
		this.$width = i;
		this.$height = i2;
		this.$state = baseColors;
	}

	@Override
	public final Object e(Object obj, Object obj2, Object obj3) {
		LoadParams loadParams = (LoadParams) obj;
		Composer composer = (Composer) obj2;
		int intValue = (Integer) obj3;
		Intrinsics.checkNotNullParameter(loadParams, "$this$BaseDialog");
		// Skips only when bit 4 of the flags is set, bit 0 is clear and the composer allows
		// skipping: flags 16 can skip, while 17 always draws.
		if ((intValue & 0x11) == 16 && composer.isSkipping()) {
			composer.skipToGroupEnd();
		} else {
			int width = this.$width;
			String stringResource = null;
			String string2;
			if (width > 0) {
				composer.startReplaceableGroup(-1696812579);
				string2 = StringResources.pluralStringResource(2131689487, width, new Object[]{width}, composer);
				composer.endGroup(false);
			} else {
				// A zero or negative count still opens and closes an empty group under its own
				// key, so both branches leave the group structure balanced.
				composer.startReplaceableGroup(-1061518660);
				composer.endGroup(false);
				string2 = null;
			}
			int height = this.$height;
			String string;
			if (height > 0) {
				composer.startReplaceableGroup(-1696809212);
				string = StringResources.pluralStringResource(2131689488, height, new Object[]{height}, composer);
				composer.endGroup(false);
			} else {
				composer.startReplaceableGroup(-1061407556);
				composer.endGroup(false);
				string = null;
			}
			if (height > 0) {
				stringResource = GroupedStrings.stringResourceInGroup(composer, -1696805655, 2131822699, composer, false);
			} else {
				composer.startReplaceableGroup(-1061323236);
				composer.endGroup(false);
			}
			// Null parts are dropped before joining. Width 3 with height 0 gives just the width
			// text, and both counts at zero give an empty string.
			String str2 = ListUtils.joinToString(kotlin.collections.ArraysKt.filterNotNull(new String[]{string2, string, stringResource}), " ", null, null, null, 62);
			BaseColors baseColors = this.$state;
			long sp14 = MathUtil.sp(14);
			long sp20 = MathUtil.sp(20);
			TextComposable.Text(str2, null, baseColors.onVariant, sp14, null, null, 0L, null, null, sp20, 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
		}
		return Unit.INSTANCE;
	}
}
