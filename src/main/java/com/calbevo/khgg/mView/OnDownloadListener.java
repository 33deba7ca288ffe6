package com.calbevo.khgg.mView;

/**
 * 更新对话框显示更新状态
 */
public interface OnDownloadListener {
    //更新中
    void onDownloading(int progress);
    //更新成功
    void onDownloadSuccess();
    //更新失败
    void onDownloadFailed();
}
