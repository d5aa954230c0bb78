package com.norvoto.software.rapidsoft.fieldforcemanager.models;

/**
 * A failure, problem, action or cause code.
 */
public class Code {
    private String id;
    private String code;
    private String codeType;
    private String description;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
