/*
 * Base scroll callback: subclasses must handle onScrolled, while onScrollStateChanged does nothing
 * unless overridden.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerScrollListener
{
    public abstract void onScrolled(RecyclerView recyclerView, int dx, int dy);

    public void onScrollStateChanged(int newState) {
    }
}
