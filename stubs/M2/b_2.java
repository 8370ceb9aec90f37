/* R8 name of com.google.firebase.components.Component. */
package M2;

import com.google.firebase.components.Component;

import java.util.Set;

public class b_2 extends Component<Object> {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public b_2(Set providedInterfaces, Set dependencies, int instantiation, Object factory, Set publishedEvents) {
        super(providedInterfaces, dependencies, instantiation, factory, publishedEvents);
    }
}
