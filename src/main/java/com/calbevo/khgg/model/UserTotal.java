/*
 * Reply with one object of call totals: numbers dialled, calls connected and total duration.
 */
package com.calbevo.khgg.model;

public class UserTotal extends ResultBean {
    /**
     * A single object, so a reply carrying an array under data fails to parse into this type.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int dial;
        private int connect;
        private int duration;

        public int getDial() {
            return dial;
        }

        public void setDial(int dial) {
            this.dial = dial;
        }

        public int getConnect() {
            return connect;
        }

        public void setConnect(int connect) {
            this.connect = connect;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }
    }
}
