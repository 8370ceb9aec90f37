package com.briravo.bramskeyboard.widget;

import T1.PeriodWidgetProvider;

/** Widget de velocidade. */
public final class SpeedWidget extends PeriodWidgetProvider { public SpeedWidget() { super(3); } }
