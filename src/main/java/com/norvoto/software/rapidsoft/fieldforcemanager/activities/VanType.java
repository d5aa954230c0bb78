package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

/**
 * A van of the selectVans reply.
 */
public class VanType {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
