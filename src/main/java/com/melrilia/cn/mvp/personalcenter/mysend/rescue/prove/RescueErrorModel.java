/*
 * Verification record for one project; showRescueError reads its failInfo text.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.prove;

public class RescueErrorModel {
    public String id;
    public int isAuth;
    public String failInfo;//失败原因
}
