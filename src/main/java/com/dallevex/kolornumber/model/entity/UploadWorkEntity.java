/*
 * Pairs an image id with a total progress string, both set once when constructed.
 */
package com.dallevex.kolornumber.model.entity;

public class UploadWorkEntity {
    public long imageId;
    public String totalProg;

    public UploadWorkEntity(long imageId, String totalProg) {
        this.imageId = imageId;
        this.totalProg = totalProg;
    }
}
