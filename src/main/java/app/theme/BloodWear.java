/*
 * Passes its name straight to FrequencyStore; callers share the single static bloodWear instance.
 */
package app.theme;

/** Shared store instance under the "blood_wear" key. */
public final class BloodWear extends FrequencyStore {
    public static final BloodWear bloodWear = new BloodWear("blood_wear");

    public BloodWear(String oracleName) {
        super(oracleName);
    }
}
