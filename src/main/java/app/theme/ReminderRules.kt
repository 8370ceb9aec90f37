/*
 * Decides locally which reminders to show. parseReminders turns the "recados" JSON into
 * LocalizedPlan objects. shouldShow checks one plan against a UsageSettings snapshot in order: app
 * and version gate, date window, repeat limits read from history keyed by ruleKey, every trigger
 * condition, and finally a valid destination. parseHistory and withRecentEntry read and update
 * that history, kept as a "key=t1,t2;..." string with at most eight times per key. firstEligible
 * picks the home banner to display.
 */
package app.theme

import org.json.JSONArray
import org.json.JSONObject
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/** Critérios locais de decisão do motor de recados. */
object ReminderRules {
    val channels = setOf("notificacao", "banner_loja", "banner_inicio", "popup")

    /**
     * Destinations accepted as they are; any other destination must be "colecao:" followed by a
     * name present in settings.collections.
     */
    @JvmField val menuSections = setOf(
        "signature", "custom", "pass", "conta", "traducao",
        "voz", "area_transferencia", "tamanho", "estatisticas",
        "novidades", "meta", "nenhum"
    )

    /**
     * Trigger keys shouldShow understands; a plan carrying any other key is never shown.
     */
    val conditionKeys = setOf(
        "diasInstalado", "dias15", "semColecao", "semTodos",
        "semSignature", "bpTema", "saldoMin", "semMeta",
        "metaQuase", "semDesbloqueioDias", "naoUsou",
        "altura", "sequencia", "apoiadorSemConta",
        "veioDoLiteDias", "diasDesdeVersao",
        "passConvite", "idiomaApp"
    )

    /**
     * Returns the home-banner plan passing shouldShow with the lowest priority, ties broken by
     * lowest rank, or null when none passes; strict mode also drops plans with an apoiadorSemConta
     * trigger.
     */
    @JvmStatic fun firstEligible(
        plans: List<LocalizedPlan>,
        settings: UsageSettings,
        strict: Boolean
    ): LocalizedPlan? = plans
        .filter { it.name == "banner_inicio" && shouldShow(it, settings) }
        .filter { !strict || !it.notesByLocale.containsKey("apoiadorSemConta") }
        .minWithOrNull(compareBy({ it.priority }, { it.level }))

    /**
     * The current moment is always settings.startTime read in settings.zone, never the system
     * clock.
     */
    @JvmStatic fun shouldShow(plan: LocalizedPlan, settings: UsageSettings): Boolean {
        // Only reminders for the full app whose minimum version code is at most 433.
        if (plan.summary != "full" || 433 < plan.priority) return false
        val zone = settings.zone
        val today = Instant.ofEpochMilli(settings.startTime).atZone(zone).toLocalDate()
        // Both ends of the date window are inclusive; a null endDate leaves it open.
        if (today < plan.startDate || (plan.endDate != null && today > plan.endDate)) return false
        // A home banner whose id is already in settings.tags is not shown again.
        if (plan.name == "banner_inicio" && plan.id in settings.tags) return false
        if (plan.name == "notificacao") {
            // Repeat limits use the newest time stored under ruleKey; with no history this gate
            // passes.
            val last = settings.usageByDay[ruleKey(plan, settings)]?.lastOrNull()
            if (last != null) {
                // Example: category "dias:7" with the last showing 3 days ago gives 3 < 7, so the
                // plan is held back; any category other than "anual" or "dias:N", such as the
                // parsed default "nunca", blocks after the first showing.
                val reached = if (plan.category == "anual") {
                    val lastYear = Instant.ofEpochMilli(last).atZone(zone).year
                    val currentYear = Instant.ofEpochMilli(settings.startTime).atZone(zone).year
                    lastYear >= currentYear
                } else {
                    !plan.category.startsWith("dias:") ||
                            (settings.startTime - last) / 86_400_000L <
                            plan.category.substringAfter("dias:").toLong()
                }
                if (reached) return false
            }
        }
        // Every key must be known and every condition true. Day-based checks use daysSince, which
        // is -1 for unknown times, so even a threshold of 0 fails then. A missing collection makes
        // semColecao pass but semTodos fail, since containsAll of an empty list is true. metaQuase
        // example: rank 200, threshold 80, interval 160 gives 16000 >= 16000 and 160 < 200, so it
        // passes.
        return plan.notesByLocale.keys.all { it in conditionKeys } && plan.notesByLocale.all { (key, value) ->
            when (key) {
                "diasInstalado" -> daysSince(settings, settings.duration) >= readInt(key, plan.notesByLocale)
                "dias15" -> daysSince(settings, settings.lastShown) >= readInt(key, plan.notesByLocale)
                "semColecao" -> (settings.collections[value as String]
                    ?: emptyList()).none { it in settings.releasedIds }
                "semTodos" -> !settings.releasedIds.containsAll(
                    settings.collections[value as String] ?: emptyList()
                )

                "semSignature" -> settings.collections.values.flatten()
                    .none { it in settings.releasedIds }

                "bpTema" -> settings.maxCount != null &&
                        settings.interval >= settings.maxCount

                "saldoMin" -> settings.interval >= readInt(key, plan.notesByLocale)
                "semMeta" -> settings.name == null
                "metaQuase" -> settings.name != null && settings.rank > 0 &&
                        settings.name !in settings.releasedIds &&
                        settings.interval < settings.rank &&
                        settings.interval * 100L >= settings.rank.toLong() * readInt(key, plan.notesByLocale)

                "semDesbloqueioDias" -> {
                    val last = settings.lastUsed
                    // Passes when no unlock time is known or the last one is at least N days old.
                    !(last != null && daysSince(settings, last) < readInt(key, plan.notesByLocale))
                }

                "naoUsou" -> value as String !in settings.selectedIds
                "altura" -> settings.columns == readInt(key, plan.notesByLocale)
                "sequencia" -> settings.rows >= readInt(key, plan.notesByLocale)
                "apoiadorSemConta" -> settings.pinned && !settings.enabled &&
                        !settings.visible && settings.startTime <
                        twoYearsLater(settings.expiresAt, zone)

                "veioDoLiteDias" -> daysSince(settings, settings.sinceDay) >= readInt(key, plan.notesByLocale)
                "diasDesdeVersao" -> daysSince(settings, settings.firstSeen) >= readInt(key, plan.notesByLocale)
                "passConvite" -> {
                    // The invite counts from the later of lastSeen and duration; a null lastSeen
                    // makes days -1, so the check fails for any non-negative lastDay.
                    val inviteStart = settings.lastSeen?.let { maxOf(it, settings.duration) }
                    val days = daysSince(settings, inviteStart)
                    val lastDay = readInt(key, plan.notesByLocale)
                    // Passes only in the eight-day window from lastDay through lastDay+7, with
                    // deadline already reached but not older than the limit below.
                    val startDay = settings.deadline
                    // 1_209_600_000 ms = 14 days
                    days >= lastDay && days <= lastDay + 7 && settings.active &&
                            startDay != null && startDay <= settings.startTime &&
                            settings.startTime - startDay <= 1_209_600_000L &&
                            !settings.muted && !settings.locked
                }

                "idiomaApp" -> {
                    val locales = value as? List<String> ?: emptyList()
                    // Keeps only the lowercased language part of the label and maps "id" to "in":
                    // "pt-BR" becomes "pt", "id_ID" becomes "in"; a non-list trigger value matches
                    // nothing.
                    locales.contains(settings.label.substringBefore('-').substringBefore('_').lowercase().let { if (it == "id") "in" else it })
                }

                else -> false
            }
        } && (plan.defaultLocale in menuSections || plan.defaultLocale.startsWith("colecao:") &&
                plan.defaultLocale.substringAfter("colecao:") in settings.collections)
    }

    /**
     * metaQuase plans keep a separate history per settings.name, such as "r1:abc"; all other plans
     * use the plain plan id.
     */
    @JvmStatic fun ruleKey(plan: LocalizedPlan, settings: UsageSettings): String =
        if (plan.notesByLocale.containsKey("metaQuase")) {
            "${plan.id}:${settings.name}"
        } else {
            plan.id
        }

    /**
     * Reads "key=t1,t2;key2=t3"; segments without '=' are skipped, non-numeric times dropped, a
     * repeated key keeps its last segment, and null or empty input gives an empty map.
     */
    fun parseHistory(raw: String?): LinkedHashMap<String, List<Long>> = (raw ?: "")
        .split(';')
        .filter { it.contains('=') }
        .associateTo(linkedMapOf()) { entry ->
            entry.substringBefore('=') to entry.substringAfter('=')
                .split(',')
                .mapNotNull { it.toLongOrNull() }
        }

    /**
     * Returns a new map with time appended under chave, keeping only the newest eight times; the
     * passed history is not modified.
     */
    @JvmStatic fun withRecentEntry(
        history: LinkedHashMap<String, List<Long>>,
        chave: String,
        time: Long
    ): Map<String, List<Long>> = history + (chave to ((history[chave] ?: emptyList()) + time).takeLast(8))

    /**
     * Missing id, canal, de, destino or texto throws JSONException; optional fields default to app
     * "full", vcMin 0, prioridade 5 and repete "nunca". Dates must be ISO yyyy-MM-dd, and an empty
     * ate leaves the end open.
     */
    fun parseReminders(raw: String): ArrayList<LocalizedPlan> {
        val items = JSONObject(raw).getJSONArray("recados")
        val plans = ArrayList<LocalizedPlan>(items.length())
        for (index in 0 until items.length()) {
            val item = items.getJSONObject(index)
            val rule = item.optJSONObject("gatilho") ?: JSONObject()
            val texts = item.getJSONObject("texto")
            // Trigger arrays become List<String>, which idiomaApp expects, while other trigger
            // values keep their JSON type; each locale's texts become an ItemState, absent fields
            // as empty strings.
            plans += LocalizedPlan(
                item.getString("id"), item.getString("canal"), item.optString("app", "full"),
                LocalDate.parse(item.getString("de")),
                item.optString("ate", "").takeIf { it.isNotEmpty() }?.let(LocalDate::parse),
                item.optInt("vcMin", 0), item.optInt("prioridade", 5),
                item.optString("repete", "nunca"),
                rule.keys().asSequence().associateWithTo(LinkedHashMap<String, Any?>()) { key ->
                    rule.get(key).let { value ->
                        if (value is JSONArray) (0 until value.length()).map(value::getString) else value
                    }
                },
                item.getString("destino"),
                texts.keys().asSequence().associateWithTo(LinkedHashMap<String, ItemState>()) { locale ->
                    texts.getJSONObject(locale).let {
                        ItemState(
                            it.optString("titulo"), it.optString("corpo"),
                            it.optString("rotulo"), it.optString("chamada")
                        )
                    }
                }
            )
        }
        return plans
    }

    // Whole days between the given time and now; -1 when the time is unknown.
    fun daysSince(settings: UsageSettings, since: Long?): Long =
        if (since == null || since <= 0) -1 else (settings.startTime - since) / 86_400_000L

    /**
     * The trigger value must be a JSON number; toInt truncates fractions.
     */
    fun readInt(key: String, conditions: Map<String, Any?>) =
        (conditions[key] as Number).toInt()

    @JvmStatic @JvmName("toLocalDate2") fun Long.toLocalDate(zone: ZoneId): LocalDate =
        Instant.ofEpochMilli(this).atZone(zone).toLocalDate()

    /**
     * If the two-year shift throws, for example on an out-of-range value, Long.MAX_VALUE is
     * returned, so the apoiadorSemConta time limit then always passes.
     */
    fun twoYearsLater(value: Long, zone: ZoneId): Long = runCatching {
        Instant.ofEpochMilli(value).atZone(zone).plusYears(2).toInstant().toEpochMilli()
    }.getOrDefault(Long.MAX_VALUE)
}
