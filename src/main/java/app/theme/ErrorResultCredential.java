/*
 * How often the automatic backup runs: the "auto_freq" preference holds the name, and
 * BackupScheduler.nextRunTime moves the next run by a day or by a week.
 */
package app.theme;

public enum ErrorResultCredential {
    DAILY,
    WEEKLY
}
