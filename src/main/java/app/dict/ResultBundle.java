package app.dict;

import java.util.List;
import java.util.Map;

/**
 * Groups values, labels and errors; values and errors are held as Object, so readers must cast.
 */
public final class ResultBundle {
   public final Object values;
   public final Map labels;
   public final Object errors;

   public ResultBundle(Map values, Map labels, List errors) {
      this.values = values;
      this.labels = labels;
      this.errors = errors;
   }
}
