/*
 * Contract for reading a float by key, with a fallback default.
 */
package app.ui;

public interface FloatPreference {
    float getFloatValue(String key, float defaultValue);
}
