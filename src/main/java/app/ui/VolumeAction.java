/*
 * Why the key sounds may not be heard, as the sound screen offers to fix it (ActionTask2 kind 11
 * switches on the ordinal): the setting that mutes them in silent mode, whose fix turns that
 * setting off, and the system and media volumes, whose fix opens the volume panel of stream 1
 * (STREAM_SYSTEM) or 3 (STREAM_MUSIC).
 */
package app.ui;

public enum VolumeAction {
    MUTED_IN_SILENT,
    SYSTEM_VOLUME,
    MEDIA_VOLUME
}
