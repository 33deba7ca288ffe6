/*
 * Holds the status and message of a JSON reply. ActionClick reads a status of 0 as success.
 */
package com.calbevo.khgg.model;

public class ResultBean {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
