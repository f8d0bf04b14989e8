/*
 * Lets callers skip onStart, which does nothing here, while still requiring onSuccess and
 * onFailed.
 */
package com.norriria.vcompressor.listener;

import java.io.File;
import java.util.List;

public abstract class CompressSimpleListener implements CompressListener {

    @Override
    public void onStart() {

    }

    @Override
    public abstract void onSuccess(List<File> fileList);


    @Override
    public abstract void onFailed(Throwable e);
}
