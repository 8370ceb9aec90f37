/*
 * Text that a user wrote, made ready to be posted as a message: surrounding blank space goes and
 * runs of three or more line breaks shrink to one empty line.
 */
package app.text

fun toMessage(text: String): String = text.trim().replace(Regex("\n{3,}"), "\n\n")
