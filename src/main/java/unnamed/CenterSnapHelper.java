/*
 * Snaps a RecyclerView so that the child whose decorated center lies nearest the container's
 * center ends up exactly centered. attachToRecyclerView registers this object as the view's fling
 * listener and adds a scroll listener, then snaps once. snapToTargetView picks the child through
 * findSnapView, measures its offset with calculateDistanceToFinalSnap and scrolls by that offset.
 * Both measurements go through helpers that are cached per layout manager and rebuilt when the
 * layout manager changes.
 */
package unnamed;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class CenterSnapHelper extends SnapHelperBase {
    /**
     * The attached view, or null when nothing is attached or attaching failed.
     */
    public RecyclerView recyclerView;
    public PerpendicularHelper horizontalHelper;
    public PerpendicularHelper verticalHelper;
    public final FlingScrollListener scrollListener = new FlingScrollListener(this);

    /**
     * Returns the signed offset of the child's center from the padded container's center; a
     * positive value means the child sits past the center. Example: start 100 and size 200 give a
     * child center of 200; padding 0 and space 300 give a container center of 150, so the result
     * is 50.
     */
    public static int distanceToCenter(View targetView, FontRequestResult helper) {
        int decoratedStart = helper.getDecoratedStart(targetView);
        int childCenter = decoratedStart + (helper.getDecoratedMeasurement(targetView) / 2);
        int containerCenter = helper.getStartAfterPadding() + (helper.getTotalSpace() / 2);
        return childCenter - containerCenter;
    }

    /**
     * Scans every attached child for the smallest absolute center distance. Because the comparison
     * is strict, the earlier child wins a tie. Returns null when no children are attached.
     */
    public static View findCenterView(LayoutManagerBase layoutManager, FontRequestResult helper) {
        View centerView = null;
        int childCount = layoutManager.getChildCount();
        int minDistance = Integer.MAX_VALUE;

        if (childCount == 0) {
            return null;
        }

        int containerCenter = helper.getStartAfterPadding() + (helper.getTotalSpace() / 2);

        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            int childStart = helper.getDecoratedStart(child);
            int childCenter = childStart + (helper.getDecoratedMeasurement(child) / 2);
            int distance = Math.abs(childCenter - containerCenter);

            if (distance < minDistance) {
                minDistance = distance;
                centerView = child;
            }
        }
        return centerView;
    }

    public final void attachToRecyclerView(RecyclerView recyclerView) {
        // Attaching the same view again returns early, so the listener is not registered twice.
        if (this.recyclerView == recyclerView) {
            return;
        }
        FlingScrollListener listener = this.scrollListener;
        RecyclerView previousRecyclerView = this.recyclerView;
        // The previous view is released first so that it stops sending flings and scroll events
        // here.
        if (previousRecyclerView != null) {
            ArrayList arrayList = previousRecyclerView.q0;
            if (arrayList != null) {
                arrayList.remove(listener);
            }
            this.recyclerView.setOnFlingListener(null);
        }
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            // Only one fling listener may be set. If another is already present, the error is
            // logged and this helper stays detached.
            if (recyclerView.getOnFlingListener() != null) {
                Logger2.error("An instance of OnFlingListener already set.");
                this.recyclerView = null;
                return;
            }
            this.recyclerView.j(listener);
            this.recyclerView.setOnFlingListener(this);
            new Scroller(this.recyclerView.getContext(), new DecelerateInterpolator());
            // Centers the nearest child straight away so the list starts aligned.
            snapToTargetView();
        }
    }

    /**
     * Returns {dx, dy}; an axis the layout manager cannot scroll gets 0.
     */
    public final int[] calculateDistanceToFinalSnap(LayoutManagerBase layoutManager, View targetView) {
        int[] distances = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            distances[0] = distanceToCenter(targetView, getHorizontalHelper(layoutManager));
        } else {
            distances[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            distances[1] = distanceToCenter(targetView, getVerticalHelper(layoutManager));
        } else {
            distances[1] = 0;
        }
        return distances;
    }

    /**
     * Vertical scrolling is checked first, so a layout manager that scrolls both ways is centered
     * only along its vertical axis.
     */
    public View findSnapView(LayoutManagerBase layoutManager) {
        if (layoutManager.canScrollVertically()) {
            return findCenterView(layoutManager, getVerticalHelper(layoutManager));
        }
        if (layoutManager.canScrollHorizontally()) {
            return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
        }
        return null;
    }

    /**
     * The cached helper is reused only while it belongs to the same layout manager. Otherwise a
     * new one is built with argument 0; the vertical getter uses 1.
     */
    public final FontRequestResult getHorizontalHelper(LayoutManagerBase layoutManager) {
        FontRequestResult fontRequestResult = this.horizontalHelper;
        if (fontRequestResult == null || fontRequestResult.layoutManager != layoutManager) {
            this.horizontalHelper = new PerpendicularHelper(layoutManager, 0);
        }
        return this.horizontalHelper;
    }

    public final FontRequestResult getVerticalHelper(LayoutManagerBase layoutManager) {
        FontRequestResult fontRequestResult = this.verticalHelper;
        if (fontRequestResult == null || fontRequestResult.layoutManager != layoutManager) {
            this.verticalHelper = new PerpendicularHelper(layoutManager, 1);
        }
        return this.verticalHelper;
    }

    public final void snapToTargetView() {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            return;
        }
        LayoutManagerBase layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        View targetView = findSnapView(layoutManager);
        if (targetView == null) {
            return;
        }
        int[] distances = calculateDistanceToFinalSnap(layoutManager, targetView);
        int dx = distances[0];
        // Skips the scroll call when the target is already centered on both axes.
        if (dx != 0 || distances[1] != 0) {
            this.recyclerView.j0(dx, distances[1], false);
        }
    }
}
