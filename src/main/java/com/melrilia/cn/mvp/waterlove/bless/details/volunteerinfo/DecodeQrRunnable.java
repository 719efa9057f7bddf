/*
 * Runs on a background thread started by ScanQrClickListener when a saved file already exists. It
 * decodes the QR image at the activity's savedImageFile and hands the decoded text, which may be
 * null, to OpenDecodedQrRunnable.
 */
package com.melrilia.cn.mvp.waterlove.bless.details.volunteerinfo;

import com.melrilia.cn.mvp.waterlove.rescue.attentioncode.QrCodeDecoder;

    class DecodeQrRunnable implements Runnable {

        final ScanQrClickListener presenter;

        DecodeQrRunnable(ScanQrClickListener presenter) {
            this.presenter = presenter;
        }

        @Override
        public void run() {
            String decodedUrl = QrCodeDecoder.decodeFile(presenter.activity.savedImageFile.getAbsolutePath());

            // Decoding happens off the main thread, but starting an activity or showing a toast
            // needs the UI thread, so the result is posted there.
            presenter.activity.runOnUiThread(new OpenDecodedQrRunnable(this, decodedUrl));
        }
    }
