/*
 * Runs on a background thread started by ScanQrClickListener right after the bitmap was saved. It
 * decodes the file at savedImageFile and posts the decoded text, which may be null, to
 * OpenDecodedSavedQrRunnable.
 */
package com.melrilia.cn.mvp.waterlove.bless.details.volunteerinfo;

import com.melrilia.cn.mvp.waterlove.rescue.attentioncode.QrCodeDecoder;

    class DecodeSavedQrRunnable implements Runnable {

        final ScanQrClickListener presenter;

        DecodeSavedQrRunnable(ScanQrClickListener presenter) {
            this.presenter = presenter;
        }

        @Override
        public void run() {
            String decodedUrl = QrCodeDecoder.decodeFile(presenter.activity.savedImageFile.getAbsolutePath());
            // The result is posted rather than used here because opening an intent or showing a
            // toast must happen on the UI thread.
            presenter.activity.runOnUiThread(new OpenDecodedSavedQrRunnable(this, decodedUrl));
        }
    }
