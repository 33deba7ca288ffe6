/*
 * Import result with six counts: success, fail, repeat, empty, silent and risk. All are read-only
 * here and default to 0 when unset.
 */
package com.calbevo.khgg.model;

public class MyImport extends ResultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int success;
        private int fail;
        private int repeat;
        private int empty;
        private int silent;
        private int risk;

        public int getSuccess() {
            return success;
        }

        public int getFail() {
            return fail;
        }

        public int getRepeat() {
            return repeat;
        }

        public int getEmpty() {
            return empty;
        }

        public int getSilent() {
            return silent;
        }

        public int getRisk() {
            return risk;
        }
    }
}
