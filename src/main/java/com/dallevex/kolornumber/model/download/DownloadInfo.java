/*
 * Holds the progress of one file download, filled in and passed to a listener after each chunk is
 * written.
 */
package com.dallevex.kolornumber.model.download;

import java.io.Serializable;

public class DownloadInfo implements Serializable{

    public static final long TOTAL_ERROR = -1;//获取进度失败
    public long total;//总进度
    public int progress;//当前进度
    public String fileName;//文件名
    public String url;
    public String filePath;
}
