/*
 * Starts the network requests of the profile-completion screen. Each method passes an apiService
 * call to subscribe together with a callback, and that callback later reports the outcome to the
 * PerfectInfoView. Every callback here is built with mode 0 and receives this presenter so that it
 * can reach view.
 */
package com.melrilia.cn.mvp.login.perfectinfo;

import android.text.TextUtils;

import com.melrilia.cn.base.BasePresenter;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PerfectInfoPresenter extends BasePresenter<PerfectInfoView> {

    public PerfectInfoPresenter(PerfectInfoView view) {
        super(view);
    }

    public void uploadHeadPic(String token, MultipartBody.Part part) {
        subscribe(apiService.updateHeaderPic(token, part), new HeadPicCallback(this, view, 0));
    }

    public void submitJson(String token, String json) {
        // The JSON string is sent as the body, with the content type application/json and UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        subscribe(apiService.updateMemberArchives(token, body), new BaseModelCallback(this, view, 0));
    }

    public void uploadPicture(String token, RequestBody param, MultipartBody.Part part, int position) {
        // The position travels with the callback so that the upload result can be matched to its
        // picture slot.
        subscribe(apiService.uploadPicture(token, param, part), new PictureUploadCallback(this, view, 0, position));
    }

    public void loadAreas(String token) {
        subscribe(apiService.getChinaCityAreaList(token), new AreaCallback(this, view, 0));
    }

    public void saveInfo(String token, String paramsJson) {
        // Without a token the request goes to the tokenless endpoint
        if (!TextUtils.isEmpty(token)) {
            subscribe(apiService.getMemberInfo(token, paramsJson), new LoginCallback(this, view, 0));
        } else {
            subscribe(apiService.getMemberInfoByMemberId(paramsJson), new LoginAltCallback(this, view, 0));
        }
    }

}
