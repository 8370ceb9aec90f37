package com.briravo.bramskeyboard.widget;

import app.widget.PeriodWidgetProvider;

/** Widget do próximo tema. */
public final class NextThemeWidget extends PeriodWidgetProvider { public NextThemeWidget() { super(4); } }
