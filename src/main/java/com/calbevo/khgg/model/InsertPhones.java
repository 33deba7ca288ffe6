package com.calbevo.khgg.model;

/** One number of an import, sent as JSON in client bulk_add. */
public class InsertPhones {
    private String name;
    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
