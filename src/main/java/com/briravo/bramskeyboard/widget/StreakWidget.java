package com.briravo.bramskeyboard.widget;

import app.widget.PeriodWidgetProvider;

/** Widget de sequencia. */
public final class StreakWidget extends PeriodWidgetProvider { public StreakWidget() { super(2); } }
