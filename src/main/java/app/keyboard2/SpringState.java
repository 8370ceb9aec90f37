/*
 * Holds a position and a velocity as an immutable pair with value equality, so two states are
 * equal when both floats match.
 */
package app.keyboard2;

public final class SpringState {

    public final float pos;

    public final float vel;

    /** pos and vel under the names SpringFrameCallback reads. */
    public final float position;
    public final float velocity;

    public SpringState(float pos, float vel) {
        this.pos = pos;
        this.vel = vel;
        this.position = pos;
        this.velocity = vel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpringState)) {
            return false;
        }
        SpringState springState = (SpringState) obj;
        // Float.compare treats NaN as equal to itself and treats 0.0f as different from -0.0f,
        // unlike ==.
        return Float.compare(this.pos, springState.pos) == 0 && Float.compare(this.vel, springState.vel) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.vel) + (Float.hashCode(this.pos) * 31);
    }

    @Override
    public final String toString() {
        return "State(pos=" + this.pos + ", vel=" + this.vel + ")";
    }

    /**
     * Starts at rest.
     */
    public SpringState(float pos) {
        this(pos, 0.0f);
    }
}
