/*
 * Background thread that builds the service's report WebSocket client from a URL string and starts
 * connecting, storing it in the shared socketClient field.
 */
package com.melrilia.cn.mvp.main.service;

import java.net.URI;
import java.net.URISyntaxException;

class ReportConnectThread extends Thread {
    final MainReportService service;
    final String url;
    ReportConnectThread(MainReportService service, String url) {
        this.service = service;
        this.url = url;
    }

    @Override
    public void run() {
        try {
            // 启动长连接
            service.socketClient = service
                    .new ReportWebSocketClient(new URI(url));
            service.socketClient.connect();

        } catch (URISyntaxException ex) {
            ex.printStackTrace();
        }
    }
}
