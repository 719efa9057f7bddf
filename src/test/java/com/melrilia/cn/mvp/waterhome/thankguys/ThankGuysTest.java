/*
 * Opens the thank-you screens through BackendTestCase helpers and waits for text loaded from the
 * backend to appear. It covers the public list, a post's details where a comment and a like are
 * made, and a member's own sent posts. login takes the member's mobile number before a screen is
 * opened.
 */
package com.melrilia.cn.mvp.waterhome.thankguys;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.melrilia.cn.R;
import com.melrilia.cn.mvp.qualityshop.BackendTestCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThankGuysTest extends BackendTestCase {

    @Test
    public void listsThankYouPosts() throws Exception {
        final Activity a = open("waterhome.thankguys.ThankGuysActivity");
        waitFor(() -> shows(a, "感谢大家的帮助"));
    }

    @Test
    public void detailsTakeACommentAndALike() throws Exception {
        login("13800000002");
        // The extra id 801 picks the post whose text the wait expects.
        final Activity a = open("waterhome.thankguys.details.ThankGuysDetailsActivity", "id", "801");
        waitFor(() -> shows(a, "小雨的治疗很顺利"));
        type(a, R.id.et_content, "祝早日康复");
        a.findViewById(R.id.tv_submit).performClick();
        // The comment must appear in the list after submit, which the wait polls for.
        waitFor(() -> showsComment(a, "祝早日康复"));

        final TextView like = a.findViewById(R.id.tv_like);
        String before = like.getText().toString();
        like.performClick();
        // The count is read before the tap and the wait ends once the label changes, so 3 must
        // then become 4.
        waitFor(() -> !like.getText().toString().equals(before));
        assertEquals(Integer.parseInt(before) + 1, Integer.parseInt(like.getText().toString()));
    }

    @Test
    public void mySentPostsListsTheMembersOwn() throws Exception {
        login("13800000001");
        // Logged in as the first mobile, the sent list is expected to show the same post as the
        // public list.
        final Activity a = open("waterhome.thankguys.mysend.MySendedThankGuysActivity");
        waitFor(() -> shows(a, "感谢大家的帮助"));
    }
}
