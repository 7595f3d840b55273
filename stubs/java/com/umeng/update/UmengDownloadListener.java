package com.umeng.update;

/** Stand-in for the Umeng update SDK: hears the download of an update. */
public interface UmengDownloadListener {
    void OnDownloadStart();

    void OnDownloadUpdate(int progress);

    void OnDownloadEnd(int result, String file);
}
