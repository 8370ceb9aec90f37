/*
 * Replays one SettingsScreensKt.LabeledContent call with its captured title, width, height,
 * modifier and click callback once a Composer is supplied.
 */
package app.ui;

import app.frame.Composer;
import app.frame.ComposerKt;
import app.layout.LayoutModifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LabelledContentLambda implements Function2 {
	public final int $width;
	public final int $changed;
	public final int $height;
	public final LayoutModifier $modifier;
	public final Function1 $onClick;
	public final String $title;

	public LabelledContentLambda(String str, int i, int i2, LayoutModifier layoutModifier, Function1 function1, int i3) {
		this.$title = str;
		this.$width = i;
		this.$height = i2;
		this.$modifier = layoutModifier;
		this.$onClick = function1;
		this.$changed = i3;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		((Integer) obj2).intValue();
		// The lowest bit is set on the captured flags before updateChangedFlags. The second
		// argument must be an Integer or the cast throws, and its value is not used.
		int updateChangedFlags = ComposerKt.updateChangedFlags(this.$changed | 1);
		SettingsScreensKt.LabeledContent(this.$title, this.$width, this.$height, this.$modifier, this.$onClick, (Composer) obj, updateChangedFlags);
		return Unit.INSTANCE;
	}
}
