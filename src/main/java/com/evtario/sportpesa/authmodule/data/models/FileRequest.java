package com.evtario.sportpesa.authmodule.data.models;

/**
 * One document of an identity upload: the slot id it was picked for, the Base64 content, the file
 * name, its size as reported by the picker, its mime type and the backend's document type.
 */
public final class FileRequest {
    private int id;
    private String file;
    private String fileName;
    private String fileSize;
    private String mimeType;
    private String documentType;

    public FileRequest(int id, String file, String fileName, String fileSize, String mimeType, String documentType) {
        this.id = id;
        this.file = file;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.mimeType = mimeType;
        this.documentType = documentType;
    }

    public final int getId() {
        return this.id;
    }

    public final String getFile() {
        return this.file;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final String getFileSize() {
        return this.fileSize;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final String getDocumentType() {
        return this.documentType;
    }
}
