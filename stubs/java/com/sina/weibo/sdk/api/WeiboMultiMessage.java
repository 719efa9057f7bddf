// Stand-in for the Weibo SDK's WeiboMultiMessage (for the share call the app's missing share
// code is expected to make).
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public TextObject textObject;
    public ImageObject imageObject;
}
