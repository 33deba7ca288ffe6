/*
 * Reply whose data is a single profile object, not a list. A JSON array under data would fail to
 * parse into this type.
 */
package com.calbevo.khgg.model;

public class UserInfo extends ResultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String phone;
        private String email;
        private String nickname;
        private String avatar;
        private String sex;
        private String province;
        private String city;
        private String industry;
        private int currency;
        /**
         * Held as the reply's string, unparsed.
         */
        private String member_time;
        /**
         * This status belongs to the profile and is separate from the reply's own status in
         * ResultBean. Read it through getData().getStatus(), not getStatus() on the reply.
         */
        private int status;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSex() {
            return sex;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getIndustry() {
            return industry;
        }

        public int getCurrency() {
            return currency;
        }

        public String getMember_time() {
            return member_time;
        }

        public int getStatus() {
            return status;
        }
    }
}
