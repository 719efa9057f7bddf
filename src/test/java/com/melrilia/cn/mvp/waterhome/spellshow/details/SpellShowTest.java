/*
 * Exercises the group-show flow in a member's order: upload a picture, post a show, find it in the
 * show list, comment, reply, act on the show and read back its details. The send calls answer into
 * SendShowProbe's answer field. The list and details views store their replies in this test's
 * answer field, which await reads. Each step needs a value from an earlier one, such as the
 * picture path, the groupShowId or the comment id, so the steps can't be reordered.
 */
package com.melrilia.cn.mvp.waterhome.spellshow.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.melrilia.cn.AppTestSupport;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.mvp.personalcenter.myspell.send.spellshow.SendSpellShowPresenter;
import com.melrilia.cn.mvp.personalcenter.myspell.send.spellshow.SendShowProbe;
import com.melrilia.cn.mvp.waterhome.filter.FoodTypeDataModel;
import com.melrilia.cn.mvp.waterhome.spellshow.SpellShowDataModel;
import com.melrilia.cn.mvp.waterhome.spellshow.SpellShowModel;
import com.melrilia.cn.mvp.waterhome.spellshow.SpellShowPresenter;
import com.melrilia.cn.mvp.waterhome.spellshow.SpellShowView;
import com.melrilia.cn.mvp.waterhome.spelldetails.SpellTestSupport;
import com.melrilia.cn.mvp.waterlove.rescue.report.UploadPictureDataModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@RunWith(RobolectricTestRunner.class)
public class SpellShowTest {
    /**
     * Holds the latest list or details reply, while the send calls report through the probe
     * instead.
     */
    Object answer;

    /** The calls the show screens make, in the order a member makes them. */
    @Test
    public void sendShowListCommentReplyAndLike() throws Exception {
        SpellTestSupport.member();
        String groupNo = SpellTestSupport.newGroup();
        SendShowProbe probe = new SendShowProbe();
        SendSpellShowPresenter send = new SendSpellShowPresenter(probe);
        // A multipart upload with a text part and a file part named file, whose only image content
        // is the four PNG signature bytes.
        send.uploadFile(AppConstants.token, RequestBody.create(MediaType.parse("text/plain"), "4"), MultipartBody.Part.createFormData(
                "file", "dish.png", RequestBody.create(MediaType.parse("image/png"), new byte[]{(byte) 0x89, 'P', 'N', 'G'})));
        AppTestSupport.waitUntil(() -> probe.answer != null);
        // The first data entry is the stored picture's path, which is reused in the post and
        // checked in the details at the end.
        String pic = ((UploadPictureDataModel) probe.answer).data.get(0);
        // Cleared so that the next wait only succeeds on the post's reply.
        probe.answer = null;
        Map<String, Object> params = new HashMap<>();
        params.put("merchantId", "201");
        params.put("groupNo", groupNo);
        params.put("describe", "great noodles");
        params.put("address", "花果园购物中心");
        params.put("pics", pic);
        // Posts the map as JSON, with the pics field holding the uploaded path.
        send.postJson(AppConstants.token, new Gson().toJson(params));
        AppTestSupport.waitUntil(() -> probe.answer != null);

        new SpellShowPresenter(new SpellShowView() {
            public void showSpellShow(SpellShowDataModel m) { answer = m; }
            public void showFoodTypes(FoodTypeDataModel m) { }
            public void showMessage(String s) { }
            public void hideLoading() { }
            @Override public void onPageFailed() { }
        }).loadSpellShow("", "", 20, 1);
        SpellShowModel show = ((SpellShowDataModel) await()).data.list.get(0);
        assertEquals("great noodles", show.describe);

        SpellShowDetailsPresenter details = new SpellShowDetailsPresenter(new SpellShowDetailsView() {
            public void onMemberAction(BaseModel m) { answer = m; }
            public void onBaseResult(BaseModel m) { answer = m; }
            public void onCommentPosted(CommentDataModel m) { answer = m; }
            public void onCommentLoaded(SpellShowCommentDataModel m) { answer = m; }
            public void onDetailsLoaded(SpellShowDetailsDataModel m) { answer = m; }
            public void onBizResult(BaseModel m) { answer = m; }
            public void showMessage(String s) { }
            public void hideLoading() { }
            @Override public void onPageFailed() { }
        });
        // The reply is awaited only to keep the next step from starting early.
        details.postComment(AppConstants.token, "0", show.groupShowId, "looks tasty", "");
        await();
        details.loadComments(AppConstants.token, show.groupShowId, 20, 1);
        // The new comment is taken as the first one on the first page of 20.
        String commentId = ((SpellShowCommentDataModel) await()).data.list.get(0).id;
        // The reply is attached to the comment through its id.
        details.postReply(AppConstants.token, commentId, "", 0, "it was", "");
        await();
        // The details read at the end expect thumbNum 1 after this action 0.
        details.submitBizAction(AppConstants.token, show.groupShowId, 0);
        await();
        // Comments are reloaded so the reply appears in the first comment's commentReplyList.
        details.loadComments(AppConstants.token, show.groupShowId, 20, 1);
        assertEquals("it was", ((SpellShowCommentDataModel) await()).data.list.get(0).commentReplyList.get(0).content);
        details.loadDetails(AppConstants.token, groupNo, show.groupShowId);
        SpellShowDetailsDataModel d = (SpellShowDetailsDataModel) await();
        // thumbNum comes back as a string, so one like is compared as "1".
        assertEquals("1", d.data.thumbNum);
        assertTrue(d.data.pics.contains(pic));
        AppConstants.token = "";
    }

    /**
     * Drops the previous reply, then polls until a callback stores the next one.
     */
    private Object await() throws Exception {
        answer = null;
        AppTestSupport.waitUntil(() -> answer != null);
        return answer;
    }
}
