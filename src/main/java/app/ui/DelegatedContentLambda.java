/*
 * Captures every argument of one SettingsScreensKt.ProductCard call so the call can be replayed
 * later with a Composer. The constructor stores the values unchanged. invoke passes them back in
 * the same order, adding only the Composer and the adjusted flag words.
 */
package app.ui;

import app.frame.Composer;
import app.frame.ComposerKt;
import app.theme.ColorTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DelegatedContentLambda implements Function2 {
	public final ColorTheme $palette;
	public final String $title;
	public final String $subtitle;
	public final boolean $onRetry;
	public final boolean $isClientProvided;
	public final Function0 $onRetryClick;
	public final Integer $badgeState;
	public final Function0 $showServerError;
	public final String $badgeText;
	public final boolean $isCompact;
	public final int $selectedIndex;
	public final Function1 $onStatusChange;
	public final int $changed;
	public final int $changed1;
	public final int $default;

	public DelegatedContentLambda(ColorTheme colorTheme, String str, String str2, boolean z, boolean z2, Function0 function0, Integer num, Function0 function02, String str3, boolean z3, int i, Function1 function1, int i2, int i3, int i4) {
		this.$palette = colorTheme;
		this.$title = str;
		this.$subtitle = str2;
		this.$onRetry = z;
		this.$isClientProvided = z2;
		this.$onRetryClick = function0;
		this.$badgeState = num;
		this.$showServerError = function02;
		this.$badgeText = str3;
		this.$isCompact = z3;
		this.$selectedIndex = i;
		this.$onStatusChange = function1;
		this.$changed = i2;
		this.$changed1 = i3;
		this.$default = i4;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		((Integer) obj2).intValue();
		// The first argument must be a Composer and the second a non-null Integer, or the casts
		// throw; the Integer's value is otherwise ignored. Only the first flag word gets its
		// lowest bit set before updateChangedFlags, the second is normalised as it is, and
		// $default goes through untouched.
		SettingsScreensKt.ProductCard(this.$palette, this.$title, this.$subtitle, this.$onRetry, this.$isClientProvided, this.$onRetryClick, this.$badgeState, this.$showServerError, this.$badgeText, this.$isCompact, this.$selectedIndex, this.$onStatusChange, (Composer) obj, ComposerKt.updateChangedFlags(this.$changed | 1), ComposerKt.updateChangedFlags(this.$changed1), this.$default);
		return Unit.INSTANCE;
	}
}
