package app.dict;

import java.util.List;
import java.util.Map;

/**
 * Groups values, labels and errors; values and errors are held as Object, so readers must cast.
 */
public class ResultBundle {
   public final Object values;
   public final Map labels;
   public final Object errors;
   /** The names the word-list undo (app.ui.CacheUpdateAction) reads them by: each key's previous
    *  (text, count, second counter) or null, its user-added flag, and the removed pair rows. */
   public final Object spanUpdates;
   public final Map markFlags;
   public final Object usageUpdates;

   public ResultBundle(Map values, Map labels, List errors) {
      this.values = values;
      this.labels = labels;
      this.errors = errors;
      this.spanUpdates = values;
      this.markFlags = labels;
      this.usageUpdates = errors;
   }
}
