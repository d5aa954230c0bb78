package com.norvoto.software.rapidsoft.fieldforcemanager.models;

/**
 * A manual of the manual list.
 */
public class ManualBeans {
    private String title;
    private String modifiedDate;

    public ManualBeans(String title, String modifiedDate) {
        this.title = title;
        this.modifiedDate = modifiedDate;
    }

    public String getTitle() {
        return title;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }
}
