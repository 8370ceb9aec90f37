/*
 * Mutable pair of shift and lock flags; the no-argument constructor leaves both false.
 */
package app.keyboard2;

public final class KeyFlags {
		public boolean shifted;
		public boolean locked;

		public KeyFlags(boolean shifted, boolean locked) {
			this.shifted = shifted;
			this.locked = locked;
		}

		public KeyFlags() {}
	}
