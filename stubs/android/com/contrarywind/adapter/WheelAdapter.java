package com.contrarywind.adapter;

/** Stand-in for the wheel picker library: the items a wheel shows. */
public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T item);
}
