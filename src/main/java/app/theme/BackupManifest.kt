package app.theme

/**
 * What a backup's manifest.json says of it: when and by which app and version it was made, and
 * how many learned words, shortcuts, signature themes and key presses it carries.
 */
data class BackupManifest(
    val created: Long,
    val app: String,
    val version: String,
    val learned: Int,
    val shortcuts: Int,
    val signature: Int,
    val keys: Long,
)
