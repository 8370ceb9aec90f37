package com.briravo.bramskeyboard.widget;

import T1.PeriodWidgetProvider;

/** Widget do próximo tema. */
public final class NextThemeWidget extends PeriodWidgetProvider { public NextThemeWidget() { super(4); } }
