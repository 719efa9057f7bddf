/*
 * Downloads one URL to a file on an AsyncTask background thread, resuming from bytes already on
 * disk. doInBackground asks the server for the full length, requests the rest with a byte range
 * and appends it, returning a status that onPostExecute turns into DownloadListener calls on the
 * main thread: 0 success, 1 failure, 2 stopped, 3 canceled. The optional DownloadCallback lets the
 * owner clean up and release the task.
 */
package com.melrilia.cn.update;

import android.os.AsyncTask;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadTask extends AsyncTask<String, Integer, Integer> {
    /**
     * Set from other threads and read in the copy loop, hence volatile; a set flag ends the loop
     * at the next chunk.
     */
    private volatile boolean canceled = false;
    private volatile boolean stopped = false;

    private File targetFile = null;

    private DownloadListener listener;
    private DownloadCallback callback;

    private long totalSize;
    private int lastProgress;

    public DownloadTask(DownloadListener listener) {
        this.listener = listener;
    }

    public void setCallback(DownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    protected Integer doInBackground(String... params) {
        InputStream is = null;
        RandomAccessFile raf = null;
        Response response = null;
        long downloadedSize = 0;

        try {
            String downloadUrl = params[0];
            String targetDir = params[1];
            String targetFileName = params[2];

            targetFile = new File(targetDir, targetFileName);

            if (targetFile.exists()) {
                downloadedSize = targetFile.length();
            }

            totalSize = getRemoteLength(downloadUrl);

            // A failed length request yields 0 and is treated as failure, as is a server-reported
            // length of 0.
            if (totalSize == 0) {
                return 1;
            }

            // Nothing left to fetch; onPostExecute then sees matching sizes and reports success.
            if (totalSize == downloadedSize) {
                return 0;
            }

            // support for breakpoint download
            OkHttpClient okHttpClient = new OkHttpClient();
            // Asks only for bytes from downloadedSize on, e.g. 4096 bytes on disk gives
            // "bytes=4096-".
            Request request = new Request.Builder()
                    .addHeader("RANGE", "bytes=" + downloadedSize + "-")
                    .url(downloadUrl)
                    .build();
            response = okHttpClient.newCall(request).execute();
            if (response == null || !response.isSuccessful()) {
                if (response != null) {
                    response.close();
                }
                return 1;
            }

            is = response.body().byteStream();
            raf = new RandomAccessFile(targetFile, "rw");
            // Writes start after the existing bytes, so new data appends instead of overwriting.
            raf.seek(downloadedSize);

            byte[] b = new byte[1024];
            int total = 0;
            int len;
            while ((len = is.read(b)) != -1) {
                // Checked before each write, so a flag raised mid-transfer leaves the last read
                // chunk unwritten.
                if (canceled){
                    return 3;
                } else if (stopped){
                    return 2;
                }

                total += len;
                raf.write(b, 0, len);

                // notify progress updated
                if (totalSize > 0) {
                    // Counts bytes from earlier runs too: 500 on disk, 250 read now, total 1000
                    // gives (250+500)*100/1000 = 75. Skipped when the length is unknown
                    // (negative).
                    int progress = (int) ((total + downloadedSize) * 100 / totalSize);

                    publishProgress(progress);
                }
            }
            response.body().close();
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        } finally {
            try {
                if (is != null) {
                    is.close();
                }

                if (raf != null) {
                    raf.close();
                }

                // A canceled download's file is removed; a stopped one is kept for resuming.
                if (canceled && targetFile != null) {
                    targetFile.delete();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        int progress = values[0];

        // judge if notify UI is necessary, avoid UI update display low.
        if (progress > lastProgress) {
            listener.onProgress(progress);
            lastProgress = progress;
        }
    }

    @Override
    protected void onPostExecute(Integer status) {
        switch (status) {
            case 0:
                // A success whose file size differs from the reported length is reported as
                // incomplete and runs the callback's error path.
                if (totalSize > 0 && totalSize != targetFile.length()) {
                    if (listener != null) {
                        listener.onIncomplete();
                    }

                    if (callback != null) {
                        callback.onError();
                    }
                } else {
                    if (listener != null) {
                        listener.onSuccess();
                    }
                }
                break;
            case 1:
                if (listener != null) {
                    listener.onFailed();
                }
                break;
            case 2:
                if (listener != null) {
                    listener.onStopped();
                }
                break;
            case 3:
                if (listener != null) {
                    listener.onCanceled();
                }

                if (callback != null) {
                    callback.onCancelled();
                }
                break;
        }

        // Runs after every status so the owner can release this task.
        if (callback != null){
            callback.onFinished();
        }
    }

    /**
     * Only requests the stop; the loop returns 2 at its next chunk.
     */
    public void stop() {
        stopped = true;
    }

    /**
     * Issues a full GET just to read the Content-Length, closing the response unread; a
     * non-success response yields 0.
     */
    private long getRemoteLength(String downloadUrl) throws IOException {
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(downloadUrl)
                .build();
        Response response = okHttpClient.newCall(request).execute();
        if (response != null && response.isSuccessful()) {
            long contentLen = response.body().contentLength();
            response.close();
            return contentLen;
        }
        if (response != null) {
            response.close();
        }
        return 0;
    }

    public interface DownloadCallback {
        void onError();
        void onCancelled();
        void onFinished();
    }
}
