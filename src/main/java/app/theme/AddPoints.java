/*
 * An immutable ArtCallback holding an int points amount and a once string, with equals, hashCode
 * and toString based on both fields.
 */
package app.theme;

public final class AddPoints implements RecapCode {

    public final int points;

    public final String once;

    public AddPoints(int points, String once) {
        this.points = points;
        this.once = once;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // once must be non-null, since both equals and hashCode call methods on it.
        return (obj instanceof AddPoints) && this.points == ((AddPoints) obj).points && this.once.equals(((AddPoints) obj).once);
    }

    @Override
    public final int hashCode() {
        // Computed as once's hash plus 31 times the points hash; equal objects hash alike.
        return this.once.hashCode() + (Integer.hashCode(this.points) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AddPoints(points=");
        sb.append(this.points);
        sb.append(", once=");
        return U0.d_2.p(sb, this.once, ")");
    }
}
