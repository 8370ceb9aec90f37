/* Invented name of Play Core's reflection helper: invokeMethod calls a named one-argument method and casts its result. */
package reflect;

import java.lang.reflect.Method;

public final class ReflectUtils {
    private ReflectUtils() {
    }

    public static <R, A> R invokeMethod(Object target, String methodName, Class<R> resultType, Class<A> argType, A arg) {
        try {
            Class<?> type = target.getClass();
            Method method = null;
            while (type != null && method == null) {
                try {
                    method = type.getDeclaredMethod(methodName, argType);
                } catch (NoSuchMethodException e) {
                    type = type.getSuperclass();
                }
            }
            if (method == null) {
                throw new app.splits.IllegalStateError("Could not find a method named " + methodName + " in " + target.getClass());
            }
            method.setAccessible(true);
            return resultType.cast(method.invoke(target, arg));
        } catch (ReflectiveOperationException e) {
            throw new app.splits.IllegalStateError("Failed to invoke method " + methodName + " on an object of type " + target.getClass(), e);
        }
    }
}
