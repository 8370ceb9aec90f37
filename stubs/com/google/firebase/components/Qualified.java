/* Stands in for com.google.firebase.components.Qualified: an interface with an optional qualifier. */
package com.google.firebase.components;

public class Qualified<T> {
    private final Class<?> qualifier;
    private final Class<? super T> qualifiedType;

    public Qualified(Class<?> qualifier, Class<? super T> qualifiedType) {
        this.qualifier = qualifier;
        this.qualifiedType = qualifiedType;
    }

    public static <T> Qualified<T> unqualified(Class<T> anInterface) {
        return new M2.q_2<>(Unqualified.class, anInterface);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Qualified)) {
            return false;
        }
        Qualified<?> other = (Qualified<?>) o;
        return qualifiedType.equals(other.qualifiedType) && qualifier.equals(other.qualifier);
    }

    @Override
    public int hashCode() {
        return qualifiedType.hashCode() * 1000003 ^ qualifier.hashCode();
    }

    @Override
    public String toString() {
        return qualifier == Unqualified.class ? qualifiedType.getName() : "@" + qualifier.getName() + " " + qualifiedType.getName();
    }

    private @interface Unqualified {
    }
}
