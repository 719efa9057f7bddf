/*
 * Checks SpellPresenter's group-buy list against the backend. A new AA group is created and the
 * list is loaded three times with different expense filters, checking each time whether that group
 * is among the results.
 */
package com.melrilia.cn.mvp.spell;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melrilia.cn.AppTestSupport;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.mvp.waterhome.SpellModel;
import com.melrilia.cn.mvp.waterhome.spelldetails.SpellTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpellListTest {
    LoveSpellDataModel shown;

    /** The group-buy tab's request, as SpellFragment sends it: token, distance, gender, expense, page size, page, city. */
    @Test
    public void openGroupBuysAreListedAndTheExpenseFilterApplies() throws Exception {
        SpellTestSupport.member();
        String groupNo = SpellTestSupport.newGroup(); // an AA group (type 1) for any gender
        SpellPresenter presenter = new SpellPresenter(new SpellView() {
            public void showSpells(LoveSpellDataModel model) { shown = model; }
            public void showMessage(String s) { }
            public void hideLoading() { }
            @Override public void onPageFailed() { }
        });
        // A blank filter and filter "1" both include the type-1 group, while "0" leaves it out.
        assertTrue(listed(presenter, "", groupNo));
        assertTrue(listed(presenter, "1", groupNo));
        assertFalse(listed(presenter, "0", groupNo));
        // The token is cleared so later tests do not inherit this member's login.
        AppConstants.token = "";
    }

    /**
     * shown is reset first, so waitUntil waits for this call's answer and not an earlier one. Only
     * page 1 with 50 entries is searched, so the group must be among them.
     */
    private boolean listed(SpellPresenter presenter, String expense, String groupNo) throws Exception {
        shown = null;
        presenter.loadSpellList(AppConstants.token, "", "", expense, 50, 1, "520100");
        AppTestSupport.waitUntil(() -> shown != null);
        for (SpellModel m : shown.data.list) if (groupNo.equals(m.groupNo)) return true;
        return false;
    }
}
