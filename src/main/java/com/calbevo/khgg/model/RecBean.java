/*
 * Four flags describe one row: whether it is ticked, whether its tick box shows, and a detail flag
 * and a sort flag.
 */
package com.calbevo.khgg.model;

/** State of one list row on screen; never sent. */
public class RecBean {
    private boolean checked;
    /**
     * When delete selection starts in ActionClick, this flag is turned on for every row and
     * checked is cleared, so each row starts with an empty box.
     */
    private boolean checkedVisible;
    private boolean detail;
    private boolean sort;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isCheckedVisible() {
        return checkedVisible;
    }

    public void setCheckedVisible(boolean checkedVisible) {
        this.checkedVisible = checkedVisible;
    }

    public boolean isDetail() {
        return detail;
    }

    public void setDetail(boolean detail) {
        this.detail = detail;
    }

    public boolean isSort() {
        return sort;
    }

    public void setSort(boolean sort) {
        this.sort = sort;
    }
}
