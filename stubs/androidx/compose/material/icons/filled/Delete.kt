// Stand-in for Jetpack Compose's androidx.compose.material.icons.filled.Delete (material-icons-core):
// the filled "Delete" icon, a bin, from its path data.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

private var delete: ImageVector? = null

val Icons.Filled.Delete: ImageVector
    get() = delete ?: materialIcon("Filled.Delete",
        "M6,19c0,1.1 0.9,2 2,2h8c1.1,0 2,-0.9 2,-2V7H6v12zM19,4h-3.5l-1,-1h-5l-1,1H5v2h14V4z").also { delete = it }
