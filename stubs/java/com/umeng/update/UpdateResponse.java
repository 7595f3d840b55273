package com.umeng.update;

/** Stand-in for the Umeng update SDK: the version on offer. */
public class UpdateResponse {

    public String version;

    public UpdateResponse(String version) {
        this.version = version;
    }
}
