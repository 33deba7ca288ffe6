/*
 * Each smooth scroll builds a fresh LinearSmoothScroller that snaps the target row to the start of
 * the list and moves at a fixed pace.
 */
package com.calbevo.khgg.others;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/** A vertical list whose smooth scroll brings the chosen row to the top, not just into view. */
public class TopLayoutManager extends LinearLayoutManager {

    public TopLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    public TopLayoutManager(int orientation) {
        // Any orientation other than 0 gives a vertical list.
        super(null, orientation == 0 ? HORIZONTAL : VERTICAL, false);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected int getVerticalSnapPreference() {
                // SNAP_TO_START lines the target row's top up with the list's top, even when the
                // row is already partly visible.
                return SNAP_TO_START;
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // The result is milliseconds per pixel. At 480 dpi it is 50/480 ≈ 0.104 ms, so
                // 1000 px take about 104 ms, twice as long as the library's default of 25f per
                // dpi.
                return 50f / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
