package com.norvoto.software.rapidsoft.fieldforcemanager.models;

/**
 * An item of a checklist form group.
 */
public class CheckItem {
    private String id;
    private String label_name;
    private String group_name;
    private String pre_value;
    private String pre_comment;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel_name() {
        return label_name;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getPre_value() {
        return pre_value;
    }

    public void setPre_value(String pre_value) {
        this.pre_value = pre_value;
    }

    public String getPre_comment() {
        return pre_comment;
    }

    public void setPre_comment(String pre_comment) {
        this.pre_comment = pre_comment;
    }
}
