/*
 * R8 name of com.google.firebase.components.ComponentFactory as the app's classes implement it:
 * j(container) = create, with the container under its R8 name A0.o_2.
 */
package M2;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public interface e_2 extends ComponentFactory<Object> {
    Object j(A0.o_2 container);

    @Override
    default Object create(ComponentContainer container) {
        return j(A0.o_2.of(container));
    }
}
