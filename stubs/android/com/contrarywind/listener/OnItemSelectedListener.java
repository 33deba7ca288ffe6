package com.contrarywind.listener;

/** Stand-in for the wheel picker library: the wheel stopped on an item. */
public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
