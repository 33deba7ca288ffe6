/*
 * Reply holding a list of teams, each with an id, a name and a user count.
 */
package com.calbevo.khgg.model;

import java.util.List;

public class TeamList extends ResultBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;
        /**
         * Gson matches fields to JSON keys by name, so this field keeps the underscore spelling of
         * its key.
         */
        private int user_count;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getUser_count() {
            return user_count;
        }
    }
}
