/*
 * Stands in for com.stub.Loader, the app protector's stub: protected classes call
 * classesInit0(int) from their static initializers. Here it does nothing; nothing is decoded.
 */
package com.stub;

public final class Loader {
    private Loader() {
    }

    public static void classesInit0(int index) {
    }
}
