/*
 * Result whose data is a list of customer categories. Each has an id, a sort value and a name, and
 * all three can be set.
 */
package com.calbevo.khgg.model;

import java.util.List;

public class ClientType extends ResultBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        /**
         * Held as given. Nothing here reorders the list by it.
         */
        private int sort;
        private String name;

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
    }
}
