package com.norriria.vcompressor.listener;

import java.io.File;
import java.util.List;

/**
 * Callback for a compression run; onSuccess receives the output files and onFailed receives the
 * error.
 */
public interface CompressListener {

    /**
     * Fired when the compression is started, override to handle in your own code
     */
    void onStart();

    /**
     * On Successful
     *
     * @param fileList list file
     */
    void onSuccess(List<File> fileList);

    /**
     * On Failed
     *
     * @param e throwable
     */
    void onFailed(Throwable e);
}
