/*
 * Reply to the unread-count request, whose data arrives as a string rather than a number.
 */
package com.calbevo.khgg.model;

public class UserMsgCountBean extends ResultBean {
    private String data;

    public String getData() {
        return data;
    }
}
