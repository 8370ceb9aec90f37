/*
 * Holds a library name and version string as an immutable value: two instances are equal when both
 * fields match, and hashCode combines the same two fields, so equal instances hash alike.
 */
package app.compat;

import common.MathUtils;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    /**
     * Only version is checked; a null version throws NullPointerException with the message Null
     * version.
     */
    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        if (version != null) {
            this.version = version;
            return;
        }
        throw new NullPointerException("Null version");
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LibraryVersion) {
            LibraryVersion other = (LibraryVersion) obj;
            if (this.libraryName.equals(other.libraryName) && this.version.equals(other.version)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Xors the name's hash with 1000003, multiplies the result by 1000003, then xors in the
     * version's hash.
     */
    public final int hashCode() {
        return this.version.hashCode() ^ ((this.libraryName.hashCode() ^ 1000003) * 1000003);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("LibraryVersion{libraryName=");
        builder.append(this.libraryName);
        builder.append(", version=");
        return MathUtils.appendAndBuild(builder, this.version, "}");
    }
}
