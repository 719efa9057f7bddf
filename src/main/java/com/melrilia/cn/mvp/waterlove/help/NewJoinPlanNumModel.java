/*
 * Joined count plus picture paths; WaterHelpFragment shows at most the first three as avatars.
 */
package com.melrilia.cn.mvp.waterlove.help;

import java.util.List;

public class NewJoinPlanNumModel {
    public int count;
    public List<String> pics;
}
