package com.calbevo.khgg.model;

/**
 * Login result whose data carries the user id, the identify value and a token, all read-only here.
 */
public class LoginInfo extends ResultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int user_id;
        private String identity_type;
        private String identify;
        private String token;

        public int getUser_id() {
            return user_id;
        }

        public String getIdentify() {
            return identify;
        }

        public String getToken() {
            return token;
        }
    }
}
