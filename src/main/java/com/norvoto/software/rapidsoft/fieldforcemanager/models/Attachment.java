/*
 * Holds one document reference whose four text fields Gson reads from and writes to the JSON keys
 * doc_id, doc_name, filepath and rootpath, and which Java serialization can write out whole.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Attachment implements Serializable {
    @SerializedName("doc_id")
    String docId;
    @SerializedName("doc_name")
    String docName;
    @SerializedName("filepath")
    String filepath;
    @SerializedName("rootpath")
    String rootpath;
    boolean isNotDeletable;

    /**
     * Fills only the id and path; docName and rootpath stay null.
     */
    public Attachment(String id, String path) {
        this.docId = id;
        this.filepath = path;
    }

    public Attachment(String docId, String docName, String filePath, String rootPath) {
        this.docId = docId;
        this.docName = docName;
        this.filepath = filePath;
        this.rootpath = rootPath;
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public String getRootpath() {
        return rootpath;
    }

    public void setRootpath(String rootpath) {
        this.rootpath = rootpath;
    }

    public boolean isNotDeletable() {
        return isNotDeletable;
    }

    public void setNotDeletable(boolean notDeletable) {
        isNotDeletable = notDeletable;
    }
}
