/*
 * Immutable pairing of a name with a k3.c_2 handler.
 */
package app.dict;

public final class LabeledTarget {
    public final String name;
    public final kotlin.jvm.functions.Function1 handler;

    public LabeledTarget(String name, kotlin.jvm.functions.Function1 handler) {
        this.name = name;
        this.handler = handler;
    }
}
