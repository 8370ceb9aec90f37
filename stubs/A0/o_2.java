/*
 * R8 name of com.google.firebase.components.ComponentContainer (this R8 name stands for a Compose
 * text class elsewhere; no file uses it so): b(type) = get(type). of() hands a served container on
 * under this name.
 */
package A0;

import com.google.firebase.components.ComponentContainer;

public interface o_2 extends ComponentContainer {
    default Object b(Class<?> type) {
        return get(type);
    }

    static o_2 of(ComponentContainer container) {
        if (container == null || container instanceof o_2) {
            return (o_2) container;
        }
        return new o_2() {
            @Override
            public <T> T get(Class<T> anInterface) {
                return container.get(anInterface);
            }
        };
    }
}
