/* Stands in for com.google.firebase.components.ComponentRegistrar. */
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List<Component<?>> getComponents();
}
