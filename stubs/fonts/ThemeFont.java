package fonts;

/**
 * Stands in for kotlinx.coroutines.CoroutineScope under the invented name fonts.ThemeFont (the
 * composition's scope that the catalogue section's click launches its sync in).
 */
public interface ThemeFont extends u3.E_2 {
}
