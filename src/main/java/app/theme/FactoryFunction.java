/*
 * The type under which screens hold the shared theme factory (ColorTheme.FACTORY, a ThemeFactory)
 * when they only keep it in a variable.
 */
package app.theme;

public interface FactoryFunction {
}
