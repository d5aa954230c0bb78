package com.norvoto.software.rapidsoft.fieldforcemanager.fragment;

/**
 * A part of the orgPartList search result.
 */
public class Searchpart {
    private String id;
    private String name;

    public Searchpart(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
