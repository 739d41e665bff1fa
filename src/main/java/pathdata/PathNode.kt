package pathdata

import android.graphics.Path
import androidx.core.graphics.PathParser

/** One command of SVG path data: its letter [type] and the numbers [params] that follow it. */
class PathNode(val params: FloatArray, val type: Char) {

    constructor(node: PathNode) : this(node.params.copyOf(), node.type)

    companion object {
        // androidx.core's node constructors are not public, so the nodes are written back as path
        // data and drawn by its PathParser.
        @JvmStatic
        fun nodesToPath(nodes: Array<PathNode>, path: Path) {
            val pathData = nodes.joinToString(" ") { node -> node.type.toString() + node.params.joinToString(" ") }
            PathParser.nodesToPath(PathParser.createNodesFromPathData(pathData), path)
        }
    }
}
