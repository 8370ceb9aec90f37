/* R8 name of com.google.firebase.components.Qualified: a(class) = unqualified. */
package M2;

import com.google.firebase.components.Qualified;

public class q_2<T> extends Qualified<T> {
    public q_2(Class<?> qualifier, Class<? super T> qualifiedType) {
        super(qualifier, qualifiedType);
    }

    public static <T> Qualified<T> a(Class<T> anInterface) {
        return Qualified.unqualified(anInterface);
    }
}
