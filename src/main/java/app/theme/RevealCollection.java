/*
 * Provides a field-free callback value where every instance equals every other, sharing one
 * constant hash code and a fixed string form.
 */
package app.theme;

public final class RevealCollection implements RecapCode {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any two instances compare equal because the class has no state to distinguish them.
        if (obj instanceof RevealCollection) {
            ((RevealCollection) obj).getClass();
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 1083641443;
    }

    @Override
    public final String toString() {
        return "RevealCollection(id=redstar)";
    }
}
