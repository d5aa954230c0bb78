package com.norvoto.software.rapidsoft.fieldforcemanager.models;

/**
 * A file or folder row of the file chooser.
 */
public class Item {
    private String name;
    private String data;
    private String date;
    private String image;

    public String getName() {
        return name;
    }

    public String getData() {
        return data;
    }

    public String getDate() {
        return date;
    }

    public String getImage() {
        return image;
    }
}
