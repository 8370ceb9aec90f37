/*
 * Draws one of two panels for a ColorTheme: kind 0 draws the stats panel and any other kind draws
 * the info list. The constructor's middle argument is discarded, and invoke ignores changed,
 * passing L.p_2.U(1) instead.
 */
package app.ui;

import app.theme.ColorTheme;

public final class SettingsActions implements k3.e_2 {

	public final int kind;
	public final ColorTheme settings;

	/** Sends settings to the screen's onChange: the same as ActionHandlers.updateConfig. */
	public static void updateConfig(app.theme.KeyboardSettings settings, KeyboardScreenConfig config) {
		ActionHandlers.updateConfig(settings, config);
	}

	public SettingsActions(ColorTheme settings, int ignored, int kind) {
		this.kind = kind;
		this.settings = settings;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		switch (kind) {
			default:
				L.o_2 composer0 = (L.o_2) composer;
				int changedFlags = L.p_2.U(1);
				ActionHandlers.InfoList(settings, composer0, changedFlags);
				return X2.l_2.a;
			case 0:
				L.o_2 composer1 = (L.o_2) composer;
				int changedFlags1 = L.p_2.U(1);
				ActionHandlers.showStatsPanel(settings, composer1, changedFlags1);
				return X2.l_2.a;
		}
	}

}
