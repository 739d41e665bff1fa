package icon

import androidx.compose.ui.graphics.vector.ImageVector

/** An icon drawn from a vector image. */
class VectorIcon(val imageVector: ImageVector)
