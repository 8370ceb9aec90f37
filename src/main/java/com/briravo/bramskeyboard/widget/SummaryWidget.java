package com.briravo.bramskeyboard.widget;

import app.widget.PeriodWidgetProvider;

/** Widget de resumo. */
public final class SummaryWidget extends PeriodWidgetProvider { public SummaryWidget() { super(1); } }
