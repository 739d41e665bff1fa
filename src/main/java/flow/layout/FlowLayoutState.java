/*
 * Mutable holder of flow-layout measurement state: a raw list of lines, sizes, counts, an index
 * range, child indices (null until set), a wrap flag and a listener.
 */
package flow.layout;

import java.util.ArrayList;

public final class FlowLayoutState {

    public final ArrayList lines = new ArrayList();

    public int crossSize;

    public boolean allowWrap;

    public FlowLayoutListener listener;

    public int mainSize;

    public int lineCount;

    public int[] childIndices = null;

    public int firstIndex = 0;

    public int lastIndex = 0;

    public int minSize;

    public int maxSize;
}
