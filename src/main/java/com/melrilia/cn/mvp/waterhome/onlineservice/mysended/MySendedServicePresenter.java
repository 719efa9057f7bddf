package com.melrilia.cn.mvp.waterhome.onlineservice.mysended;

import com.melrilia.cn.base.BasePresenter;

public class MySendedServicePresenter  extends BasePresenter<MySendedServiceView>{

    public MySendedServicePresenter(MySendedServiceView myView)
    {
        super(myView);
    }

    // pageSize is not sent with the request; pageIndex is only handed to the callback
    public void loadList(String token,int status, int pageSize, int pageIndex){

        // status carries the activity's type value, which is 1.
        subscribe(apiService.getMyPostsList(token,status),new ListRequestCallback(this,view,pageIndex));
    }
}
