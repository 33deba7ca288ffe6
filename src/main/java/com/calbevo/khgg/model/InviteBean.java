/*
 * Result whose data is a list of invite records. Each has the promoter and user ids, a phone and
 * an add time. Only id and phone can be changed after loading.
 */
package com.calbevo.khgg.model;

import java.util.List;

public class InviteBean extends ResultBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private int promoter_id;
        private int user_id;
        private String phone;
        private String add_time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPromoter_id() {
            return promoter_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAdd_time() {
            return add_time;
        }
    }
}
