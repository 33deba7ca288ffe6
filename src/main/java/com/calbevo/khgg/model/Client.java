/*
 * Result whose data is a list of client records. A record holds its phone type and client type
 * ids, a name split into prefix, name and suffix, the phone, notes, a phoned flag, and the last
 * call's time and duration. Setters let most fields be changed in place on the loaded object
 * without building a new record.
 */
package com.calbevo.khgg.model;

import java.util.List;

public class Client extends ResultBean {
    private List<DataBean> data;

    /**
     * Returns the held list, not a copy.
     */
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private int phone_type_id;
        private int client_type_id;
        private String prefix;
        private String name;
        private String suffix;
        private String phone;
        private String notes;
        /**
         * false unless set, so a record counts as not yet phoned by default.
         */
        private boolean phoned;
        /**
         * The call time and duration are kept as strings and are not parsed here.
         */
        private String last_call_time;
        private String last_call_duration;
        private int mark;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPhone_type_id() {
            return phone_type_id;
        }

        public int getClient_type_id() {
            return client_type_id;
        }

        /**
         * The only one of the two type ids that can be reassigned after loading.
         */
        public void setClient_type_id(int client_type_id) {
            this.client_type_id = client_type_id;
        }

        public String getPrefix() {
            return prefix;
        }

        public void setPrefix(String prefix) {
            this.prefix = prefix;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSuffix() {
            return suffix;
        }

        public void setSuffix(String suffix) {
            this.suffix = suffix;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getNotes() {
            return notes;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }

        public boolean isPhoned() {
            return phoned;
        }

        public void setPhoned(boolean phoned) {
            this.phoned = phoned;
        }

        public String getLast_call_time() {
            return last_call_time;
        }

        public void setLast_call_time(String last_call_time) {
            this.last_call_time = last_call_time;
        }

        public String getLast_call_duration() {
            return last_call_duration;
        }

        public void setLast_call_duration(String last_call_duration) {
            this.last_call_duration = last_call_duration;
        }
    }
}
