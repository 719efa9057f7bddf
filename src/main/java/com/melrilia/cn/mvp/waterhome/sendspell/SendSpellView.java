/*
 * Callbacks that the send-spell subscribers invoke: one for the publish result and one for the
 * rules article.
 */
package com.melrilia.cn.mvp.waterhome.sendspell;

import com.melrilia.cn.base.BaseView;

public interface SendSpellView extends BaseView {

    void showSendSpellResult(SendSpellDataModel dataModel);

    void showArticle(ArticleDataModel dataModel);
}
