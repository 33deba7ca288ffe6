/*
 * Reply listing call-log entries: the user, the client, the phone number, how long the call lasted
 * and when it ended. OkHttp.addCallLog sends the same client_id, duration and end_time fields when
 * a call is recorded.
 */
package com.calbevo.khgg.model;

import java.util.List;

public class UserCallLog extends ResultBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private int user_id;
        private int client_id;
        private String phone;
        private int duration;
        /**
         * The end time is held as the reply's string and is never parsed in this class.
         */
        private String end_time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public String getEnd_time() {
            return end_time;
        }
    }
}
