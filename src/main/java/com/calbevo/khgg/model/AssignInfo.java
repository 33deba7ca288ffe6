/*
 * Result whose data is a list of assignment entries. Each entry has an id, a nickname, an amount,
 * a dial count, a reuse flag and a creation time. Only id and dial can be changed after loading.
 */
package com.calbevo.khgg.model;

import java.util.List;

public class AssignInfo extends ResultBean {
    private List<DataBean> data;

    /**
     * Returns the held list itself, so changes through it change this object.
     */
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String nickname;
        private int assigns_id;
        private int amount;
        private int dial;
        private boolean reuse;
        private String CreateTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public int getAmount() {
            return amount;
        }

        public int getDial() {
            return dial;
        }

        public void setDial(int dial) {
            this.dial = dial;
        }

        public boolean isReuse() {
            return reuse;
        }

        public String getCreateTime() {
            return CreateTime;
        }
    }
}
