/*
 * Result whose data holds two counts, complex and risk, and offers only getters for them.
 */
package com.calbevo.khgg.model;

public class CheckPrice extends ResultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int complex;
        private int risk;

        public int getComplex() {
            return complex;
        }

        public int getRisk() {
            return risk;
        }
    }
}
