package app.theme

import android.content.Context
import java.io.File

/** The user's saved theme files (files/blueprint/<id>.json), as kept by BlueprintStore. */
object ThemeFiles {
    /** The folder of the theme files. */
    @JvmStatic
    fun dir(context: Context): File = BlueprintStore.blueprintDir(context)

    /** Writes one theme's file and adds the theme to the loaded ones. */
    @JvmStatic
    fun save(context: Context, theme: Blueprint, bytes: ByteArray) = BlueprintStore.save(context, theme, bytes)

    /** Reads the folder again, so the loaded themes are the files that are there now. */
    @JvmStatic
    fun reload(context: Context) = BlueprintStore.loadAll(context)
}
