/*
 * Data holder with an isUploadHeadPic flag plus a resultCode and an Intent.
 */
package com.melrilia.cn.mvp.event;

import android.content.Intent;

public class UploadHeadPicEvent {
    public boolean isUploadHeadPic;
    public int resultCode;
    public Intent data;
}
