/*
 * Result whose data is a list of messages. Each has a category, title, content, a read flag and
 * times. Only id, title and read can be set after loading.
 */
package com.calbevo.khgg.model;

import java.util.List;

public class InfoList extends ResultBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private int category;
        private String title;
        private String content;
        /**
         * false unless set. setRead changes only this object.
         */
        private boolean read;
        /**
         * Times are kept as strings and are not parsed.
         */
        private String create_time;
        private String read_time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCategory() {
            return category;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public boolean isRead() {
            return read;
        }

        public void setRead(boolean read) {
            this.read = read;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
