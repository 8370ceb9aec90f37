/* Stands in for com.google.firebase.FirebaseCommonRegistrar: a(value) = safeValue, the value with spaces and slashes made underscores. */
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
