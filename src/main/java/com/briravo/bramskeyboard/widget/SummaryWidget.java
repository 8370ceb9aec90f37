package com.briravo.bramskeyboard.widget;

import T1.PeriodWidgetProvider;

/** Widget de resumo. */
public final class SummaryWidget extends PeriodWidgetProvider { public SummaryWidget() { super(1); } }
