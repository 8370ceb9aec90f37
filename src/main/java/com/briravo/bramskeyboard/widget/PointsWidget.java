package com.briravo.bramskeyboard.widget;

import T1.PeriodWidgetProvider;

/** Widget de pontos. */
public final class PointsWidget extends PeriodWidgetProvider { public PointsWidget() { super(0); } }
