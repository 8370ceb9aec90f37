/*
 * How often the automatic backup runs: every night, or on Monday nights. Stored in the
 * "brams_backup" preferences under "auto_freq" by name.
 */
package app.theme;

public enum BackupFrequency {
    DAILY,
    WEEKLY
}
