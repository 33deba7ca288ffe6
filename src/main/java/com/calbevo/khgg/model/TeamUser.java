/*
 * Reply listing the users of a team, each with an id, a nickname, a grade and a member flag.
 */
package com.calbevo.khgg.model;

import java.util.List;

public class TeamUser extends ResultBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String nickname;
        private int grade;
        /**
         * Only id has a setter, so nickname, grade and member are set only when Gson fills them
         * from the reply.
         */
        private boolean member;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public int getGrade() {
            return grade;
        }

        public boolean isMember() {
            return member;
        }
    }
}
