package com.norvoto.software.rapidsoft.fieldforcemanager.models;

/**
 * A field of a custom data form (form_format forminfo).
 */
public class Forms {
    private String id;
    private String fieldName;
    private String formId;
    private String type;
    private String tagName;
    private String length;
    private String formfieldtype;
    private String fieldoption;
    private String val_required;
    private String defaultValue;
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getFormfieldtype() {
        return formfieldtype;
    }

    public void setFormfieldtype(String formfieldtype) {
        this.formfieldtype = formfieldtype;
    }

    public String getFieldoption() {
        return fieldoption;
    }

    public void setFieldoption(String fieldoption) {
        this.fieldoption = fieldoption;
    }

    public String getVal_required() {
        return val_required;
    }

    public void setVal_required(String val_required) {
        this.val_required = val_required;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
