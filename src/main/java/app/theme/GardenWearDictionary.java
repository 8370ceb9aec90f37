/*
 * Singleton Clock subclass whose only content is the value "garden_wear" passed to Clock.
 */
package app.theme;

public final class GardenWearDictionary extends FrequencyStore {

   public static final GardenWearDictionary INSTANCE = new GardenWearDictionary("garden_wear");

   public GardenWearDictionary(String value) {
      super(value);
   }
}
