package com.lxj.xpopup.enums;

/** Stand-in for the popup library: where an attached popup stands beside its view. */
public enum PopupPosition {
    Left, Right, Top, Bottom
}
