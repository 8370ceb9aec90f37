/*
 * Carries a large set of usage and display settings as a single value; the constructor only stores
 * each argument, and nothing else here reads or changes them.
 */
package app.theme;

import java.time.ZoneId;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 * The fields are final, but the Sets and LinkedHashMaps are the same objects that were passed in,
 * so anyone holding them can still change their contents.
 */
public final class UsageSettings {
    public final Set<String> releasedIds;
    public final String label;
    public final Set<String> selectedIds;
    public final Set<String> tags;
    public final long startTime;
    public final ZoneId zone;
    public final long duration;
    public final Long lastShown;
    public final long interval;
    public final Integer maxCount;
    public final String name;
    public final int rank;
    public final int columns;
    public final int rows;
    public final boolean active;
    public final boolean muted;
    public final boolean locked;
    public final boolean compact;
    public final boolean pinned;
    public final boolean visible;
    public final boolean enabled;
    /**
     * The boxed Long and Integer fields can hold null, unlike the primitive long and int fields.
     */
    public final Long expiresAt;
    public final Long lastUsed;
    public final LinkedHashMap<String, java.util.List<Long>> usageByDay;
    public final Long updatedAt;
    public final LinkedHashMap<String, java.util.List<String>> collections;
    public final Long firstSeen;
    public final Long lastSeen;
    public final Long deadline;
    public final Long sinceDay;

    /**
     * Parameter order differs from the order the fields are declared in. Many neighbouring
     * parameters share a type, such as the runs of Long and boolean, so an argument in the wrong
     * slot still compiles. Match each call to this signature, not to the field list.
     */
    public UsageSettings(long startTime, ZoneId zone, long duration, Long lastShown, long interval, Integer maxCount, Set releasedIds, String name, int rank, boolean enabled, boolean pinned, Long expiresAt, boolean visible, Long sinceDay, Set selectedIds, int columns, int rows, Long lastUsed, LinkedHashMap usageByDay, Set tags, boolean compact, Long updatedAt, LinkedHashMap collections, Long firstSeen, Long lastSeen, boolean active, Long deadline, boolean muted, boolean locked, String label) {
        this.startTime = startTime;
        this.zone = zone;
        this.duration = duration;
        this.lastShown = lastShown;
        this.interval = interval;
        this.maxCount = maxCount;
        this.releasedIds = releasedIds;
        this.name = name;
        this.rank = rank;
        this.enabled = enabled;
        this.pinned = pinned;
        this.expiresAt = expiresAt;
        this.visible = visible;
        this.sinceDay = sinceDay;
        this.selectedIds = selectedIds;
        this.columns = columns;
        this.rows = rows;
        this.lastUsed = lastUsed;
        this.usageByDay = usageByDay;
        this.tags = tags;
        this.compact = compact;
        this.updatedAt = updatedAt;
        this.collections = collections;
        this.firstSeen = firstSeen;
        this.lastSeen = lastSeen;
        this.active = active;
        this.deadline = deadline;
        this.muted = muted;
        this.locked = locked;
        this.label = label;
    }
}
