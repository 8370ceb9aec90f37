package com.briravo.bramskeyboard.widget;

import T1.PeriodWidgetProvider;

/** Widget de sequencia. */
public final class StreakWidget extends PeriodWidgetProvider { public StreakWidget() { super(2); } }
