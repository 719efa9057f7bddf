/*
 * Opens each of the four plan rules pages and the convention page without logging in, and checks
 * their fixed headings: 一、互助范围 on every rules page and 一、说明 on the convention page.
 */
package com.melrilia.cn.mvp.waterlove.help;

import static com.melrilia.cn.mvp.waterlove.LoveTestKit.*;
import static org.junit.Assert.*;

import android.app.Activity;

import com.melrilia.cn.mvp.waterlove.help.accident.accidentrules.AccidentRulesActivity;
import com.melrilia.cn.mvp.waterlove.help.accident.convention.ConventionActivity;
import com.melrilia.cn.mvp.waterlove.help.child.childrules.ChildRulesActivity;
import com.melrilia.cn.mvp.waterlove.help.middleold.rules.MiddleOldRulesActivity;
import com.melrilia.cn.mvp.waterlove.help.middleyoung.rules.MiddleYoungRulesActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h6000dp")
public class RulesTest {
    @Test
    public void eachPlanHasItsRulesAndTheConventionShows() {
        Class<?>[] rules = {AccidentRulesActivity.class, MiddleYoungRulesActivity.class, MiddleOldRulesActivity.class, ChildRulesActivity.class};
        for (Class<?> c : rules) {
            // A null intent is passed, since these pages show their text without any extras.
            assertTrue(shows(start(c.asSubclass(Activity.class), null), "一、互助范围"));
        }
        assertTrue(shows(start(ConventionActivity.class, null), "一、说明"));
    }
}
