/*
 * Single callback that reports which item was clicked by its integer id.
 */
package com.calbevo.khgg.mView;

public interface HomeView {
    void itemClick(int itemId);
}
