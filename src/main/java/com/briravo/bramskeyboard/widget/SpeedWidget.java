package com.briravo.bramskeyboard.widget;

import app.widget.PeriodWidgetProvider;

/** Widget de velocidade. */
public final class SpeedWidget extends PeriodWidgetProvider { public SpeedWidget() { super(3); } }
