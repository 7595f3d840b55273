package com.umeng.update;

/** Stand-in for the Umeng update SDK: status 0 has an update, 1 has none. */
public interface UmengUpdateListener {
    void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
