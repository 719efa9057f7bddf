/*
 * Presenter for the rescue report screen, with two network calls. One serialises the form fields
 * and picture list to JSON and posts them. The other uploads one picture as a multipart part. Each
 * call runs through the inherited subscribe and delivers its result to the view through its own
 * callback class.
 */
package com.melrilia.cn.mvp.waterlove.rescue.report;

import java.util.List;

import com.melrilia.cn.base.BasePresenter;

import okhttp3.MultipartBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ReportPresenter extends BasePresenter<ReportView> {

    public ReportPresenter(ReportView view) {
        super(view);
    }

    public void submitRescueReport(String url, int projectId, String name, String phoneNumber, String idNumber, String message, List<String> pics) {
        // The shared cache map is cleared first so that keys left by an earlier request do not end
        // up in this JSON body.
        cache.clear();
        cache.put("projectId", projectId);
        cache.put("name", name);
        cache.put("mobile", phoneNumber);
        cache.put("idNumber", idNumber);
        cache.put("description", message);
        // pics goes in as a list, so gson writes it as a JSON array of strings.
        cache.put("pics", pics);
        String json = gson.toJson(cache);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // A response reaches the view through ReportRescueCallback as either showRescueResult or
        // showMessage.
        subscribe(apiService.addReport(url, body),new ReportRescueCallback(this, view, 0));
    }


    /**
     * The multipart part carries the file and body carries the extra form data; the result goes to
     * ReportUploadCallback.
     */
    public void uploadPicture(String url, RequestBody body, MultipartBody.Part part){
        subscribe(apiService.uploadPicture(url, body, part),new ReportUploadCallback(this, view, 0));
    }
}
