/*
 * ItemTouchHelper first calls getMovementFlags, which allows only up and down drags. It then calls
 * onMove at each step of a drag, and onMove hands both adapter positions to the listener.
 */
package com.calbevo.khgg.others;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/** Drags a list's rows up and down; the adapter moves its data with them. */
public class OnlineReportListCallback extends ItemTouchHelper.Callback {

    public interface ItemTouchMoveListener {
        boolean onItemMove(int fromPosition, int toPosition);
    }

    private final ItemTouchMoveListener listener;

    public OnlineReportListCallback(ItemTouchMoveListener listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        // The listener's result tells ItemTouchHelper whether the move took place. Returning true
        // lets the drag continue from the new position.
        return listener.onItemMove(from.getAdapterPosition(), to.getAdapterPosition());
    }

    /**
     * The swipe flags are zero in getMovementFlags, so no swipe ever reaches this method.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
