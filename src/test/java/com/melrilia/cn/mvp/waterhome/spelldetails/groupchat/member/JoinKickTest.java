/*
 * Runs a join and a kick through the group-buy presenters against the backend, then checks the
 * member list and the dynamics. Every data callback of both views stores its model in the shared
 * answer field. await clears that field and polls until a callback sets it again, so each call is
 * followed by await before the next one is made. AppConstants.token decides who acts: the second
 * member joins, then the owner kicks and reads.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.groupchat.member;

import static org.junit.Assert.assertEquals;

import com.melrilia.cn.AppTestSupport;
import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.mvp.waterhome.spelldetails.*;
import com.melrilia.cn.mvp.waterhome.spelldetails.groupchat.GroupChatDataModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JoinKickTest {
    /**
     * Written by the view callbacks and read by the polling in await; volatile makes each write
     * visible to those reads.
     */
    volatile Object answer;

    /** A member joins from the details page; the owner kicks him out from the member list; the dynamics show both. */
    @Test
    public void joinThenKickOutShowInTheDynamics() throws Exception {
        String owner = SpellTestSupport.member();
        String groupNo = SpellTestSupport.newGroup();
        SpellTestSupport.member();
        // Read after the second login; the test passes it to the kick as the joiner's id.
        String memberId = ContextApplication.userInfo.memberId;
        SpellDetailsPresenter details = new SpellDetailsPresenter(new SpellDetailsView() {
            public void showSpellDetails(SpellDetailsDataModel m) { answer = m; }
            public void showDynamicList(SpellDynamicDataModel m) { answer = m; }
            public void showFriendList(SpellFriendDataModel m) { answer = m; }
            public void showJoinResult(JoinSpellDataModel m) { answer = m; }
            public void showQuitResult(BaseModel m) { answer = m; }
            public void showMessage(String s) { }
            public void hideLoading() { }
        });
        // Joins as the second member, whose token is still the current one.
        details.joinSpell(AppConstants.token, groupNo);
        await();

        AppConstants.token = owner;
        GroupMemberPresenter members = new GroupMemberPresenter(new GroupMemberView() {
            public void onMemberKicked(BaseModel m) { answer = m; }
            public void onRoleChanged(BaseModel m) { answer = m; }
            public void onMemberListLoaded(GroupChatDataModel m) { answer = m; }
            public void showMessage(String s) { }
            public void hideLoading() { }
        });
        // The kick runs with the owner's token, which was set just above.
        members.kickMember(owner, groupNo, memberId, "");
        await();
        members.loadMembers(owner, "", "g" + groupNo);
        // After the kick only the owner remains, so the list holds one member.
        assertEquals(1, ((GroupChatDataModel) await()).data.size());
        // The test expects this call to answer through showDynamicList, which is why the next
        // await is cast to the dynamics model.
        details.loadSpellMembers(owner, groupNo);
        SpellDynamicDataModel dynamics = (SpellDynamicDataModel) await();
        // The kick's entry, bizType 4, is expected at index 0, ahead of the join's entry, bizType
        // 0.
        assertEquals(4, dynamics.data.get(0).bizType);
        assertEquals(0, dynamics.data.get(1).bizType);
        AppConstants.token = "";
    }

    /**
     * Drops the previous reply, then polls until a callback stores the next one and returns it.
     */
    private Object await() throws Exception {
        answer = null;
        AppTestSupport.waitUntil(() -> answer != null);
        return answer;
    }
}
