/*
 * Stands in for com.google.firebase.platforminfo.LibraryVersionComponent's VersionExtractor: what reads
 * a library's version from a context (fromContext's argument).
 */
package com.google.firebase.platforminfo;

public final class LibraryVersionComponent {
    private LibraryVersionComponent() {
    }

    public interface VersionExtractor<T> {
        String extract(T context);
    }
}
