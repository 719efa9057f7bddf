/*
 * Covers group buys in three ways. A buy is published through SendSpellPresenter and read back
 * through MySpellPresenter. A MySpellAdapter row is bound twice. Two keywords are typed quickly
 * into SpellShowAddressActivity. The presenter tests use anonymous views that store each reply in
 * the shared answer field, which the test thread polls.
 */
package com.melrilia.cn.mvp.personalcenter.myspell.send;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.melrilia.cn.AppTestSupport;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseLoadMoreAdapter;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.mvp.personalcenter.myspell.send.spellshow.address.SpellShowAddressActivity;
import com.melrilia.cn.mvp.waterhome.sendspell.ArticleDataModel;
import com.melrilia.cn.mvp.waterhome.sendspell.SendSpellDataModel;
import com.melrilia.cn.mvp.waterhome.sendspell.SendSpellPresenter;
import com.melrilia.cn.mvp.waterhome.sendspell.SendSpellView;
import com.melrilia.cn.mvp.waterhome.spelldetails.SpellTestSupport;
import com.melrilia.cn.mvp.waterhome.spellshow.details.SpellShowDetailsDataModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SendSpellTest {
    /**
     * volatile because the presenter callbacks can set it on another thread while waitUntil reads
     * it on the test thread.
     */
    volatile Object answer;

    /** What SendSpellActivity sends (shop, slogan, place and time), then the "my group buys" list. */
    @Test
    public void aStartedGroupBuyIsInMyGroupBuys() throws Exception {
        SpellTestSupport.member();
        // Only showSendSpellResult records anything, so the wait below ends on a successful
        // publish, not on an error message.
        new SendSpellPresenter(new SendSpellView() {
            public void showSendSpellResult(SendSpellDataModel m) { answer = m; }
            public void showArticle(ArticleDataModel m) { }
            public void showMessage(String s) { }
            public void hideLoading() { }
        }).publishSpell(AppConstants.token, "noodles at six", 1, 4, 0, "2026-12-30 18:00", "201", "shop", 0, "58");
        AppTestSupport.waitUntil(() -> answer != null);
        // Cleared, so the next wait cannot succeed on the publish reply that is still held.
        answer = null;
        // Loads the first page of ten with the same token that published.
        new MySpellPresenter(new MySpellView() {
            public void showSpellList(MySpellListModel m) { answer = m; }
            public void showSpellShowDetails(SpellShowDetailsDataModel m) { }
            public void showDeleteResult(BaseModel m) { }
            public void showMessage(String s) { }
            public void hideLoading() { }
        }).loadSpellList(AppConstants.token, 0, 10, 1);
        AppTestSupport.waitUntil(() -> answer != null);
        MySpellDataModel mine = ((MySpellListModel) answer).data;
        assertEquals(1, mine.list.size()); // a new member: only the group buy he started
        assertEquals("201", mine.list.get(0).merchantId);
        // The token is emptied, so later tests in this JVM do not act as this member.
        AppConstants.token = "";
    }

    @Test
    public void recycledRowShowsItsOwnPicture() {
        List<MySpellModel> spells = new ArrayList<>();
        spells.add(new Gson().fromJson("{\"orderStatus\":\"1\",\"merchantPic\":\"/files/pic.png\"}", MySpellModel.class));
        // The second spell has no merchantPic, so binding it must fall back to the default
        // picture.
        spells.add(new Gson().fromJson("{\"orderStatus\":\"1\"}", MySpellModel.class));
        Activity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MySpellAdapter adapter = new MySpellAdapter(screen, null, spells, null, null);
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(screen), BaseLoadMoreAdapter.ITEM_VIEW_TYPE_ITEM);
        adapter.onBindViewHolder(row, 0);
        ((MySpellAdapter.SpellViewHolder) row).image.setImageDrawable(new ColorDrawable(Color.RED)); // the first spell's picture
        adapter.onBindViewHolder(row, 1); // a spell without a picture
        assertEquals(R.mipmap.default_square, shadowOf(((MySpellAdapter.SpellViewHolder) row).image.getDrawable()).getCreatedFromResId());
    }

    /** Two keywords typed at once: the list holds one answer's places, not both. */
    @Test
    public void addressSuggestionsAreNotAppendedToEachOther() throws Exception {
        AppTestSupport.backend();
        Activity screen = Robolectric.buildActivity(SpellShowAddressActivity.class).setup().get();
        // The adapter is taken once, and its count is read repeatedly below.
        RecyclerView.Adapter places = ((RecyclerView) screen.findViewById(R.id.recycleview)).getAdapter();
        AppTestSupport.waitUntil(() -> places.getItemCount() > 0); // the places near the first fix
        ((EditText) screen.findViewById(R.id.et_content)).setText("公");
        ((EditText) screen.findViewById(R.id.et_content)).setText("公园");
        AppTestSupport.waitUntil(() -> places.getItemCount() == 2); // both keywords find the two parks
        // The main looper is drained about fifty times, 20 ms apart, so a late answer for the
        // first keyword would arrive. If it were appended, the count would rise above 2.
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals(2, places.getItemCount());
    }
}
