/*
 * Builds and restores full backups of the keyboard's data as a zip archive, optionally wrapped in
 * AES-GCM under a password-derived key. exportBackup gathers the word and stats files, several
 * preference stores serialized by prefsToJson, theme files and a manifest of counts. readArchive
 * undoes the encryption, admits only listed entry names within count and size limits, and checks
 * the manifest format. restoreBackup then writes files through temporary copies, replaces each
 * preference store with parsePrefsJson output, rebuilds the theme directory and reloads the
 * stores. The job-facing wrappers return Results and zero the password array once done.
 */
package app.theme

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import app.keyboard.KeyboardHelpers
import app.keyboard.theme.ThemeUtils
import app.splits.ArchiveException
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.SecureRandom
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import org.json.JSONArray
import org.json.JSONObject

/** Full backup archive: user words, stats, themes, settings and a manifest, optionally password-encrypted. */
object Backup {

    // Only these archive entries (plus theme blueprints) are accepted on restore.
    val allowedEntries = setOf(
        "manifest.json",
        "prefs/brams_prefs.json", "prefs/copper_wear.json", "prefs/blood_wear.json",
        "prefs/garden_wear.json",
        "prefs/recent_emoji.json", "prefs/quick_notes.json",
        "files/user_words.tsv", "files/stats.tsv",
    )
    /**
     * Whole-name match: 1 to 64 letters, digits, underscores or hyphens, then .json. Export
     * applies the same pattern, so every exported theme name is accepted on restore.
     */
    val blueprintPattern = Regex("files/blueprint/[A-Za-z0-9_-]{1,64}\\.json")

    // Settings that are neither exported nor overwritten by a restore; the device's own values are kept.
    val SETTINGS_PREFS_LOCAL_ONLY = setOf(
        "onboarding_done",
        "whats_new_seen",
        "translate_tool_done",
        "learned_reset_at",
        "words_edited_at",
        "stats_reset_at",
        "float_x",
        "float_y",
        "tips_notifications",
    )

    // Flags that survive a restore when they are currently set to true.
    val RETAINED_FLAGS = setOf("recado_pass_visto")

    /** Parses the typed preference JSON written by [prefsToJson]. */
    @JvmStatic
    fun parsePrefsJson(json: String): LinkedHashMap<String, Any> {
        // Each top-level key maps to an object holding one typed value. A non-object value, or an
        // object with none of the checked tags, is skipped by continue, so the result can hold
        // fewer keys than the JSON.
        val root = JSONObject(json)
        val result = LinkedHashMap<String, Any>()
        val keys = root.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val entry = root.optJSONObject(key) ?: continue
            val value: Any = when {
                entry.has("") -> entry.getBoolean("")
                entry.has("") -> entry.getInt("")
                entry.has("") -> entry.getLong("")
                // prefsToJson writes floats as doubles, and they are narrowed back here.
                entry.has("") -> entry.getDouble("").toFloat()
                entry.has("") -> entry.getString("")
                // String sets come back as a Set built from the array, which prefsToJson stored
                // sorted.
                entry.has("ss") -> {
                    val array = entry.getJSONArray("ss")
                    (0 until array.length()).map { array.getString(it) }.toSet()
                }
                else -> continue
            }
            result[key] = value
        }
        return result
    }

    /** Merges [row] into [rows] under [key], keeping the higher count at [countIndex] and the higher 4th column. */
    @JvmStatic
    fun mergeCounted(rows: LinkedHashMap<String, List<String>>, key: String, row: List<String>, countIndex: Int) {
        // A key seen for the first time stores the row unchanged. Otherwise the stored row is the
        // base and only its count, and possibly its 4th column, change.
        val existing = rows[key]
        if (existing == null) {
            rows[key] = row
            return
        }
        // Missing or unparseable counts are treated as 1. For example, existing count 3 and
        // incoming "x" gives max(3, 1) = 3, while 3 and 5 gives 5.
        val count = maxOf(existing[countIndex].toIntOrNull() ?: 1, row[countIndex].toIntOrNull() ?: 1).toString()
        val extra = maxOf(existing.getOrNull(3)?.toIntOrNull() ?: 0, row.getOrNull(3)?.toIntOrNull() ?: 0)
        val merged = existing.toMutableList()
        merged[countIndex] = count
        // Only rows whose first column passes this check are trimmed to three columns, with the
        // larger 4th value (missing counts as 0) appended only when above zero. For example, 4th
        // values 0 and 2 re-add "2", and 0 and 0 leave three columns.
        if (existing[0] == "") {
            while (merged.size > 3) {
                merged.removeAt(3)
            }
            if (extra > 0) {
                merged.add(extra.toString())
            }
        }
        rows[key] = merged
    }

    /** Serializes preference values with their types so [parsePrefsJson] can restore them exactly. */
    @JvmStatic
    fun prefsToJson(values: Map<String, *>, skip: Set<String>): String {
        // Keys in skip and null values are left out, so a later restore cannot set them. Types
        // other than the six handled are dropped by continue.
        val root = JSONObject()
        for ((key, value) in values) {
            if (key in skip || value == null) continue
            val entry = JSONObject()
            when (value) {
                is Boolean -> entry.put("", value)
                is Int -> entry.put("", value)
                is Long -> entry.put("", value)
                is Float -> entry.put("", value.toDouble())
                is String -> entry.put("", value)
                is Set<*> -> entry.put("ss", JSONArray(value.filterIsInstance<String>().sorted()))
                else -> continue
            }
            root.put(key, entry)
        }
        // Indented by 2 spaces. Key order follows the iteration order of values.
        return root.toString(2)
    }

    /**
     * Writes bytes as one complete entry named name. The stream must still be open, and closing it
     * is left to the caller.
     */
    @JvmStatic
    fun putEntry(zip: ZipOutputStream, name: String, bytes: ByteArray) {
        zip.putNextEntry(ZipEntry(name))
        zip.write(bytes)
        zip.closeEntry()
    }

    /**
     * Values of any other type, and null, are ignored without error. The Set cast is unchecked, so
     * its elements are not verified as strings here.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun putValue(editor: SharedPreferences.Editor, key: String, value: Any?) {
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is String -> editor.putString(key, value)
            is Set<*> -> editor.putStringSet(key, value as Set<String>)
        }
    }

    /** Decrypts [data] if needed, then unpacks and validates the archive entries. */
    @JvmStatic
    fun readArchive(data: ByteArray, password: CharArray?): HashMap<String, ByteArray> {
        var bytes = data
        // Unencrypted data goes straight to zip parsing. Encrypted data without a password fails
        // with BackupPasswordException before any parsing.
        if (BackupCrypto.isEncrypted(bytes)) {
            if (password == null) {
                throw BackupPasswordException()
            }
            val headerSize = BackupCrypto.HEADER_SIZE
            // The data must hold the header plus at least the 16-byte GCM tag that ends every
            // ciphertext.
            if (!BackupCrypto.isEncrypted(bytes) || bytes.size < headerSize + 16) {
                throw BackupPasswordException()
            }
            // Header: magic, 16-byte salt, iteration count, 12-byte IV.
            val buffer = ByteBuffer.wrap(bytes)
            // Skips the magic, then reads the fields in the order exportBackup writes them.
            buffer.position(BackupCrypto.MAGIC.size)
            val salt = ByteArray(16)
            buffer.get(salt)
            val iterations = buffer.getInt()
            // Bounds the key-derivation cost read from the file. Export writes 310000, which lies
            // inside the range.
            if (iterations !in 10000..5000000) {
                throw BackupPasswordException()
            }
            val iv = ByteArray(12)
            buffer.get(iv)
            bytes = try {
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                cipher.init(Cipher.DECRYPT_MODE, BackupCrypto.deriveKey(password, salt, iterations), GCMParameterSpec(128, iv))
                // The whole header is authenticated, so an altered salt, count or IV fails
                // decryption just like a wrong password.
                cipher.updateAAD(bytes, 0, headerSize)
                cipher.doFinal(bytes, headerSize, bytes.size - headerSize)
            } catch (e: GeneralSecurityException) {
                // Every crypto failure, a wrong password included, surfaces as the same
                // BackupPasswordException.
                throw BackupPasswordException()
            }
        }
        val entries = HashMap<String, ByteArray>()
        var total = 0L
        ZipInputStream(ByteArrayInputStream(bytes)).use { zip ->
            while (true) {
                val entry = zip.nextEntry ?: break
                val name = entry.name
                if (entry.isDirectory) continue
                // A single unknown name rejects the whole archive rather than skipping that entry.
                if (name !in allowedEntries && !blueprintPattern.matches(name)) {
                    throw ArchiveException("unexpected entry", 0)
                }
                if (name.startsWith("files/blueprint/")) {
                    // Counted before the new entry is added, so up to 200 blueprints pass and the
                    // 201st throws.
                    if (entries.keys.count { it.startsWith("files/blueprint/") } >= 200) {
                        throw ArchiveException("too many themes", 0)
                    }
                }
                val out = ByteArrayOutputStream()
                val chunk = ByteArray(16384)
                while (true) {
                    val read = zip.read(chunk)
                    if (read < 0) break
                    // total sums decompressed bytes across all entries. The 52428800-byte (50 ×
                    // 1048576) limit therefore applies to the whole archive and can trip partway
                    // through an entry.
                    total += read.toLong()
                    if (total > 52428800L) {
                        throw ArchiveException("too large", 0)
                    }
                    out.write(chunk, 0, read)
                }
                // A repeated entry name replaces the bytes read earlier under that name.
                entries[name] = out.toByteArray()
            }
        }
        val manifest = entries["manifest.json"] ?: throw ArchiveException("no manifest", 0)
        // A missing format reads as -1 and is rejected. Invalid manifest JSON makes the JSONObject
        // constructor throw instead.
        val format = JSONObject(String(manifest, Charsets.UTF_8)).optInt("format", -1)
        if (format !in 1..2) {
            throw ArchiveException("format $format", 0)
        }
        return entries
    }

    /**
     * Reads the entries of the archive [data] (see [readArchive]) with [password] as a Result, for
     * BackupRestoreJob; the password is wiped afterwards either way.
     */
    @JvmStatic
    fun restoreArchive(password: CharArray, data: ByteArray): Result<HashMap<String, ByteArray>> =
        try {
            // Any exception from readArchive becomes a failure Result. The finally zeroes the
            // caller's array only after decryption has finished.
            runCatching { readArchive(data, password) }
        } finally {
            password.fill('\u0000')
        }

    /**
     * Under the name BackupProgressJob calls it by: writes a full backup ([exportBackup], encrypted
     * with [password]) to the document at [uri], replacing what it held, as a Result; the password
     * is wiped afterwards either way.
     */
    @JvmStatic
    fun readArchive(password: CharArray?, version: String, uri: Uri, context: Context): Result<Unit> =
        try {
            runCatching {
                // Mode "wt" truncates the document before writing. A null stream from the resolver
                // throws at !! and ends up as a failure Result. use closes the stream on both
                // outcomes.
                context.contentResolver.openOutputStream(uri, "wt")!!.use { exportBackup(context, it, version, password) }
            }
        } finally {
            // A null password means an unencrypted export, so there is nothing to wipe.
            password?.fill('\u0000')
        }

    /** Reads the whole stream, failing once it exceeds the archive size limit. */
    @JvmStatic
    fun readAllBytes(input: InputStream): ByteArray {
        val out = ByteArrayOutputStream()
        val chunk = ByteArray(65536)
        while (true) {
            val read = input.read(chunk)
            if (read < 0) break
            out.write(chunk, 0, read)
            // Checked after each write, so the buffer can pass the limit by less than one chunk
            // before throwing. For example, 52428800 bytes held plus a 65536-byte read gives
            // 52494336 and throws.
            if (out.size() > 52428800) {
                throw ArchiveException("too large", 0)
            }
        }
        return out.toByteArray()
    }

    /** Replaces all of [prefs] with the values stored in [json]; a missing entry just clears them. */
    @JvmStatic
    fun restorePrefs(prefs: SharedPreferences, json: ByteArray?) {
        // clear() before the puts removes every key not present in json, and a null json leaves
        // the store empty. commit writes synchronously.
        val editor = prefs.edit().clear()
        if (json != null) {
            for ((key, value) in parsePrefsJson(String(json, Charsets.UTF_8))) {
                putValue(editor, key, value)
            }
        }
        editor.commit()
    }

    /**
     * Restores [entries] into the app. With [mergeWords] the archive's user words are merged into the current
     * ones instead of replacing them.
     */
    @JvmStatic
    fun restoreBackup(context: Context, entries: Map<String, ByteArray>, mergeWords: Boolean) {
        val filesDir = context.filesDir
        val wordsFile = File(filesDir, "user_words.tsv")
        // Merging happens only when requested and a current file exists. Otherwise the archive's
        // words, or null if it has none, are used as they are.
        var words: ByteArray? = if (mergeWords) wordsFile.takeIf { it.isFile }?.readBytes() else null
        if (words == null) {
            words = entries["files/user_words.tsv"]
        } else {
            val incoming = entries["files/user_words.tsv"]
            if (incoming != null) {
                val learned = LinkedHashMap<String, List<String>>()
                val pairs = LinkedHashMap<String, List<String>>()
                val counted = LinkedHashMap<String, List<String>>()
                val shortcuts = LinkedHashMap<String, String>()
                val removed = LinkedHashSet<String>()
                val pinned = LinkedHashSet<String>()
                val other = ArrayList<String>()
                var hasHeader = false
                // Current file first, so its unrecognized lines are kept and its shortcuts win.
                for ((isLocal, data) in listOf(true to words, false to incoming)) {
                    for (line in String(data, Charsets.UTF_8).lineSequence()) {
                        if (line.isEmpty()) continue
                        // Each non-empty line goes to the first branch whose column count and
                        // first-column test match. Later branches with the same test are never
                        // reached for such lines.
                        val cols = line.split(*charArrayOf())
                        if ((cols.size == 3 || cols.size == 4) && cols[0] == "") {
                            // Keyed by the lowercased word, so case variants from both files merge
                            // into one row keeping the first-seen spelling.
                            mergeCounted(learned, cols[1].lowercase(Locale.ROOT), cols, 2)
                        } else if (cols.size == 2 && cols[0] == "") {
                            hasHeader = true
                        } else if (cols.size == 4 && cols[0] == "") {
                            // Keyed by the second and third columns joined with a tab, so the
                            // count sits at index 3.
                            mergeCounted(pairs, cols[1] + "\t" + cols[2], cols, 3)
                        } else if (cols.size == 4 && cols[0] == "") {
                            shortcuts.putIfAbsent(cols[1], line)
                        } else if (cols.size == 2 && cols[0] == "") {
                            removed.add(cols[1])
                        } else if (cols.size == 2 && cols[0] == "") {
                            pinned.add(cols[1])
                        } else if (cols.size == 3 && cols[0] == "") {
                            mergeCounted(counted, cols[1].lowercase(Locale.ROOT), cols, 2)
                        } else if (isLocal) {
                            other.add(line)
                        }
                    }
                }
                // Rows are written in a fixed order: header, learned, pairs, removed, pinned,
                // counted, shortcuts, then other local lines.
                val out = StringBuilder()
                if (hasHeader) {
                    out.append("")
                }
                // Any learned row whose key is also in removed is left out of the merged file.
                for (row in learned.filterKeys { it !in removed }.values) {
                    out.append(row.joinToString("\t"))
                    out.append('\n')
                }
                for (row in pairs.values) {
                    out.append(row.joinToString("\t"))
                    out.append('\n')
                }
                for (word in removed) {
                    out.append("" + word)
                    out.append('\n')
                }
                // A pinned word is written only if it is a learned key and is not removed.
                for (word in pinned.filter { learned.containsKey(it) && it !in removed }) {
                    out.append("" + word)
                    out.append('\n')
                }
                for (row in counted.values) {
                    out.append(row.joinToString("\t"))
                    out.append('\n')
                }
                for (line in shortcuts.values) {
                    out.append(line)
                    out.append('\n')
                }
                for (line in other) {
                    out.append(line)
                    out.append('\n')
                }
                words = out.toString().toByteArray(Charsets.UTF_8)
            }
        }
        // Write to temporary files first, then move them into place.
        val restoredFiles = listOf(
            "files/user_words.tsv" to wordsFile,
            "files/stats.tsv" to File(filesDir, "stats.tsv"),
        ).map { (entryName, target) ->
            val temp = File(filesDir, target.name + ".restore")
            // The merged (or chosen) words replace the archive's words entry. Stats always come
            // straight from the archive.
            val data = if (entryName == "files/user_words.tsv") words else entries[entryName]
            if (data != null) {
                temp.writeBytes(data)
            } else {
                // A leftover temp file from an earlier run is deleted so it is never moved into
                // place.
                temp.delete()
            }
            // The flag records whether this file is moved into place or its target deleted.
            Triple(temp, target, data != null)
        }
        // Every temp file is written before any target changes, so a write that throws leaves both
        // targets untouched.
        for ((temp, target, present) in restoredFiles) {
            if (present) {
                // If the rename fails, the existing target is deleted and the rename tried once
                // more.
                if (!temp.renameTo(target)) {
                    target.delete()
                    temp.renameTo(target)
                }
                continue
            }
            // An archive without the file removes the current one, so the device matches the
            // backup.
            target.delete()
        }
        // This store lives in device-protected storage, the same context export reads it from.
        restorePrefs(
            context.createDeviceProtectedStorageContext().getSharedPreferences("copper_wear", Context.MODE_PRIVATE),
            entries["prefs/copper_wear.json"],
        )
        restorePrefs(BloodWearStore.prefs(context), entries["prefs/blood_wear.json"])
        restorePrefs(GardenWearStore.prefs(context), entries["prefs/garden_wear.json"])
        restorePrefs(context.getSharedPreferences("brams_recent_emoji", Context.MODE_PRIVATE), entries["prefs/recent_emoji.json"])
        // Quick notes are replaced only when the archive contains them. The stores above are
        // cleared even when their entry is missing.
        if (entries["prefs/quick_notes.json"] != null) {
            restorePrefs(context.getSharedPreferences("brams_quick_notes", Context.MODE_PRIVATE), entries["prefs/quick_notes.json"])
        }
        // Every file in the theme directory is removed first, so only the archive's themes remain.
        // A null listing deletes nothing.
        for (file in ThemeFiles.dir(context).listFiles() ?: emptyArray()) {
            file.delete()
        }
        for ((_, value) in entries.filterKeys { it.startsWith("files/blueprint/") }) {
            // Theme entries that fail to parse are skipped silently and not saved.
            val theme = runCatching { ThemeUtils.parseThemeJson(value) }.getOrNull()
            if (theme != null) {
                ThemeFiles.save(context, theme, value)
            }
        }
        // Stores reload only after all files and preferences have been written.
        ThemeFiles.reload(context)
        CopperWearStore.reload(context)
        BloodWearStore.reload(context)
        GardenWearStore.reload(context)

        val prefs = KeyboardHelpers.prefs(context)
        // The device-only settings are captured before the clear so they survive the restore.
        val localValues = prefs.all.filterKeys { it in SETTINGS_PREFS_LOCAL_ONLY }
        val settingsJson = entries["prefs/brams_prefs.json"]
        val imported = (if (settingsJson != null) parsePrefsJson(String(settingsJson, Charsets.UTF_8)) else null) ?: emptyMap()
        val restoredValues = imported.filterKeys { it !in SETTINGS_PREFS_LOCAL_ONLY }
        val editor = prefs.edit().clear()
        // Editor changes stay invisible until commit, so prefs.all still returns the values from
        // before the restore here.
        val current = prefs.all
        // restoredValues already excludes the local-only keys, so the two maps never overlap. The
        // retained flags are applied last.
        val merged = localValues + restoredValues
        // A retained flag is re-set only when it is currently true. Absent or false flags take
        // whatever the archive holds.
        val retained = RETAINED_FLAGS.filter { current[it] == true }.associateWith { true }
        for ((key, value) in merged + retained) {
            putValue(editor, key, value)
        }
        editor.commit()
        val now = System.currentTimeMillis()
        // Runs after the commit, marking both words and stats as changed at the restore time.
        KeyboardHelpers.loadKeyboardSettings(prefs).with("wordsEditedAt", now).with("statsResetAt", now).save(prefs)
    }

    /**
     * getValue throws if the manifest is absent, but readArchive guarantees it is present. Missing
     * fields fall back to the org.json opt defaults.
     */
    @JvmStatic
    fun readManifest(entries: Map<String, ByteArray>): BackupManifest {
        val json = JSONObject(String(entries.getValue("manifest.json"), Charsets.UTF_8))
        return BackupManifest(
            json.optLong("created"),
            json.optString("app"),
            json.optString("version"),
            json.optInt("learned"),
            json.optInt("shortcuts"),
            json.optInt("signature"),
            json.optLong("keys"),
        )
    }

    /** Writes a backup archive to [out]; with a [password] the whole archive is AES-GCM encrypted. */
    fun exportBackup(context: Context, out: OutputStream, version: String, password: CharArray?) {
        // Encrypted export: the plain archive is built in memory first and then sealed as a whole.
        if (password != null) {
            val plain = ByteArrayOutputStream()
            // A null password sends this recursive call down the plain path, which writes the zip
            // into the buffer.
            exportBackup(context, plain, version, null)
            val data = plain.toByteArray()
            val random = SecureRandom()
            val salt = ByteArray(16)
            random.nextBytes(salt)
            val iv = ByteArray(12)
            random.nextBytes(iv)
            // Layout read back by readArchive: magic, 16-byte random salt, iteration count,
            // 12-byte random IV. HEADER_SIZE must cover exactly these fields.
            val header = ByteBuffer.allocate(BackupCrypto.HEADER_SIZE).put(BackupCrypto.MAGIC).put(salt)
                .putInt(310000).put(iv).array()
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.ENCRYPT_MODE, BackupCrypto.deriveKey(password, salt, 310000), GCMParameterSpec(128, iv))
            // The header is authenticated along with the payload.
            cipher.updateAAD(header)
            // doFinal returns the ciphertext followed by the 16-byte (128-bit) tag, which
            // readArchive's minimum length check relies on.
            val encrypted = cipher.doFinal(data)
            out.write(header + encrypted)
            return
        }
        val filesDir = context.filesDir
        val prefs = KeyboardHelpers.prefs(context)
        val words = File(filesDir, "user_words.tsv").takeIf { it.isFile }?.readBytes()
        val stats = File(filesDir, "stats.tsv").takeIf { it.isFile }?.readBytes()
        // Theme files whose names fail the pattern are left out, since restore would reject the
        // whole archive over them.
        val themes = (ThemeFiles.dir(context).listFiles { file -> file.isFile } ?: emptyArray())
            .filter { blueprintPattern.matches("files/blueprint/" + it.name) }
        // Format 2 marks an archive with themes. readArchive accepts both 1 and 2.
        val manifest = JSONObject().put("format", if (themes.isEmpty()) 1 else 2).put("app", "full")
            .put("version", version).put("created", System.currentTimeMillis())
        val learnedCount = if (words != null) {
            val settings = KeyboardHelpers.loadKeyboardSettings(prefs)
            // Counts lines with at least two tab columns whose second column is not a known word
            // in the active languages.
            val isKnownWord = app.dict.KnownWords.of({ app.dict.DictionaryLoader.openAsset(context, it) }, settings.activeLanguages)
            String(words, Charsets.UTF_8).lineSequence()
                .map { it.split('\t') }
                .filter { it.size >= 2 }
                .map { it[1] }
                .toList()
                .count { !isKnownWord(it) }
        } else {
            0
        }
        manifest.put("learned", learnedCount)
        val shortcutCount = if (words != null) {
            String(words, Charsets.UTF_8).lineSequence().count { it.substringBefore('\t') == "" }
        } else {
            0
        }
        manifest.put("shortcuts", shortcutCount)
        manifest.put("signature", KeyboardHelpers.loadKeyboardSettings(prefs).signatures.size)
        val keyCount = if (stats != null) {
            // Sums the third column of each non-blank stats line, counting missing or unparseable
            // values as 0.
            String(stats, Charsets.UTF_8).lineSequence()
                .filter { it.isNotBlank() }
                .sumOf { it.split(*charArrayOf()).getOrNull(2)?.toLongOrNull() ?: 0L }
        } else {
            0L
        }
        manifest.put("keys", keyCount)
        // use closes the zip and, with it, out. On the encrypted path out is the in-memory buffer.
        ZipOutputStream(out).use { zip ->
            putEntry(zip, "manifest.json", manifest.toString(2).toByteArray(Charsets.UTF_8))
            // Device-only settings stay out of the archive, matching the filter restoreBackup
            // applies.
            putEntry(zip, "prefs/brams_prefs.json", prefsToJson(prefs.all, SETTINGS_PREFS_LOCAL_ONLY).toByteArray(Charsets.UTF_8))
            val copperPrefs = context.createDeviceProtectedStorageContext()
                .getSharedPreferences("copper_wear", Context.MODE_PRIVATE).all
            putEntry(zip, "prefs/copper_wear.json", prefsToJson(copperPrefs, emptySet()).toByteArray(Charsets.UTF_8))
            putEntry(zip, "prefs/blood_wear.json", prefsToJson(BloodWearStore.prefs(context).all, emptySet()).toByteArray(Charsets.UTF_8))
            putEntry(zip, "prefs/garden_wear.json", prefsToJson(GardenWearStore.prefs(context).all, emptySet()).toByteArray(Charsets.UTF_8))
            val recentEmoji = context.getSharedPreferences("brams_recent_emoji", Context.MODE_PRIVATE).all
            putEntry(zip, "prefs/recent_emoji.json", prefsToJson(recentEmoji, emptySet()).toByteArray(Charsets.UTF_8))
            val quickNotes = context.getSharedPreferences("brams_quick_notes", Context.MODE_PRIVATE).all
            putEntry(zip, "prefs/quick_notes.json", prefsToJson(quickNotes, emptySet()).toByteArray(Charsets.UTF_8))
            // The word and stats files are added only when they exist. Restore treats their
            // absence as a cue to delete the device's copies.
            if (words != null) {
                putEntry(zip, "files/user_words.tsv", words)
            }
            if (stats != null) {
                putEntry(zip, "files/stats.tsv", stats)
            }
            for (file in themes) {
                putEntry(zip, "files/blueprint/" + file.name, file.readBytes())
            }
        }
    }
}
