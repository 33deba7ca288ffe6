/*
 * Result whose data is a list of entries. Each has a team name, a nickname, a category, an add
 * time and a status. Only the id has a setter.
 */
package com.calbevo.khgg.model;

import java.util.List;

public class InviteInfoList extends ResultBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String team_name;
        private String nickname;
        private int category;
        private String add_time;
        private int status;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTeam_name() {
            return team_name;
        }

        public String getNickname() {
            return nickname;
        }

        public int getCategory() {
            return category;
        }

        public String getAdd_time() {
            return add_time;
        }

        public int getStatus() {
            return status;
        }
    }
}
