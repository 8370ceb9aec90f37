package app.theme

import android.content.Context
import android.content.SharedPreferences

/** The blood-wear counts of the shared BloodWear store: its preferences, and reloading them. */
object BloodWearStore {
    @JvmStatic
    fun prefs(context: Context): SharedPreferences = BloodWear.bloodWear.getPrefs(context)

    @JvmStatic
    fun reload(context: Context) = BloodWear.bloodWear.reload(context)
}

/** The garden-wear counts of the shared GardenWearDictionary store. */
object GardenWearStore {
    @JvmStatic
    fun prefs(context: Context): SharedPreferences = GardenWearDictionary.INSTANCE.getPrefs(context)

    @JvmStatic
    fun reload(context: Context) = GardenWearDictionary.INSTANCE.reload(context)
}

/** The copper-wear counts of the shared CopperWear store. */
object CopperWearStore {
    @JvmStatic
    fun prefs(context: Context): SharedPreferences = CopperWear.COPPER_WEAR.getPrefs(context)

    @JvmStatic
    fun reload(context: Context) = CopperWear.COPPER_WEAR.reload(context)
}
