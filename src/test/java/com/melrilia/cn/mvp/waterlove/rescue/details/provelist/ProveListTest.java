/*
 * Publishes a project, adds one proof by 李四 directly through call, and opens the proof list. It
 * then waits for the 1人实名认证 count and the name to show.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details.provelist;

import static com.melrilia.cn.AppTestSupport.waitUntil;
import static com.melrilia.cn.mvp.waterlove.LoveTestKit.*;

import android.content.Intent;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h6000dp")
public class ProveListTest {
    @Test
    public void proofListShowsTheProofs() throws Exception {
        login();
        int id = Integer.parseInt(publish("需要证实的救助"));
        // projectId is sent as an unquoted JSON number here, while RescueDetailsTest sends it
        // quoted.
        call("/api/help/seriousillnessProof/add", "{\"projectId\":" + id + ",\"name\":\"李四\",\"typeName\":\"邻居\",\"info\":\"情况属实\"}");
        android.app.Activity list = start(ProveListActivity.class, new Intent().putExtra("id", id));
        waitUntil(() -> shows(list, "1人实名认证") && shows(list, "李四"));
    }
}
