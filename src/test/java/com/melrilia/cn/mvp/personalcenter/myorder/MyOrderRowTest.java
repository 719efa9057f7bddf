/*
 * Checks that MyOrderAdapter resets a reused row. One view holder is bound first to a finished
 * order and then to an active group order. The second binding must show the group-chat layout and
 * the default picture, not what the first binding left behind.
 */
package com.melrilia.cn.mvp.personalcenter.myorder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseLoadMoreAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyOrderRowTest {
    @Test
    public void recycledRowShowsItsOwnGroupChatAndPicture() {
        // Both orders have type "3" and the same picture path, and differ only in orderStatus and
        // groupStatus. Only the state can therefore decide what the second binding shows.
        List<MyOrderModel> orders = new ArrayList<>();
        orders.add(new Gson().fromJson("{\"orderStatus\":\"5\",\"type\":\"3\",\"groupStatus\":\"0\",\"merchantPic\":\"/files/pic.png\"}", MyOrderModel.class));
        orders.add(new Gson().fromJson("{\"orderStatus\":\"1\",\"type\":\"3\",\"groupStatus\":\"1\",\"merchantPic\":\"/files/pic.png\"}", MyOrderModel.class));
        Activity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyOrderAdapter adapter = new MyOrderAdapter(screen, null, orders, null);
        // A bare FrameLayout is enough as the parent for inflating. ITEM_VIEW_TYPE_ITEM asks for
        // an order row.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(screen), BaseLoadMoreAdapter.ITEM_VIEW_TYPE_ITEM);
        adapter.onBindViewHolder(row, 0);
        ((MyOrderAdapter.OrderViewHolder) row).image.setImageDrawable(new ColorDrawable(Color.RED)); // the first order's picture
        adapter.onBindViewHolder(row, 1); // the row now shows an active group order
        assertEquals(View.VISIBLE, ((MyOrderAdapter.OrderViewHolder) row).groupChatLayout.getVisibility());
        // getCreatedFromResId shows that the image now comes from default_square, so the second
        // binding replaced the red drawable.
        assertEquals(R.mipmap.default_square, shadowOf(((MyOrderAdapter.OrderViewHolder) row).image.getDrawable()).getCreatedFromResId());
    }
}
