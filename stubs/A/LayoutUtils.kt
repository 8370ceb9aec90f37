// Invented name A.LayoutUtils for a helper that closes a Closeable (such as an AssetFileDescriptor)
// and ignores the failure (as z.StickerItem).
package A

object LayoutUtils {
    @JvmStatic fun closeQuietly(closeable: java.io.Closeable?) = z.StickerItem.closeQuietly(closeable)
}
