// Invented name z.StickerItem for a helper that closes a Closeable (such as an AssetFileDescriptor)
// and ignores the failure: Kotlin's closeFinally pattern, handed on to Closeable.close.
package z

object StickerItem {
    @JvmStatic
    fun closeQuietly(closeable: java.io.Closeable?) {
        try {
            closeable?.close()
        } catch (ignored: Exception) {
        }
    }
}
