/*
 * Abstract panel whose companion holds a private helper that rethrows any throwable without
 * wrapping it.
 */
package ui

abstract class KeyboardSettingsPanel {

    companion object {
        // Throws the given throwable unchanged; the return type lets callers write `throw rethrowUnchecked(e)`.
        private fun <T : Throwable> rethrowUnchecked(throwable: Throwable): RuntimeException {
            // T is erased, so this cast never fails at runtime.
            @Suppress("UNCHECKED_CAST")
            throw throwable as T
        }
    }
}
