/*
 * Mutable record of indices, sizes, offsets and items for a layout pass. The constructor sets up
 * only offsets, the two boundary offsets and the item list; the other fields start at Java
 * defaults.
 */
package unnamed;

import java.util.ArrayList;

public final class LayoutCache {
    public LayoutOwner owner;
    
    public boolean wrapped;
    
    public int firstIndex;
    
    public int lastIndex;
    
    public int height;
    
    public int width;
    
    public int count;
    
    public int[] offsets;
    
    public int startOffset;
    
    public int endOffset;
    
    public final ArrayList items;

    public LayoutCache() {
        offsets = null;

        startOffset = 0;
        endOffset = 0;

        items = new ArrayList();
    }
}
