/* Invented name of com.google.firebase.components.ComponentRegistrarProcessor: collectComponents = processRegistrar. */
package processing;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.List;

public interface ComponentProcessor extends ComponentRegistrarProcessor {
    List collectComponents(ComponentRegistrar registrar);

    @SuppressWarnings("unchecked")
    @Override
    default List<Component<?>> processRegistrar(ComponentRegistrar registrar) {
        return collectComponents(registrar);
    }
}
