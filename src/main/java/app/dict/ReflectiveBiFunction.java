/*
 * Adapts MergeFunctions.combine to BiFunction, casting its result to Integer.
 */
package app.dict;

import java.util.function.BiFunction;

public final class ReflectiveBiFunction implements BiFunction {
   @Override
   public final Object apply(Object first, Object second) {
      return (Integer) MergeFunctions.combine.invoke(first, second);
   }
}
