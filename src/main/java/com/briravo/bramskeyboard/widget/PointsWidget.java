package com.briravo.bramskeyboard.widget;

import app.widget.PeriodWidgetProvider;

/** Widget de pontos. */
public final class PointsWidget extends PeriodWidgetProvider { public PointsWidget() { super(0); } }
