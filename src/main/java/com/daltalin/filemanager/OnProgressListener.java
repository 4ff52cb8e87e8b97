/*
 * Receives each progress report as a single long value per call.
 */
package com.daltalin.filemanager;

public interface OnProgressListener {

    void onProgress(long increment);
}
