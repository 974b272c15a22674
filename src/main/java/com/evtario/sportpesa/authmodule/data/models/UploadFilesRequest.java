/*
 * Builds an upload request from a user value, a token and a list of FileRequest entries that can
 * grow one file at a time.
 */
package com.evtario.sportpesa.authmodule.data.models;

import java.util.ArrayList;

public final class UploadFilesRequest {
    private ArrayList<FileRequest> files;
    private String token;
    private String usr;

    /**
     * Creates the list on the first add, so getFiles returns null until a file is added or
     * setFiles is called.
     */
    public final void addFile(FileRequest fileRequest) {
        if (this.files == null) {
            this.files = new ArrayList<>();
        }
        ArrayList<FileRequest> files = this.files;
        files.add(fileRequest);
    }

    public final ArrayList<FileRequest> getFiles() {
        return this.files;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getUsr() {
        return this.usr;
    }

    /**
     * Replaces the list outright; passing null makes the next addFile start a new empty list.
     */
    public final void setFiles(ArrayList<FileRequest> files) {
        this.files = files;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final void setUsr(String usr) {
        this.usr = usr;
    }
}
