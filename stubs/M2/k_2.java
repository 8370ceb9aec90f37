/* R8 name of com.google.firebase.components.Dependency, built as (type, injection, interface): a = the qualified interface. */
package M2;

import com.google.firebase.components.Dependency;
import com.google.firebase.components.Qualified;

public class k_2 extends Dependency {
    public final Qualified<?> a;

    public k_2(int type, int injection, Class<?> anInterface) {
        super(Qualified.unqualified(anInterface), type, injection);
        a = getInterface();
    }
}
