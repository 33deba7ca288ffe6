/*
 * Result whose data is a list of SMS templates. Each template holds an id and its message text,
 * and both can be changed in place.
 */
package com.calbevo.khgg.model;

import java.util.List;

public class MsExample extends ResultBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String message;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
