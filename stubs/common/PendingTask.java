/* Invented name of Play Core's reflective field accessor: a field of an object, read and written as the given type. */
package common;

import java.lang.reflect.Field;

public class PendingTask {
    public final Object object;
    public final Field field;
    public final Class<?> type;
    public final int kind;

    public PendingTask(Object object, Field field, Class<?> type, int kind) {
        this.object = object;
        this.field = field;
        this.type = type;
        this.kind = kind;
    }

    public Object get() {
        try {
            return type.cast(field.get(object));
        } catch (IllegalAccessException e) {
            throw new app.splits.IllegalStateError("Failed to get value of field " + field.getName() + " of type " + object.getClass().getName(), e);
        }
    }

    public void set(Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new app.splits.IllegalStateError("Failed to set value of field " + field.getName() + " of type " + object.getClass().getName(), e);
        }
    }
}
