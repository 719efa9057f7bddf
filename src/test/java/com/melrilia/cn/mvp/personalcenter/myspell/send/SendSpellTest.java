package com.melrilia.cn.mvp.personalcenter.myspell.send;

import static org.junit.Assert.assertEquals;

import com.melrilia.cn.AppTestSupport;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.mvp.waterhome.sendspell.ArticleDataModel;
import com.melrilia.cn.mvp.waterhome.sendspell.SendSpellDataModel;
import com.melrilia.cn.mvp.waterhome.sendspell.SendSpellPresenter;
import com.melrilia.cn.mvp.waterhome.sendspell.SendSpellView;
import com.melrilia.cn.mvp.waterhome.spelldetails.SpellTestSupport;
import com.melrilia.cn.mvp.waterhome.spellshow.details.SpellShowDetailsDataModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SendSpellTest {
    volatile Object answer;

    /** What SendSpellActivity sends (shop, slogan, place and time), then the "my group buys" list. */
    @Test
    public void aStartedGroupBuyIsInMyGroupBuys() throws Exception {
        SpellTestSupport.member();
        new SendSpellPresenter(new SendSpellView() {
            public void showSendSpellResult(SendSpellDataModel m) { answer = m; }
            public void showArticle(ArticleDataModel m) { }
            public void showMessage(String s) { }
            public void hideLoading() { }
        }).publishSpell(AppConstants.token, "noodles at six", 1, 4, 0, "2026-12-30 18:00", "201", "shop", 0, "58");
        AppTestSupport.waitUntil(() -> answer != null);
        answer = null;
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
        AppConstants.token = "";
    }
}
