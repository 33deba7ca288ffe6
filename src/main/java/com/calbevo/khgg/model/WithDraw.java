/*
 * Reply listing payment records. Each record ties a promoter and a user to a phone number, with
 * amounts and a pay time.
 */
package com.calbevo.khgg.model;

import java.util.List;

public class WithDraw extends ResultBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private int promoter_id;
        private int user_id;
        private String phone;
        private double pay_amount;
        private double bonus_amount;
        /**
         * The pay time stays the reply's string and is not parsed here.
         */
        private String pay_time;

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

        public double getBonus_amount() {
            return bonus_amount;
        }

        public String getPay_time() {
            return pay_time;
        }
    }
}
