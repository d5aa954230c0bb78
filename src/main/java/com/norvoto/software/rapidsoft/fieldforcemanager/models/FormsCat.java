package com.norvoto.software.rapidsoft.fieldforcemanager.models;

/**
 * A custom data form of the formlist reply.
 */
public class FormsCat {
    private String id;
    private String formName;

    public void setId(String id) {
        this.id = id;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }
}
