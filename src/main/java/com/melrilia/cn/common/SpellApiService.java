/*
 * Declares the HTTP endpoints the app calls on its backend, one interface method per request, and
 * Retrofit builds the implementation elsewhere. Each method returns an RxJava 2 Observable that
 * emits the response parsed into the named model. A request is sent only when that Observable is
 * subscribed, and every new subscription sends the request again. POST methods take a RequestBody
 * the caller has already encoded, and most carry fixed JSON Content-Type and Accept headers. GET
 * methods send their inputs as query parameters. The interface holds no session state, so each
 * call that needs a token receives it through its accessToken argument.
 */
package com.melrilia.cn.common;

import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.mvp.login.ConfigDataModel;
import com.melrilia.cn.mvp.login.LoginDataModel;
import com.melrilia.cn.mvp.login.regist.RegistDataModel;
import com.melrilia.cn.mvp.login.regist.VerifyCodeModel;
import com.melrilia.cn.mvp.main.AreaDataModel;
import com.melrilia.cn.mvp.main.service.RedPacketDataModel;
import com.melrilia.cn.mvp.message.MessageDataModel;
import com.melrilia.cn.mvp.personalcenter.CurrentSpellDataModel;
import com.melrilia.cn.mvp.personalcenter.VolunteerDataModel;
import com.melrilia.cn.mvp.personalcenter.achievement.AchievementInfoDataModel;
import com.melrilia.cn.mvp.personalcenter.achievement.AchievementListModel;
import com.melrilia.cn.mvp.personalcenter.applyvolunteer.center.myrecommend.MyRecommendListModel;
import com.melrilia.cn.mvp.personalcenter.helpcenter.HelpCenterDataModel;
import com.melrilia.cn.mvp.personalcenter.helpcredentials.HelpCredentialsListModel;
import com.melrilia.cn.mvp.personalcenter.helpcredentials.details.CredentialsDetailsModel;
import com.melrilia.cn.mvp.personalcenter.helpcredentials.details.balance.BalanceListModel;
import com.melrilia.cn.mvp.personalcenter.helpcredentials.recharge.DiscountDataModel;
import com.melrilia.cn.mvp.personalcenter.loveaccount.LoveAccountDataModel;
import com.melrilia.cn.mvp.personalcenter.loveaccount.income.BudgetListModel;
import com.melrilia.cn.mvp.personalcenter.myattention.MyAttentionListModel;
import com.melrilia.cn.mvp.personalcenter.mybankcard.BankCardListModel;
import com.melrilia.cn.mvp.personalcenter.mycollection.MyCollectionListModel;
import com.melrilia.cn.mvp.personalcenter.mymoney.MyMoneyListModel;
import com.melrilia.cn.mvp.personalcenter.mymoney.withdrawlist.WithdrawListModel;
import com.melrilia.cn.mvp.personalcenter.myorder.MyOrderListModel;
import com.melrilia.cn.mvp.personalcenter.myorder.applyrefund.ApplyRefundDataModel;
import com.melrilia.cn.mvp.personalcenter.myorder.couponcode.CouponCodeDataModel;
import com.melrilia.cn.mvp.personalcenter.myorder.details.OrderDetailsDataModel;
import com.melrilia.cn.mvp.personalcenter.myrecommend.RecommendListModel;
import com.melrilia.cn.mvp.personalcenter.mysend.rescue.earlyend.EarlyEndModel;
import com.melrilia.cn.mvp.personalcenter.mysend.rescue.edit.UpdateRescueModel;
import com.melrilia.cn.mvp.personalcenter.mysend.rescue.end.WaterRescueRandomModel;
import com.melrilia.cn.mvp.personalcenter.mysend.rescue.prove.RescueErrorDataModel;
import com.melrilia.cn.mvp.personalcenter.myspell.send.MySpellListModel;
import com.melrilia.cn.mvp.personalcenter.personalinfo.levelexpalin.LevelDataModel;
import com.melrilia.cn.mvp.personalcenter.setting.VersionDataModel;
import com.melrilia.cn.mvp.personalcenter.setting.information.UploadHeadPicModel;
import com.melrilia.cn.mvp.qualityshop.orderonline.MerchantInfoModel;
import com.melrilia.cn.mvp.qualityshop.orderonline.evaluate.EvaluateDataModel;
import com.melrilia.cn.mvp.qualityshop.orderonline.info.lovecontribution.LoveContributionDataModel;
import com.melrilia.cn.mvp.qualityshop.orderonline.product.ProductDataModel;
import com.melrilia.cn.mvp.spell.LoveSpellDataModel;
import com.melrilia.cn.mvp.waterhome.BannerDataModel;
import com.melrilia.cn.mvp.waterhome.DailySpellDataModel;
import com.melrilia.cn.mvp.waterhome.SpellDataModel;
import com.melrilia.cn.mvp.waterhome.dailyspell.DailyTodaySpellDataModel;
import com.melrilia.cn.mvp.waterhome.dailyspell.MerchantGroupActivityDataModel;
import com.melrilia.cn.mvp.waterhome.dailyspell.details.AssembleDetailsDataModel;
import com.melrilia.cn.mvp.waterhome.dailyspell.details.AssembleTipsDataModel;
import com.melrilia.cn.mvp.waterhome.dailyspell.details.oerder.SubmitAssembleOrderDataModel;
import com.melrilia.cn.mvp.waterhome.dailyspell.details.oerder.success.OrderInfoPayDataModel;
import com.melrilia.cn.mvp.waterhome.exhibite.DailySpellExhibiteDataModel;
import com.melrilia.cn.mvp.waterhome.filter.FoodTypeDataModel;
import com.melrilia.cn.mvp.waterhome.lovemoney.LoveMoneyListModel;
import com.melrilia.cn.mvp.waterhome.lovetransmit.HelpListModel;
import com.melrilia.cn.mvp.waterhome.lovetransmit.LoveTransmitListModel;
import com.melrilia.cn.mvp.waterhome.lovetransmit.LoveTransmitTopDataModel;
import com.melrilia.cn.mvp.waterhome.newshop.MerchantDataModel;
import com.melrilia.cn.mvp.waterhome.onlineservice.OnlineServiceListModel;
import com.melrilia.cn.mvp.waterhome.onlineservice.mysended.MySendedServiceListModel;
import com.melrilia.cn.mvp.waterhome.searchmerchant.SearchMerchantDataModel;
import com.melrilia.cn.mvp.waterhome.searchmerchant.info.SearchMerchantInfoDataModel;
import com.melrilia.cn.mvp.waterhome.sendspell.ArticleDataModel;
import com.melrilia.cn.mvp.waterhome.sendspell.SendSpellDataModel;
import com.melrilia.cn.mvp.waterhome.sendspell.address.AllCityDataModel;
import com.melrilia.cn.mvp.waterhome.sendspell.address.PopularCityDataModel;
import com.melrilia.cn.mvp.waterhome.spelldetails.JoinSpellDataModel;
import com.melrilia.cn.mvp.waterhome.spelldetails.SpellDetailsDataModel;
import com.melrilia.cn.mvp.waterhome.spelldetails.SpellDynamicDataModel;
import com.melrilia.cn.mvp.waterhome.spelldetails.SpellFriendDataModel;
import com.melrilia.cn.mvp.waterhome.spelldetails.groupchat.GroupChatDataModel;
import com.melrilia.cn.mvp.waterhome.spelldetails.groupchat.HistoryMessageDataModel;
import com.melrilia.cn.mvp.waterhome.spelldetails.submitorder.SubmitOrderDataModel;
import com.melrilia.cn.mvp.waterhome.spellshow.SpellShowDataModel;
import com.melrilia.cn.mvp.waterhome.spellshow.details.CommentDataModel;
import com.melrilia.cn.mvp.waterhome.spellshow.details.SpellShowCommentDataModel;
import com.melrilia.cn.mvp.waterhome.spellshow.details.SpellShowDetailsDataModel;
import com.melrilia.cn.mvp.waterhome.thankguys.details.CommentArticleDataModel;
import com.melrilia.cn.mvp.waterhome.thankguys.details.ThankGuysCommentListModel;
import com.melrilia.cn.mvp.waterhome.thankguys.details.ThankGuysDetailsDataModel;
import com.melrilia.cn.mvp.waterhome.todaydeal.GoodsDataModel;
import com.melrilia.cn.mvp.waterhome.todaydeal.details.MerchantDetailsDataModel;
import com.melrilia.cn.mvp.waterhome.todaydeal.details.ShopCartDataModel;
import com.melrilia.cn.mvp.waterlove.bless.WaterBlessListModel;
import com.melrilia.cn.mvp.waterlove.bless.details.BlessDetailsDataModel;
import com.melrilia.cn.mvp.waterlove.bless.details.BlessRecordListModel;
import com.melrilia.cn.mvp.waterlove.bless.details.CommentBlessModel;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.AliPayModel;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.BlessForHeModel;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.PayModel;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.WeChatPayDataModel;
import com.melrilia.cn.mvp.waterlove.help.GetPlanCountModel;
import com.melrilia.cn.mvp.waterlove.help.JoinPlanNumModel;
import com.melrilia.cn.mvp.waterlove.rescue.WaterRescueListModel;
import com.melrilia.cn.mvp.waterlove.rescue.WaterRescueTopDataModel;
import com.melrilia.cn.mvp.waterlove.rescue.details.CollectionDataModel;
import com.melrilia.cn.mvp.waterlove.rescue.details.CommentRescueModel;
import com.melrilia.cn.mvp.waterlove.rescue.details.DynamicListModel;
import com.melrilia.cn.mvp.waterlove.rescue.details.GetRescueDetailsDataModel;
import com.melrilia.cn.mvp.waterlove.rescue.details.GetThankGuysIdModel;
import com.melrilia.cn.mvp.waterlove.rescue.details.LoveDonationListModel;
import com.melrilia.cn.mvp.waterlove.rescue.details.LoveListModel;
import com.melrilia.cn.mvp.waterlove.rescue.details.ReplyListModel;
import com.melrilia.cn.mvp.waterlove.rescue.details.helpforhe.LoveInfoDataModel;
import com.melrilia.cn.mvp.waterlove.rescue.details.helpforhe.PayValueModel;
import com.melrilia.cn.mvp.waterlove.rescue.details.helpforhe.RandomMerchantModel;
import com.melrilia.cn.mvp.waterlove.rescue.details.provelist.ProveListModel;
import com.melrilia.cn.mvp.waterlove.rescue.report.UploadPictureDataModel;
import com.melrilia.cn.mvp.waterlove.send.bless.SendBlessModel;
import com.melrilia.cn.mvp.waterlove.send.rescue.SendRescueModel;
import com.melrilia.cn.mvp.waterlove.send.rescue.sickinfo.SickInfoDataModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface SpellApiService {
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/customer/member/regMemberByMobile")
    io.reactivex.Observable<RegistDataModel> regMemberByMobile(@Body RequestBody body);

    /**
     * Like registration, this request carries no token. The VerifyCodeModel it emits is whatever
     * the server returns for this call. Nothing in this interface links it to a later registration
     * or binding request, so the caller must carry the mobile number and code forward.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/base/sms/sendCode")
    io.reactivex.Observable<VerifyCodeModel> getVerifyCode(@Body RequestBody body);

    /**
     * The four login methods differ only in path and in the body the caller builds. All of them
     * emit LoginDataModel, the same model that getMemberInfo and getMemberInfoByMemberId return,
     * so one handler can process the result of any of them.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/customer/member/loginByMobile")
    io.reactivex.Observable<LoginDataModel> loginByMobile(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/customer/member/loginByQQ")
    io.reactivex.Observable<LoginDataModel> loginByQQ(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/customer/member/loginByWeChat")
    io.reactivex.Observable<LoginDataModel> loginByWeChat(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/customer/member/loginByWeibo")
    io.reactivex.Observable<LoginDataModel> loginByWeibo(@Body RequestBody body);

    /**
     * This is the first method that needs a token. If accessToken is null, Retrofit leaves the
     * header out and the server gets the request without one. createOrderWeChatPay also returns
     * WeChatPayDataModel but posts to a different path, so the caller must choose the method that
     * matches the order it is paying.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/pay/weChatPay/orders")
    io.reactivex.Observable<WeChatPayDataModel> getWeXinPayInfo(@Header("accessToken") String accessToken, @Body RequestBody body);

    @GET("/api/customer/member/getMemberInfo")
    io.reactivex.Observable<LoginDataModel> getMemberInfo(@Header("accessToken") String accessToken, @Query("memberId") String memberId);

    /**
     * Posts to a different path from updateMemberInfo and updatePassword, although all three take
     * the same kind of JSON body and return a bare BaseModel. Choosing the wrong method sends the
     * body to the wrong endpoint.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/customer/member/updateMemberArchives")
    io.reactivex.Observable<BaseModel> updateMemberArchives(@Header("accessToken") String accessToken, @Body RequestBody body);

    /**
     * The result carries only the base status fields. Any id of the new show has to be fetched
     * afterwards, for example through getGroupShowPage.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/merchant/groupShow/save")
    io.reactivex.Observable<BaseModel> saveGroupShow(@Header("accessToken") String accessToken, @Body RequestBody body);

    /**
     * Query parameters appear in the order they are declared. For example, (116.4, 39.9, "5",
     * null, 10, 1) becomes "?longitude=116.4&latitude=39.9&distance=5&pageSize=10&pageNum=1", with
     * merchantId left out because it is null. The coordinates are primitives and are always sent,
     * as "0.0" if nothing was set.
     */
    @GET("/api/merchant/groupShow/getGroupShowPageByParam")
    io.reactivex.Observable<SpellShowDataModel> getGroupShowPage(@Query("longitude") double longitude, @Query("latitude") double latitude, @Query("distance") String distance,
                                           @Query("merchantId") String merchantId, @Query("pageSize") int pageSize, @Query("pageNum") int pageNum);

    /**
     * bizType is an int, so it is always present and one endpoint can serve comments for several
     * kinds of item, told apart by bizType and bizId. addComment and addCommentReply are the
     * matching write calls.
     */
    @GET("/api/base/comment/getCommentAndCommentReplyPage")
    io.reactivex.Observable<SpellShowCommentDataModel> getCommentReplyPage(@Header("accessToken") String accessToken, @Query("pageSize") int pageSize, @Query("pageNum") int pageNum,
                                           @Query("bizType") int bizType, @Query("bizId") String bizId);

    /**
     * groupNo and id are both optional in the URL, and whichever is null is omitted. The token
     * header is sent even though the coordinates are the only required inputs.
     */
    @GET("/api/merchant/groupShow/getGroupShowDetails")
    io.reactivex.Observable<SpellShowDetailsDataModel> getGroupShowDetails(@Header("accessToken") String accessToken, @Query("longitude") double longitude, @Query("latitude") double latitude, @Query("groupNo") String groupNo, @Query("id") String id);

    /**
     * Unlike addCommentReply below, which emits only BaseModel, this returns a CommentDataModel.
     * Code that needs the stored comment back must use this method.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/base/comment/add")
    io.reactivex.Observable<CommentDataModel> addComment(@Header("accessToken") String accessToken, @Body RequestBody body);
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/base/commentReply/add")
    io.reactivex.Observable<BaseModel> addCommentReply(@Header("accessToken") String accessToken, @Body RequestBody body);

    @GET("/api/order/groupOrder/queryGroupOrderShowList")
    io.reactivex.Observable<SpellDataModel> queryGroupOrderShowList(@Query("longitude") double longitude, @Query("latitude") double latitude, @Query("cityCode") String city);

    /**
     * Of the nine parameters, only the doubles and the paging ints are always sent. For example,
     * gender null and groupType "1" yield "...&distance=...&groupType=1&pageSize=...", with gender
     * simply absent.
     */
    @GET("/api/order/groupOrder/queryGroupOrderPage")
    io.reactivex.Observable<LoveSpellDataModel> queryGroupOrderPage(@Header("accessToken") String accessToken, @Query("longitude") double longitude, @Query("latitude") double latitude,
                                              @Query("distance") String distance, @Query("gender") String gender, @Query("groupType") String groupType,
                                              @Query("pageSize") int pageSize, @Query("pageNum") int pageNum, @Query("cityCode") String cityCode);

    /**
     * This starts the group order flow that join, exit, kickOut and close continue. All of these
     * post a caller-built JSON body and need the token. Only createGroupOrder emits
     * SendSpellDataModel.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/order/groupOrder/create")
    io.reactivex.Observable<SendSpellDataModel> createGroupOrder(@Header("accessToken") String accessToken, @Body RequestBody body);

    /**
     * join, exit and kickOut all emit JoinSpellDataModel, so one response handler can refresh
     * membership after any of the three. Only the path decides which action the server performs.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/order/groupOrder/join")
    io.reactivex.Observable<JoinSpellDataModel> joinGroupOrder(@Header("accessToken") String accessToken, @Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/order/groupOrder/exit")
    io.reactivex.Observable<JoinSpellDataModel> exitGroupOrder(@Header("accessToken") String accessToken, @Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/order/groupOrder/kickOut")
    io.reactivex.Observable<JoinSpellDataModel> kickOutGroupMember(@Header("accessToken") String accessToken, @Body RequestBody body);

    /**
     * Closing returns just BaseModel, unlike the membership calls above. The caller gets no
     * updated group state back and has to re-query it, for example with queryGroupOrderInfo.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/order/groupOrder/close")
    io.reactivex.Observable<BaseModel> closeGroupOrder(@Header("accessToken") String accessToken, @Body RequestBody body);

    /**
     * This takes the same nine query keys as getGoodsListForIndex, but latitude is declared before
     * longitude here while getGroupShowPage declares them the other way round. Since the server
     * reads them by key, swapping two double arguments at a call site compiles cleanly but sends
     * the wrong values.
     */
    @GET("/api/merchant/merchant/getMerchantListForIndex")
    io.reactivex.Observable<MerchantDataModel> getMerchantListForIndex(@Query("type") int type, @Query("regionCode") String regionCode, @Query("cityCode") String cityCode,
                                                 @Query("latitude") double latitude, @Query("longitude") double longitude, @Query("distance") String distance,
                                                 @Query("categoryCode") String categoryCode, @Query("pageSize") int pageSize, @Query("pageNum") int pageNum);

    /**
     * This mirrors getMerchantListForIndex with only the path and model changed. A change to one
     * list's filters usually needs the same change here so both index lists keep the same keys.
     */
    @GET("/api/product/groupGoods/getGoodsListForIndex")
    io.reactivex.Observable<GoodsDataModel> getGoodsListForIndex(@Query("type") int type, @Query("regionCode") String regionCode, @Query("cityCode") String cityCode,
                                          @Query("latitude") double latitude, @Query("longitude") double longitude, @Query("distance") String distance,
                                          @Query("categoryCode") String categoryCode, @Query("pageSize") int pageSize, @Query("pageNum") int pageNum);

    /**
     * It takes no token, so the result can only depend on the merchant and the coordinates. A null
     * merchantId drops the key, but the coordinates are always sent.
     */
    @GET("/api/order/groupOrder/queryTodayGroupOrder")
    io.reactivex.Observable<DailyTodaySpellDataModel> queryTodayGroupOrder(@Query("merchantId") String merchantId, @Query("longitude") double longitude, @Query("latitude") double latitude);

    /**
     * The Java parameter id is sent as topicId, and city is sent as cityCode. topicId is an int,
     * so it is always present, and 0 goes out as "topicId=0".
     */
    @GET("/api/merchant/groupActivity/getGroupActivityInfo")
    io.reactivex.Observable<DailySpellExhibiteDataModel> getGroupActivityInfo(@Query("topicId") int id, @Query("longitude") double longitude, @Query("latitude") double latitude,@Query("cityCode") String city);

    @GET("/api/merchant/groupActivity/getMerchantGroupActivityList")
    io.reactivex.Observable<MerchantGroupActivityDataModel> getMerchantGroupActivityList(@Query("merchantId") String merchantId);

    /**
     * The merchantId argument goes out under the key "id", not "merchantId". Renaming the Java
     * parameter does not change the request.
     */
    @GET("/api/merchant/merchant/getMerchantInfo")
    io.reactivex.Observable<MerchantInfoModel> getMerchantInfo(@Header("accessToken") String accessToken, @Query("id") String merchantId);

    /**
     * saveCollection and cancelCollection change server state through a GET that carries
     * merchantId in the query. Nothing here stops repeated calls, so what happens on a duplicate
     * save or cancel is up to the server.
     */
    @GET("/api/customer/collect/save")
    io.reactivex.Observable<BaseModel> saveCollection(@Header("accessToken") String accessToken, @Query("merchantId") String merchantId);

    @GET("/api/customer/collect/cancelCollection")
    io.reactivex.Observable<BaseModel> cancelCollection(@Header("accessToken") String accessToken, @Query("merchantId") String merchantId);

    /**
     * It takes no parameters and no token. Each subscription sends a new request, so a screen that
     * subscribes again refetches the whole city list.
     */
    @GET("/api/base/cityArea/getCityList")
    io.reactivex.Observable<AllCityDataModel> getCityList();

    /**
     * Like getCityList, it takes no arguments. It returns PopularCityDataModel, a separate model,
     * so popular and full city lists are parsed independently.
     */
    @GET("/api/base/cityArea/getHotCity")
    io.reactivex.Observable<PopularCityDataModel> getPopularCity();

    /**
     * getAdverteList and getHomeList both take no input. They can be subscribed in parallel
     * because neither depends on the other's result.
     */
    @GET("/api/operate/adverte/getAdverteList")
    io.reactivex.Observable<BannerDataModel> getAdverteList();

    @GET("/api/operate/adverteColumn/getHomeList")
    io.reactivex.Observable<DailySpellDataModel> getHomeList();

    /**
     * It is keyed only by groupNo. The coordinates are always sent as well, as "0.0" if they are
     * unknown.
     */
    @GET("/api/order/groupOrder/queryGroupOrderInfo")
    io.reactivex.Observable<SpellDetailsDataModel> queryGroupOrderInfo(@Header("accessToken") String accessToken, @Query("longitude") double longitude,
                                                 @Query("latitude") double latitude, @Query("groupNo") String groupNo);

    /**
     * type is an int here, but delMyGroupOrder takes its type as a String. A missing type is
     * therefore sent as "0" here and left out there.
     */
    @GET("/api/order/groupOrder/queryMyGroupOrder")
    io.reactivex.Observable<MySpellListModel> queryMyGroupOrder(@Header("accessToken") String accessToken, @Query("pageSize") int pageSize, @Query("pageNum") int pageNum, @Query("type") int type);

    /**
     * The deletion travels as a GET, with groupNo and type in the URL. A null type drops the key
     * rather than sending an empty value.
     */
    @GET("/api/order/groupOrder/delMyGroupOrder")
    io.reactivex.Observable<BaseModel> delMyGroupOrder(@Header("accessToken") String accessToken, @Query("groupNo") String groupNo,
                                 @Query("type") String type);

    @GET("/api/order/groupOrder/queryCurrentGroupOrder")
    io.reactivex.Observable<CurrentSpellDataModel> queryCurrentGroupOrder(@Header("accessToken") String accessToken);

    /**
     * This needs both the token and groupNo. With a null groupNo, only the token reaches the
     * server.
     */
    @GET("/api/order/groupOrder/queryGroupFriendInfo")
    io.reactivex.Observable<SpellFriendDataModel> queryGroupFriendInfo(@Header("accessToken") String accessToken, @Query("groupNo") String groupNo);

    /**
     * The single query key is orderNo, even though the method lists group log entries.
     */
    @GET("/api/order/groupLog/getGroupLogPageListByParam")
    io.reactivex.Observable<SpellDynamicDataModel> getGroupLogPageListByParam(@Header("accessToken") String accessToken, @Query("orderNo") String orderNo);

    @GET("/api/order/groupOrder/queryHistoryMessage")
    io.reactivex.Observable<HistoryMessageDataModel> queryHistoryMessage(@Header("accessToken") String accessToken, @Query("groupId") String groupId, @Query("groupNo") String groupNo);

    /**
     * userName and groupId are both optional query keys. Each one that is null is omitted
     * independently.
     */
    @GET("/api/customer/IM/getIMMemberList")
    io.reactivex.Observable<GroupChatDataModel> getIMMemberList(@Header("accessToken") String accessToken, @Query("userName") String userName, @Query("groupId") String groupId);

    /**
     * The Java name getGoodsInfo differs from the path segment getGoodsInfoForIndex. Search for
     * the path rather than the method name when tracing server behaviour.
     */
    @GET("/api/product/groupGoods/getGoodsInfoForIndex")
    io.reactivex.Observable<MerchantDetailsDataModel> getGoodsInfo(@Header("accessToken") String accessToken, @Query("id") String id);

    /**
     * getShoppingCartListByOrderNo sends the same two keys, groupNo and merchantId, to a different
     * path and parses the reply as SubmitOrderDataModel. The choice of method decides both the
     * endpoint and the model.
     */
    @GET("/api/order/shoppingCart/getShoppingCartList")
    io.reactivex.Observable<ShopCartDataModel> getShoppingCartList(@Header("accessToken") String accessToken, @Query("groupNo") String groupNo,
                                             @Query("merchantId") String merchantId);

    @GET("/api/customer/collect/getCollectMerchantPageList")
    io.reactivex.Observable<MyCollectionListModel> getCollectMerchantPageList(@Header("accessToken") String accessToken, @Query("pageSize") int pageSize, @Query("pageNum") int pageNum);

    /**
     * No token is sent, so an article can be read without one. A null id drops the only parameter.
     */
    @GET("/api/forum/article/getArticleById")
    io.reactivex.Observable<ArticleDataModel> getArticleById(@Query("id") String id);

    @GET("/api/pay/volunteerClear/findVolunteerClearInfo")
    io.reactivex.Observable<AchievementInfoDataModel> getVolunteerClearInfo(@Header("accessToken") String accessToken);

    /**
     * This is the paged counterpart of getVolunteerClearInfo. pageSize and pageNum are ints and
     * always appear, for example "?pageSize=20&pageNum=1".
     */
    @GET("/api/pay/volunteerClear/getVolunteerClearList")
    io.reactivex.Observable<AchievementListModel> getVolunteerClearList(@Header("accessToken") String accessToken, @Query("pageSize") int pageSize, @Query("pageNum") int pageNum);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/customer/volunteer/addVolunteerInfo")
    io.reactivex.Observable<BaseModel> addVolunteerInfo(@Header("accessToken") String accessToken, @Body RequestBody body);

    /**
     * Unlike addVolunteerInfo above, which returns BaseModel, this emits VolunteerDataModel. That
     * is the same model getVolunteerInfoByProjectId and getVolunteerByMemberId return, so the
     * created record can be handled like a fetched one.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/customer/volunteer/add")
    io.reactivex.Observable<VolunteerDataModel> addVolunteer(@Header("accessToken") String accessToken, @Body RequestBody body);

    /**
     * This posts the body to the member path, not the volunteer path, and needs the token. The
     * reply carries only base status.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/customer/member/createMemberByVolunteer")
    io.reactivex.Observable<BaseModel> createMemberByVolunteer(@Header("accessToken") String accessToken, @Body RequestBody body);

    @GET("/api/order/orderMsg/queryOrderMsg")
    io.reactivex.Observable<MessageDataModel> queryOrderMsg(@Header("accessToken") String accessToken);

    @GET("/api/customer/memberLevel/getAll")
    io.reactivex.Observable<LevelDataModel> getAllMemberLevels();

    /**
     * The write to this collection goes through a POST with a JSON body. The merchant collection
     * calls above use GET with a query key instead.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/help/seriousillness/collect")
    io.reactivex.Observable<BaseModel> collectSeriousillness(@Header("accessToken") String accessToken, @Body RequestBody body);

    /**
     * projectId is an int here, so it is always sent, as "projectId=0" when unset.
     * getVolunteerInfoByProjectId and getJoinFriendDonationInfo take projectId as a String and
     * omit it when it is null.
     */
    @GET("/api/help/seriousillness/getSeriousillnessInfoByProjectId")
    io.reactivex.Observable<GetRescueDetailsDataModel> getSeriousillnessInfo(@Header("accessToken") String accessToken, @Query("projectId") int projectId);

    @GET("/api/customer/volunteer/getVolunteerInfoByProjectId")
    io.reactivex.Observable<VolunteerDataModel> getVolunteerInfoByProjectId(@Header("accessToken") String accessToken, @Query("projectId") String id);

    @GET("/api/help/joinFriend/getJoinFriendDonationInfo")
    io.reactivex.Observable<HelpListModel> getJoinFriendDonationInfo(@Header("accessToken") String accessToken, @Query("projectId") String id);

    /**
     * maxId is a String, so null drops it while the paging ints stay. For example, (token, 7, 10,
     * 2, null) yields "?projectId=7&pageSize=10&pageNum=2".
     */
    @GET("/api/help/fundraising/getFundraisingPageListByProjectId")
    io.reactivex.Observable<LoveDonationListModel> getFundraisingPageList(@Header("accessToken") String accessToken, @Query("projectId") int projectId, @Query("pageSize") int pageSize, @Query("pageNum") int pageNum, @Query("maxId") String maxId);

    @GET("/api/help/fundraising/getTopFundraisingList")
    io.reactivex.Observable<LoveListModel> getTopFundraisingList(@Header("accessToken") String accessToken, @Query("projectId") int projectId);

    /**
     * It takes no token or arguments. It emits WaterRescueTopDataModel, a different model from the
     * paged list below it.
     */
    @GET("/api/help/seriousillness/getSeriousillnessShowList")
    io.reactivex.Observable<WaterRescueTopDataModel> getSeriousillnessShowList();

    @GET("/api/help/seriousillness/getSeriousillnessPageList")
    io.reactivex.Observable<WaterRescueListModel> getSeriousillnessPageList(@Query("pageSize") int pageSize, @Query("pageNum") int pageNum);

    /**
     * getMySeriousillnessBlessPageList calls the same path with the same arguments but parses the
     * reply as WaterBlessListModel. The caller picks the method whose model fits the type it
     * passes.
     */
    @GET("/api/help/seriousillness/getMySeriousillnessPageList")
    io.reactivex.Observable<WaterRescueListModel> getMySeriousillnessPageList(@Header("accessToken") String accessToken, @Query("pageSize") int pageSize, @Query("pageNum") int pageNum, @Query("type") int type);

    @GET("/api/help/seriousillness/getMySeriousillnessPageList")
    io.reactivex.Observable<WaterBlessListModel> getMySeriousillnessBlessPageList(@Header("accessToken") String accessToken, @Query("pageSize") int pageSize, @Query("pageNum") int pageNum, @Query("type") int type);

    /**
     * No token is sent. All three query values are ints, so every request carries projectId,
     * pageSize and pageNum.
     */
    @GET("/api/help/pray/getPrayPageListByProjectId")
    io.reactivex.Observable<BlessRecordListModel> getPrayPageListByProjectId(@Query("projectId") int projectId, @Query("pageSize") int pageSize, @Query("pageNum") int pageNum);

    @GET("/api/help/pray/getPrayInfoByProjectId")
    io.reactivex.Observable<BlessDetailsDataModel> getPrayInfoByProjectId(@Query("projectId") int projectId);

    /**
     * This is the unfiltered, token-free paged list. Per-user lists come from
     * getMySeriousillnessBlessPageList instead.
     */
    @GET("/api/help/pray/getPrayPageList")
    io.reactivex.Observable<WaterBlessListModel> getPrayPageList(@Query("pageSize") int pageSize, @Query("pageNum") int pageNum);

    @GET("/api/help/loveCount/getMemberLoveInfo")
    io.reactivex.Observable<LoveTransmitTopDataModel> getMemberLoveInfo(@Header("accessToken") String accessToken);

    /**
     * getWithdrawalList sends no token, while findWithdrawalsList just below requires one. The two
     * return different models, LoveMoneyListModel and MyMoneyListModel.
     */
    @GET("/api/help/withdrawals/getWithdrawalList")
    io.reactivex.Observable<LoveMoneyListModel> getWithdrawalList();

    @GET("/api/help/withdrawals/findWithdrawalsList")
    io.reactivex.Observable<MyMoneyListModel> findWithdrawalsList(@Header("accessToken") String accessToken);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/help/withdrawals/addWithdrawals")
    io.reactivex.Observable<BaseModel> addWithdrawals(@Header("accessToken") String accessToken, @Body RequestBody body);

    /**
     * projectId, pageSize and pageNum are ints, so all three are always present, for example
     * "?projectId=3&pageSize=10&pageNum=1".
     */
    @GET("/api/help/withdrawalsDetail/findWithdrawalsDetailPageList")
    io.reactivex.Observable<WithdrawListModel> findWithdrawalsDetailPageList(@Header("accessToken") String accessToken, @Query("projectId") int projectId, @Query("pageSize") int pageSize, @Query("pageNum") int pageNum);

    /**
     * type is a String here, so a null type is left out and the server sees only paging and the
     * token.
     */
    @GET("/api/order/order/findMyOrder")
    io.reactivex.Observable<MyOrderListModel> findMyOrder(@Header("accessToken") String accessToken, @Query("pageSize") int pageSize, @Query("pageNum") int pageNum, @Query("type") String type);

    /**
     * This fetches data ahead of applyRefund, which then posts the caller's JSON body. The
     * interface does not enforce that order; the caller does.
     */
    @GET("/api/order/refundOrder/getApplyRefundPre")
    io.reactivex.Observable<ApplyRefundDataModel> applyRefundPre(@Header("accessToken") String accessToken, @Query("orderNo") String orderNo);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/order/refundOrder/applyRefund")
    io.reactivex.Observable<BaseModel> applyRefund(@Header("accessToken") String accessToken, @Body RequestBody body);

    /**
     * Annotation order does not matter to Retrofit. On a GET with no body, the declared
     * Content-Type is added as a plain request header. The phone argument is sent under the key
     * "mobile".
     */
    @GET("/api/customer/member/checkRegMobile")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    io.reactivex.Observable<BaseModel> checkRegMobile(@Header("accessToken") String accessToken, @Query("mobile") String phone);

    /**
     * The mobile number and code both travel in the query string of a GET. A null code drops that
     * key, and the request still goes out.
     */
    @GET("/api/customer/member/bindMobile")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    io.reactivex.Observable<BaseModel> bindMobile(@Header("accessToken") String accessToken, @Query("mobile") String phone, @Query("code") String code);

    /**
     * The clearing request is posted with the token. Its reply is only BaseModel, so the cleared
     * amounts have to be read back through getVolunteerClearInfo.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/pay/volunteerClear/processClear")
    io.reactivex.Observable<BaseModel> processVolunteerClear(@Header("accessToken") String accessToken, @Body RequestBody body);

    @GET("/api/customer/volunteer/getVolunteerByMemberId")
    io.reactivex.Observable<VolunteerDataModel> getVolunteerByMemberId(@Header("accessToken") String accessToken);

    /**
     * orderNo and type are both Strings in the query, and either one is omitted when null.
     */
    @GET("/api/order/order/delMyOrder")
    io.reactivex.Observable<BaseModel> deleteMyOrder(@Header("accessToken") String accessToken, @Query("orderNo") String orderNo, @Query("type") String type);

    /**
     * Message deletion is keyed by groupNo, while modifyMsgStatus below is keyed by orderNo.
     * Passing the wrong number to either call still produces a valid request.
     */
    @GET("/api/order/orderMsg/delOrderMsg")
    io.reactivex.Observable<BaseModel> deleteOrderMsg(@Header("accessToken") String accessToken, @Query("groupNo") String groupNo);

    @GET("/api/order/orderMsg/modifyMsgStatus")
    io.reactivex.Observable<BaseModel> modifyMsgStatus(@Header("accessToken") String accessToken, @Query("orderNo") String orderNo);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/help/report/add")
    io.reactivex.Observable<BaseModel> addReport(@Header("accessToken") String accessToken, @Body RequestBody body);

    /**
     * The proof is posted as a JSON body. Any pictures must already be uploaded through
     * uploadPicture, since this method sends no multipart parts.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/help/seriousillnessProof/add")
    io.reactivex.Observable<BaseModel> addSeriousillnessProof(@Header("accessToken") String accessToken, @Body RequestBody body);

    /**
     * projectId is a String here, so null omits it, unlike the int projectId methods nearby.
     */
    @GET("/api/help/seriousillness/getVerificationInfoByProjectId")
    io.reactivex.Observable<RescueErrorDataModel> getVerificationInfoByProjectId(@Header("accessToken") String accessToken, @Query("projectId") String projectId);

    /**
     * addPray emits BlessForHeModel, while addPrayReply below emits CommentBlessModel. The reply
     * methods for fundraising, dynamics and illness all emit CommentRescueModel.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/help/pray/add")
    io.reactivex.Observable<BlessForHeModel> addPray(@Header("accessToken") String accessToken, @Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/help/prayReply/add")
    io.reactivex.Observable<CommentBlessModel> addPrayReply(@Header("accessToken") String accessToken, @Body RequestBody body);

    /**
     * addSeriousillnessDynamicReply and addSeriousillnessReply share this CommentRescueModel. Each
     * posts to its own path.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/help/fundraisingReplay/add")
    io.reactivex.Observable<CommentRescueModel> addFundraisingReply(@Header("accessToken") String accessToken, @Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/help/seriousillness/updateShareInfo")
    io.reactivex.Observable<BaseModel> updateShareInfo(@Header("accessToken") String accessToken, @Body RequestBody body);

    /**
     * Pictures are deleted by a POST whose JSON body names them, rather than by query keys as the
     * order deletions do.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/base/file/deletePics")
    io.reactivex.Observable<BaseModel> deletePics(@Header("accessToken") String accessToken, @Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/base/thumb/save")
    io.reactivex.Observable<BaseModel> saveThumb(@Header("accessToken") String accessToken, @Body RequestBody body);

    /**
     * updatePassword and retrievePassword both send the token header along with the body. They
     * post to different member paths.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/customer/member/updatePassword")
    io.reactivex.Observable<BaseModel> updatePassword(@Header("accessToken") String accessToken, @Body RequestBody body);

    /**
     * createAlipayOrder also returns AliPayModel but posts to a different pay path. Which of the
     * two a checkout uses decides which server flow handles it.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/pay/orderAliPay/orders")
    io.reactivex.Observable<AliPayModel> createOrderAliPay(@Header("accessToken") String accessToken, @Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/pay/orderWeChatPay/orders")
    io.reactivex.Observable<WeChatPayDataModel> createOrderWeChatPay(@Header("accessToken") String accessToken, @Body RequestBody body);

    /**
     * createRecharge, submitOrder and createInvitationOrder also emit PayModel, so one payment
     * handler can follow any of these calls.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/pay/recharge/createPlanRecharge")
    io.reactivex.Observable<PayModel> createPlanRecharge(@Header("accessToken") String accessToken, @Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/customer/member/retrievePassword")
    io.reactivex.Observable<BaseModel> retrievePassword(@Header("accessToken") String accessToken, @Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/customer/member/editMobile")
    io.reactivex.Observable<BaseModel> editMobile(@Header("accessToken") String accessToken, @Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/customer/memberBank/editMyBank")
    io.reactivex.Observable<BaseModel> editMyBank(@Header("accessToken") String accessToken, @Body RequestBody body);

    /**
     * It takes no token and no arguments. getPlanCountInfoByType narrows the counts with an int
     * planId that is always sent.
     */
    @GET("/api/invitation/plan/getPlanCountInfo")
    io.reactivex.Observable<JoinPlanNumModel> getPlanCountInfo();

    @GET("/api/invitation/plan/getPlanCountInfoByType")
    io.reactivex.Observable<GetPlanCountModel> getPlanCountInfoByType(@Query("planId") int planId);

    @GET("/api/customer/recommend/getPageList")
    io.reactivex.Observable<RecommendListModel> getRecommendPageList(@Header("accessToken") String accessToken, @Query("longitude") double longitude,
                                               @Query("latitude") double latitude, @Query("pageSize") int pageSize, @Query("pageNum") int pageNum);

    /**
     * tradeNo is optional in the URL, but the coordinates are not. A null tradeNo gives a request
     * with only the coordinates and the token.
     */
    @GET("/api/merchant/merchant/queryRandomMerchantInfo")
    io.reactivex.Observable<RandomMerchantModel> queryRandomMerchantInfo(@Header("accessToken") String accessToken, @Query("tradeNo") String tradeNo,
                                                   @Query("longitude") double longitude, @Query("latitude") double latitude);

    /**
     * Both arguments are ints and always appear, for example "?type=1&bizType=2". No token is
     * sent.
     */
    @GET("/api/pay/configInfo/getConfigInfo")
    io.reactivex.Observable<ConfigDataModel> getConfigInfo(@Query("type") int type, @Query("bizType") int bizType);

    @Multipart
    @POST("/api/base/file/uploadPics")
    io.reactivex.Observable<UploadPictureDataModel> uploadPicture(@Header("accessToken") String accessToken, @Part("bizType") RequestBody bizType, @Part MultipartBody.Part file);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/customer/member/updateMemberInfo")
    io.reactivex.Observable<BaseModel> updateMemberInfo(@Header("accessToken") String accessToken, @Body RequestBody body);

    /**
     * productType is an int and is always sent. No token is needed, so the update check can run
     * before login.
     */
    @GET("/api/base/appUpdate/getAppUpdateInfo")
    io.reactivex.Observable<VersionDataModel> getAppUpdateInfo(@Query("productType") int productType);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/help/seriousillness/addPatientInfo")
    io.reactivex.Observable<SendRescueModel> addPatientInfo(@Header("accessToken") String accessToken, @Body RequestBody body);

    /**
     * addBlessInfo posts to this same path but parses the reply as SendBlessModel. The two differ
     * only in the model the caller wants.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/help/seriousillness/addSeriousillnessInfo")
    io.reactivex.Observable<SendRescueModel> addSeriousillnessInfo(@Header("accessToken") String accessToken, @Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/help/seriousillness/addSeriousillnessInfo")
    io.reactivex.Observable<SendBlessModel> addBlessInfo(@Header("accessToken") String accessToken, @Body RequestBody body);

    /**
     * Like addPatientInfo, addSeriousillnessInfo, updateSeriousillness and updatePreInfo, this
     * emits SendRescueModel. One handler can process the result of every illness write.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/help/seriousillness/addPayeeInfoAndPublish")
    io.reactivex.Observable<SendRescueModel> addPayeeInfoAndPublish(@Header("accessToken") String accessToken, @Body RequestBody body);

    @GET("/api/help/seriousillness/getSeriousillnessByProjectId")
    io.reactivex.Observable<SickInfoDataModel> getSeriousillnessByProjectId(@Header("accessToken") String accessToken, @Query("projectId") String id);

    @GET("/api/help/seriousillnessReply/getSeriousillnessReplyList")
    io.reactivex.Observable<ReplyListModel> getSeriousillnessReplyList(@Header("accessToken") String accessToken, @Query("projectId") int projectId);

    /**
     * projectId, pageSize and pageNum are ints, so a paged request always carries all three.
     */
    @GET("/api/help/seriousillnessProof/getSeriousillnessProofPageList")
    io.reactivex.Observable<ProveListModel> getSeriousillnessProofPageList(@Header("accessToken") String accessToken, @Query("projectId") int projectId,
                                                     @Query("pageSize") int pageSize, @Query("pageNum") int pageNum);

    @GET("/api/help/seriousillnessDynamic/getSeriousillnessDynamicList")
    io.reactivex.Observable<DynamicListModel> getSeriousillnessDynamicList(@Header("accessToken") String accessToken, @Query("projectId") int projectId);

    /**
     * Here type comes before the paging ints, so the query reads
     * "?type=...&pageSize=...&pageNum=...". A misplaced int argument compiles without error.
     */
    @GET("/api/help/seriousillnessCollect/getMySeriousillnessCollectPageList")
    io.reactivex.Observable<MyAttentionListModel> getMySeriousillnessCollectPageList(@Header("accessToken") String accessToken, @Query("type") int type, @Query("pageSize") int pageSize,
                                                               @Query("pageNum") int pageNum);

    @GET("/api/invitation/userPlan/getMyPlan")
    io.reactivex.Observable<HelpCredentialsListModel> getMyPlan(@Header("accessToken") String accessToken);

    /**
     * The dynamic entry is updated through a JSON body. Its replies are added separately through
     * addSeriousillnessDynamicReply.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/help/seriousillnessDynamic/update")
    io.reactivex.Observable<BaseModel> updateSeriousillnessDynamic(@Header("accessToken") String accessToken, @Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/help/seriousillnessDynamicReply/add")
    io.reactivex.Observable<CommentRescueModel> addSeriousillnessDynamicReply(@Header("accessToken") String accessToken, @Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/help/seriousillnessReply/add")
    io.reactivex.Observable<CommentRescueModel> addSeriousillnessReply(@Header("accessToken") String accessToken, @Body RequestBody body);

    /**
     * level is a String, so a null level sends no parameter at all.
     */
    @GET("/api/base/cityArea/getChinaCityAreaList")
    io.reactivex.Observable<AreaDataModel> getChinaCityAreaList(@Query("level") String level);

    @GET("/api/merchant/merchantLoveDetail/getMemberRedEnvelopeCountData")
    io.reactivex.Observable<LoveAccountDataModel> getMemberRedEnvelopeCountData(@Header("accessToken") String accessToken);

    @GET("/api/merchant/merchant/getMerchantLoveDetailList")
    io.reactivex.Observable<LoveContributionDataModel> getMerchantLoveDetailList(@Header("accessToken") String accessToken, @Query("merchantId")String merchantId);

    /**
     * type, pageSize and pageNum are ints and are always sent. This is the paged companion of
     * getMemberRedEnvelopeCountData.
     */
    @GET("/api/merchant/merchantLoveDetail/getMemberRedEnvelopePageData")
    io.reactivex.Observable<BudgetListModel> getMemberRedEnvelopePageData(@Header("accessToken") String accessToken, @Query("type") int type,
                                                     @Query("pageSize") int pageSize, @Query("pageNum") int pageNum);

    /**
     * This needs a token, unlike most catalogue reads. A null level drops the only query key.
     */
    @GET("/api/merchant/merchantCategory/getMerchantCategoryLevelList")
    io.reactivex.Observable<FoodTypeDataModel> getMerchantCategoryLevelList(@Header("accessToken") String accessToken, @Query("level") String level);

    /**
     * Cart lines are added one JSON body at a time. deleteAllShoppingCart clears them through its
     * own body, and getShoppingCartList reads them back by groupNo and merchantId.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/order/shoppingCart/add")
    io.reactivex.Observable<BaseModel> addShoppingCart(@Header("accessToken") String accessToken, @Body RequestBody body);

    /**
     * userPlanId is a String and is omitted when null. The paging ints remain, for example
     * "?pageSize=10&pageNum=1".
     */
    @GET("/api/pay/recharge/getRechargePageList")
    io.reactivex.Observable<BalanceListModel> getRechargePageList(@Header("accessToken") String accessToken, @Query("userPlanId") String userPlanId,
                                               @Query("pageSize") int pageSize, @Query("pageNum") int pageNum);

    /**
     * The single unnamed part must carry its own form-data name, as in uploadPicture. No bizType
     * part is sent with it.
     */
    @Multipart
    @POST("/api/customer/member/updateHeaderPic")
    io.reactivex.Observable<UploadHeadPicModel> updateHeaderPic(@Header("accessToken") String accessToken, @Part MultipartBody.Part file);

    /**
     * Unlike getMemberInfo, this sends no token header, yet it emits the same LoginDataModel.
     */
    @GET("/api/customer/member/getMemberInfoByMemberId")
    io.reactivex.Observable<LoginDataModel> getMemberInfoByMemberId(@Query("memberId") String memberId);

    /**
     * The Java name says fundraising info, but the path segment is getCollectInfoByProjectId and
     * the model is CollectionDataModel.
     */
    @GET("/api/help/fundraising/getCollectInfoByProjectId")
    io.reactivex.Observable<CollectionDataModel> getFundraisingInfoByProjectId(@Header("accessToken") String accessToken, @Query("projectId") int projectId);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/pay/recharge/create")
    io.reactivex.Observable<PayModel> createRecharge(@Header("accessToken") String accessToken, @Body RequestBody body);

    /**
     * searchMerchantInfoList sends the same four keys plus paging ints to a different path. The
     * city argument goes out as cityCode in both.
     */
    @GET("/api/product/productKeyword/getMerchantListByParam")
    io.reactivex.Observable<SearchMerchantDataModel> searchMerchantList(@Query("keyword") String keyword, @Query("cityCode") String city, @Query("longitude") double longitude, @Query("latitude") double latitude);

    @GET("/api/product/productKeyword/getMerchantInfoListByParam")
    io.reactivex.Observable<SearchMerchantInfoDataModel> searchMerchantInfoList(@Query("keyword") String keyword, @Query("cityCode") String city, @Query("longitude") double longitude,
                                                          @Query("latitude") double latitude, @Query("pageSize") int pageSize, @Query("pageNum") int pageNum);

    /**
     * The reply is PayModel, the same type as the other order and recharge calls. The caller can
     * move straight into payment with it.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/order/order/submitOrder")
    io.reactivex.Observable<PayModel> submitOrder(@Header("accessToken") String accessToken, @Body RequestBody body);

    @GET("/api/order/coupon/queryCoupon")
    io.reactivex.Observable<CouponCodeDataModel> queryCoupon(@Header("accessToken") String accessToken, @Query("orderNo") String orderNo);

    @GET("/api/order/shoppingCart/getShoppingCartListByOrderNo")
    io.reactivex.Observable<SubmitOrderDataModel> getShoppingCartListByOrderNo(@Header("accessToken") String accessToken, @Query("groupNo") String groupNo,
                                             @Query("merchantId") String merchantId);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/order/shoppingCart/deleteAll")
    io.reactivex.Observable<BaseModel> deleteAllShoppingCart(@Header("accessToken") String accessToken, @Body RequestBody body);

    @GET("/api/product/groupGoods/getCategoryGoodsListForIndex")
    io.reactivex.Observable<ProductDataModel> getCategoryGoodsList(@Header("accessToken") String accessToken,@Query("merchantId")String merchantId);

    /**
     * money is a String and is sent exactly as given, so "10" and "10.00" reach the server as
     * different text.
     */
    @GET("/api/help/fundraising/getContributionValue")
    io.reactivex.Observable<PayValueModel> getContributionValue(@Header("accessToken") String accessToken,@Query("projectId")int projectId,@Query("money")String money);

    /**
     * activityId and type are optional Strings, each left out when null.
     */
    @GET("/api/order/groupBuyOrder/queryGroupBuyOrderInfo")
    io.reactivex.Observable<SubmitAssembleOrderDataModel> queryGroupBuyOrderInfo(@Header("accessToken") String accessToken, @Query("activityId") String activityId,
                                                           @Query("type") String type);

    @GET("/api/forum/posts/getMyPostsList")
    io.reactivex.Observable<MySendedServiceListModel> getMyPostsList(@Header("accessToken") String accessToken, @Query("type") int type);

    /**
     * No token is sent. All three values are ints, so every request carries them.
     */
    @GET("/api/forum/posts/getPostsPageList")
    io.reactivex.Observable<OnlineServiceListModel> getPostsPageList(@Query("pageSize") int pageSize, @Query("pageNum") int pageNum, @Query("type") int type);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/forum/posts/add")
    io.reactivex.Observable<BaseModel> addPosts(@Header("accessToken") String accessToken, @Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/forum/postsReply/addPostsReply")
    io.reactivex.Observable<CommentArticleDataModel> addPostsReply(@Header("accessToken") String accessToken, @Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/forum/posts/addLike")
    io.reactivex.Observable<BaseModel> addLike(@Header("accessToken") String accessToken, @Body RequestBody body);

    /**
     * postsId goes out under the key "id", after the int paging and type keys.
     */
    @GET("/api/forum/postsReply/queryPostsReplyPageList")
    io.reactivex.Observable<ThankGuysCommentListModel> queryPostsReplyPageList(@Header("accessToken") String accessToken, @Query("pageSize") int pageSize, @Query("pageNum") int pageNum, @Query("type") int type, @Query("id") String postsId);

    @GET("/api/forum/posts/getPostsByProjectId")
    io.reactivex.Observable<GetThankGuysIdModel> getPostsByProjectId(@Header("accessToken") String accessToken, @Query("projectId") String id);

    /**
     * The key is postId, while getPostsByProjectId above sends projectId. Both values are optional
     * Strings.
     */
    @GET("/api/forum/posts/getPostsDetailById")
    io.reactivex.Observable<ThankGuysDetailsDataModel> getPostsDetailById(@Header("accessToken") String accessToken, @Query("postId") String postId);

    /**
     * getHelpCenterArticleList and getArticleListByCateIds both send one cateIds String verbatim
     * to different article paths. They return different models.
     */
    @GET("/api/forum/article/getListByCateIds")
    io.reactivex.Observable<HelpCenterDataModel> getHelpCenterArticleList(@Query("cateIds") String id);

    @GET("/api/forum/article/getArticleListByCateIds")
    io.reactivex.Observable<AssembleTipsDataModel> getArticleListByCateIds(@Query("cateIds") String id);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/invitation/orderList/create")
    io.reactivex.Observable<PayModel> createInvitationOrder(@Header("accessToken") String accessToken, @Body RequestBody body);

    /**
     * getRechargePreInfo and getVoucher both key on userPlanId, an optional String, and need the
     * token.
     */
    @GET("/api/invitation/userPlan/getRechargePreInfo")
    io.reactivex.Observable<DiscountDataModel> getRechargePreInfo(@Header("accessToken") String accessToken, @Query("userPlanId") String userPlanId);

    @GET("/api/invitation/userPlan/getVoucher")
    io.reactivex.Observable<CredentialsDetailsModel> getVoucher(@Header("accessToken") String accessToken, @Query("userPlanId") String userPlanId);

    @GET("/api/merchant/groupActivity/getGroupActivityDetailIndex")
    io.reactivex.Observable<AssembleDetailsDataModel> getGroupActivityDetailIndex(@Query("id") String id);

    /**
     * The ask is posted as JSON, but the reply is parsed as UploadPictureDataModel, the same type
     * uploadPicture returns.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/operate/ask/add")
    io.reactivex.Observable<UploadPictureDataModel> addAsk(@Header("accessToken") String accessToken, @Body RequestBody body);

    /**
     * It sends only the token header, with no project key, so the result depends on the token
     * alone.
     */
    @GET("/api/help/seriousillness/projectComplete")
    io.reactivex.Observable<WaterRescueRandomModel> projectComplete(@Header("accessToken") String accessToken);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/help/seriousillness/finish")
    io.reactivex.Observable<EarlyEndModel> finishSeriousillness(@Header("accessToken") String accessToken, @Body RequestBody body);

    @GET("/api/merchant/merchantComment/getMerchantCommentPageListForIndex")
    io.reactivex.Observable<EvaluateDataModel> getMerchantCommentPageList(@Query("merchantId") String merchantId, @Query("pageSize") int pageSize, @Query("pageNum") int pageNum);

    /**
     * The merchant comment is posted as JSON, and the reply is parsed as MySpellListModel.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/merchant/merchantComment/addComment")
    io.reactivex.Observable<MySpellListModel> addMerchantComment(@Header("accessToken") String accessToken, @Body RequestBody body);

    @GET("/api/merchant/merchantLoveDetail/queryReceiveRedPacketList")
    io.reactivex.Observable<RedPacketDataModel> queryReceiveRedPacketList(@Header("accessToken") String accessToken, @Query("orderNo") String orderNo);

    /**
     * Receiving a red packet is a GET keyed by orderNo. queryReceiveRedPacketList above reads the
     * same key, so the two calls can share one order number.
     */
    @GET("/api/merchant/merchantLoveDetail/receiveRedPacket")
    io.reactivex.Observable<BaseModel> receiveRedPacket(@Header("accessToken") String accessToken, @Query("orderNo") String orderNo);

    /**
     * updatePre fetches UpdateRescueModel by projectId. updateSeriousillness and updatePreInfo
     * then post edits through different paths, both emitting SendRescueModel.
     */
    @GET("/api/help/seriousillness/updatePre")
    io.reactivex.Observable<UpdateRescueModel> updatePre(@Header("accessToken") String accessToken, @Query("projectId") String projectId);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/help/seriousillness/updateSeriousillness")
    io.reactivex.Observable<SendRescueModel> updateSeriousillness(@Header("accessToken") String accessToken, @Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/help/seriousillness/update")
    io.reactivex.Observable<SendRescueModel> updatePreInfo(@Header("accessToken") String accessToken, @Body RequestBody body);

    /**
     * The paging ints are always sent, and the token selects whose recommendations are returned.
     */
    @GET("/api/help/seriousillness/queryVolunteerRecommendation")
    io.reactivex.Observable<MyRecommendListModel> queryVolunteerRecommendation(@Header("accessToken") String accessToken, @Query("pageSize") int pageSize, @Query("pageNum") int pageNum);

    @GET("/api/order/order/queryOrderInfoByOrderNo")
    io.reactivex.Observable<OrderInfoPayDataModel> queryOrderInfoByOrderNo(@Header("accessToken") String accessToken, @Query("orderNo") String orderNo);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/pay/alipay/orders")
    io.reactivex.Observable<AliPayModel> createAlipayOrder(@Header("accessToken") String accessToken, @Body RequestBody body);

    @GET("/api/merchant/merchantLoveDetail/getLoveInfo")
    io.reactivex.Observable<LoveInfoDataModel> getLoveInfo(@Header("accessToken") String accessToken);

    /**
     * pageSize and pageNum are ints and always appear alongside the token header.
     */
    @GET("/api/help/shareRecord/getShareRecordPage")
    io.reactivex.Observable<LoveTransmitListModel> getShareRecordPage(@Header("accessToken") String accessToken, @Query("pageSize") int pageSize, @Query("pageNum") int pageNum);

    @GET("/api/order/order/queryOrderDetail")
    io.reactivex.Observable<OrderDetailsDataModel> queryOrderDetail(@Header("accessToken") String accessToken, @Query("orderNo") String orderNo);

    /**
     * The only input is the token header. editMyBank posts changes to the same records through a
     * JSON body.
     */
    @GET("/api/customer/memberBank/getMyBankInfo")
    io.reactivex.Observable<BankCardListModel> getMyBankInfo(@Header("accessToken") String accessToken);
}
