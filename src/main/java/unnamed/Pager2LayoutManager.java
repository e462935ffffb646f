/*
 * A LinearLayoutManager bound to a ViewPager2 whose overrides depend on the pager's settings. E0
 * reports a pixel span sized from the pager's offscreen page limit, o0 declines by returning
 * false, and W builds the host item's info from its position along the pager's orientation.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class Pager2LayoutManager extends LinearLayoutManager {
    public final ViewPager2 pager;

    public Pager2LayoutManager(ViewPager2 pager) {
        super(1);
        this.pager = pager;
    }

    @Override
    public final void E0(RecyclerState state, int[] out) {

        ViewPager2 pager2 = this.pager;
        int offscreen = pager2.getOffscreenPageLimit();
        // A limit of -1 keeps the parent's computation; otherwise both slots get page size times
        // the limit, e.g. a 1080-pixel page with limit 2 gives 2160 in each slot.
        if (offscreen == -1) {
            super.E0(state, out);
            return;
        }
        int pagePixels = pager2.getPageSize() * offscreen;
        out[0] = pagePixels;
        out[1] = pagePixels;
    }

    @Override
    public final boolean o0(RecyclerView parent, View child, Rect rect, boolean immediate, boolean focused) {
        return false;
    }


    @Override
    public final void V(ViewRecycler recyclerView, RecyclerState state, i2 info) {
        super.V(recyclerView, state, info);
        this.pager.z.getClass();
    }

    @Override
    public final void W(ViewRecycler recycler, RecyclerState state, View host, i2 info) {
        ViewPager2 pager2 = (ViewPager2) this.pager.z.d;

        int pagePosition = 0;
        int rowIndex;
        // Only one of rowIndex and pagePosition takes the host's position: orientation 1 sets
        // rowIndex, orientation 0 sets pagePosition, and the other stays 0; e.g. a host at 4 in
        // orientation 0 gives 0 and 4.
        if (pager2.getOrientation() == 1) {
            pager2.f.getClass();
            rowIndex = LayoutManagerBase.positionOf(host);
        } else {
            rowIndex = 0;
        }
        if (pager2.getOrientation() == 0) {
            pager2.f.getClass();
            pagePosition = LayoutManagerBase.positionOf(host);
        }

        // Both span arguments are passed as 1.
        info.j(h2.a(false, rowIndex, 1, pagePosition, 1));
    }

    @Override
    public final boolean j0(ViewRecycler recycler, RecyclerState state, int action, Bundle args) {

        this.pager.z.getClass();
        return super.j0(recycler, state, action, args);
    }
}
