/*
 * Reply carrying a list of id and sort pairs. Gson reads it from JSON like every other class here
 * that extends ResultBean.
 */
package com.calbevo.khgg.model;

import java.util.List;

public class Upload_sort extends ResultBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private int sort;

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
    }
}
