/*
 * Builds and serves the set of user blueprint themes kept in a "blueprint" folder under the app's
 * files directory. loadAll parses every file JsonFileFilter accepts and publishes the results as
 * an id-keyed map in the volatile cache, then sets loaded. find resolves "bp:" theme keys against
 * that map. save writes one blueprint to disk and publishes a new map with it added. The cache is
 * never changed in place; each update assigns a fresh map, so a reader sees either the whole old
 * map or the whole new one.
 */
package app.theme;

import android.content.Context;
import app.keyboard.theme.ThemeUtils;
import app.util.FileUtils;
import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class BlueprintStore {
   public static volatile boolean loaded;
   public static volatile Map<String, Blueprint> cache = Collections.emptyMap();

   public static File blueprintDir(Context context) {
      return new File(context.getFilesDir(), "blueprint");
   }

   public static void loadAll(Context context) {
      File dir = blueprintDir(context);
      JsonFileFilter filter = new JsonFileFilter(1);
      // listFiles returns null when the folder is missing or unreadable; that becomes an empty
      // array, so loadAll still publishes an empty cache and sets loaded.
      File[] listed = dir.listFiles((FileFilter) filter);
      File[] files;
      if (listed != null) {
         files = listed;
      } else {
         files = new File[0];
      }

      ArrayList<Blueprint> blueprints = new ArrayList<>();
      int count = files.length;

      for (int index = 0; index < count; ++index) {
         File file = files[index];
         Object parsed;
         try {
            Regex nameRegex = Blueprint.nameRegex;
            parsed = ThemeUtils.parseBlueprint(FileUtils.readText(file));
         } catch (Throwable e) {
            // Files that cannot be read or parsed are skipped.
            parsed = null;
         }

         Blueprint blueprint = (Blueprint) parsed;
         if (blueprint != null) {
            blueprints.add(blueprint);
         }
      }

      // Sizes the map for the parsed count with a floor of 16: 30 blueprints give mapCapacity(30)
      // = (int)(30 / 0.75 + 1) = 41, while 5 give 7, which is raised to 16.
      int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(blueprints, 10));
      if (capacity < 16) {
         capacity = 16;
      }

      LinkedHashMap<String, Blueprint> byId = new LinkedHashMap<>(capacity);
      int size = blueprints.size();
      for (int index = 0; index < size; ++index) {
         Blueprint blueprint = blueprints.get(index);
         // When two files share an id, the later one in listing order replaces the earlier value
         // but keeps the first one's position in iteration order.
         byId.put(blueprint.id, blueprint);
      }

      // cache is assigned before loaded, and both are volatile, so a thread that reads loaded as
      // true also sees the new map.
      cache = byId;
      loaded = true;
   }

   /** Loads the folder once: does nothing when loadAll has already run. */
   public static void ensureLoaded(Context context) {
      if (!loaded) {
         loadAll(context);
      }
   }

   /**
    * Returns null for any key that isBpTheme rejects and for ids not in the cache, which covers
    * every id before loadAll has run.
    */
   public static Blueprint find(String theme) {
      Regex nameRegex = Blueprint.nameRegex;
      if (ThemeUtils.isBpTheme(theme)) {
         return cache.get(StringsKt.removePrefix(theme, "bp:"));
      } else {
         return null;
      }
   }

   public static void save(Context context, Blueprint blueprint, byte[] bytes) {
      File dir = blueprintDir(context);
      dir.mkdirs();
      // Bytes go to "<id>.json.tmp" first and are then renamed, so a partly written file never
      // carries the ".json" name.
      File tmpFile = new File(dir, blueprint.id + ".json.tmp");
      FileUtils.writeBytes(tmpFile, bytes);
      File target = new File(dir, blueprint.id + ".json");
      // Rename can fail when the target exists; delete it and retry.
      if (!tmpFile.renameTo(target)) {
         target.delete();
         tmpFile.renameTo(target);
      }

      // The current map is copied rather than changed, because readers may still hold it and a
      // singletonMap can't be modified.
      Map<String, Blueprint> updated = cache;
      if (updated.isEmpty()) {
         updated = Collections.singletonMap(blueprint.id, blueprint);
      } else {
         updated = new LinkedHashMap<>(updated);
         updated.put(blueprint.id, blueprint);
      }

      cache = updated;
   }
}
