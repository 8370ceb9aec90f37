/*
 * A failed sign-in: the exception's simple class name as type, and its error code (a Play
 * services status or a Firebase ERROR_ name, shortened by ErrorCodes) as detail. CredentialErrorJob
 * turns the type into a message kind.
 */
package app.ui

class ErrorResultCredential(errorType: String, errorCode: String?) : ErrorResult() {
    @JvmField
    val type: String = errorType

    @JvmField
    val detail: String? = errorCode

    override fun toString(): String = "ErrorResultCredential(type=$type, detail=$detail)"
}
