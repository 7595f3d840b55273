package com.umeng.update;

/** Stand-in for the Umeng update SDK: status 5 is the update button, 6 the other one. */
public interface UmengDialogButtonListener {
    void onClick(int status);
}
