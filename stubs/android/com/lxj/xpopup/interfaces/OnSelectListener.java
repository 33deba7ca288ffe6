package com.lxj.xpopup.interfaces;

/** Stand-in for the popup library: a list popup's choice. */
public interface OnSelectListener {

    void onSelect(int position, String text);
}
