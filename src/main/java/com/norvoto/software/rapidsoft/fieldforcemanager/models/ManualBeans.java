package com.norvoto.software.rapidsoft.fieldforcemanager.models;

/**
 * A manual of the manual list.
 */
public class ManualBeans {
    private String title;
    private String modifiedDate;

    public String getTitle() {
        return title;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }
}
