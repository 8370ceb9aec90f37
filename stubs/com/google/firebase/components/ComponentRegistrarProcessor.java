/* Stands in for com.google.firebase.components.ComponentRegistrarProcessor. */
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrarProcessor {
    List<Component<?>> processRegistrar(ComponentRegistrar registrar);
}
