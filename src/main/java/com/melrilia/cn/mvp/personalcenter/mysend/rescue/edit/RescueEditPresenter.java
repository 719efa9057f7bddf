/*
 * Presenter for editing a rescue entry: each public method turns its arguments into one API call
 * and hands the resulting stream to subscribe, with a callback bound to this presenter and the
 * view. Picture uploads pass the multipart parts straight through, while the JSON-based updates
 * first wrap their text in a UTF-8 JSON request body.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.edit;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.melrilia.cn.base.BasePresenter;

public class RescueEditPresenter extends BasePresenter<RescueEditView> {

    public RescueEditPresenter(RescueEditView view) {
        super(view);
    }

    public void uploadPicture(String rescueId,RequestBody body, MultipartBody.Part file){
        subscribe(apiService.uploadPicture(rescueId,body,file),new UploadPictureCallback(this,view,0));
    }

    public void submitRescueField(String id,String field){
        subscribe(apiService.updatePre(id,field),new UpdateRescueCallback(this,view,0));
    }

    public void updateRescue(String id, String json) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        subscribe(apiService.updateSeriousillness(id, body), new UpdateResultCallback(this,view,0));
    }

    public void updateRescueImages(String id, List<String> list) {
        // Serializes the list as a JSON array of strings, so two paths become ["a.jpg","b.jpg"] in
        // the request body.
        String json = gson.toJson(list);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        subscribe(apiService.deletePics(id, body), new ToggleCallback(this,view,0));
    }
}
