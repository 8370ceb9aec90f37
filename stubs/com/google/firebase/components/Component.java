/* Stands in for com.google.firebase.components.Component: provided interfaces, dependencies and the factory. */
package com.google.firebase.components;

import java.util.Collections;
import java.util.Set;

public class Component<T> {
    private final Set<Qualified<? super T>> providedInterfaces;
    private final Set<Dependency> dependencies;
    private final int instantiation;
    private final Object factory;
    private final Set<Class<?>> publishedEvents;

    /**
     * The constructor is public and takes no value-or-set type, where Firebase's Component keeps
     * its constructor private, reached through its builder.
     */
    public Component(Set<Qualified<? super T>> providedInterfaces, Set<Dependency> dependencies, int instantiation,
            Object factory, Set<Class<?>> publishedEvents) {
        this.providedInterfaces = Collections.unmodifiableSet(providedInterfaces);
        this.dependencies = Collections.unmodifiableSet(dependencies);
        this.instantiation = instantiation;
        this.factory = factory;
        this.publishedEvents = Collections.unmodifiableSet(publishedEvents);
    }

    public Set<Qualified<? super T>> getProvidedInterfaces() {
        return providedInterfaces;
    }

    public Set<Dependency> getDependencies() {
        return dependencies;
    }

    /** The factory: a ComponentFactory, or a class whose factory method has its R8 name. */
    public Object getFactory() {
        return factory;
    }

    public Set<Class<?>> getPublishedEvents() {
        return publishedEvents;
    }

    public boolean isAlwaysEager() {
        return instantiation == 1;
    }

    @Override
    public String toString() {
        return "Component<" + providedInterfaces + ">{" + instantiation + ", deps=" + dependencies + "}";
    }
}
