/*
 * A backup that can't be decrypted (opened without a password, with a wrong one, or with a damaged
 * header) is the app's WrongPasswordException, which BackupRestoreJob tells apart from other
 * failures; Backup.readArchive throws it under this name.
 */
package app.theme

typealias BackupPasswordException = WrongPasswordException
