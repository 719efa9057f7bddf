/*
 * Sends the bank card form to the server as a JSON request body, and BankCardCallback handles the
 * reply.
 */
package com.melrilia.cn.mvp.personalcenter.mybankcard.updatebankcard;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.melrilia.cn.base.BasePresenter;

public class BankCardPresenter extends BasePresenter<BankCardView> {
    public BankCardPresenter(BankCardView view){
        super(view);
    }
	
    /**
     * The json string is sent unchanged as UTF-8 application/json, and the callback always gets
     * request code 0.
     */
    public void submitBankCard(String sessionid, String json) {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body=RequestBody.create(mediaType,json);
        subscribe(apiService.editMyBank(sessionid,body),new BankCardCallback(this,view, 0));
    }
}
