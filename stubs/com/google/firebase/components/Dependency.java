/* Stands in for com.google.firebase.components.Dependency: what a component needs (required/optional/set, direct/provider). */
package com.google.firebase.components;

public class Dependency {
    protected final Qualified<?> anInterface;
    protected final int type;
    protected final int injection;

    public Dependency(Qualified<?> anInterface, int type, int injection) {
        this.anInterface = anInterface;
        this.type = type;
        this.injection = injection;
    }

    public static Dependency required(Class<?> anInterface) {
        return new M2.k_2(1, 0, anInterface);
    }

    public Qualified<?> getInterface() {
        return anInterface;
    }

    public boolean isRequired() {
        return type == 1;
    }
}
