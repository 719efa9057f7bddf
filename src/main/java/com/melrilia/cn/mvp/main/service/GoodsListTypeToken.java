/*
 * Gson type token that captures the generic type List<GoodsModel>, so a JSON array can be read
 * into goods models despite type erasure.
 */
package com.melrilia.cn.mvp.main.service;

import com.melrilia.cn.mvp.waterhome.todaydeal.GoodsModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class GoodsListTypeToken extends TypeToken<List<GoodsModel>> {
    final MainReportService.ReportWebSocketClient reportSocket;
    GoodsListTypeToken(MainReportService.ReportWebSocketClient reportSocket) {
        this.reportSocket = reportSocket;
    }
}
