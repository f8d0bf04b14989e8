/*
 * Runs a compressor over each file in order on a new background thread and posts either all
 * outputs or the first exception to the listener on the main looper; onStart runs on the caller's
 * thread before the worker begins.
 */
package com.norriria.vcompressor;

import android.os.Handler;
import android.os.Looper;

import com.norriria.vcompressor.compressor.ICompressor;
import com.norriria.vcompressor.listener.CompressListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Compresses files on a worker thread and reports to the listener on the main thread.
 */
public class VCompressor {

    public static void compress(List<File> files, ICompressor compressor, CompressListener listener) {
        listener.onStart();
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<File> outFiles = new ArrayList<>();
            try {
                for (File file : files) {
                    outFiles.add(compressor.compress(file));
                }
            } catch (Exception e) {
                handler.post(() -> listener.onFailed(e));
                // Once one file fails, the remaining files are skipped and onSuccess is never
                // posted.
                return;
            }
            handler.post(() -> listener.onSuccess(outFiles));
        }).start();
    }
}
