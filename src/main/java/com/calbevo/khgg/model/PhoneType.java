/*
 * Gson fills this reply from the server's JSON: the status and message come from ResultBean, and
 * data holds a list of phone-type entries. Each entry has an id, a sort position, a name, and
 * counts of dialled and total numbers.
 */
package com.calbevo.khgg.model;

import java.util.List;

public class PhoneType extends ResultBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private int sort;
        private String name;
        private int dial;
        private int total;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getDial() {
            return dial;
        }

        public void setDial(int dial) {
            this.dial = dial;
        }

        public int getTotal() {
            return total;
        }

        /** Numbers not dialled yet, never below zero. */
        public int getNotDial() {
            // Clamping keeps the count from going negative when dial exceeds total. For example,
            // total 5 and dial 7 give 0, not -2.
            return Math.max(total - dial, 0);
        }
    }
}
