/*
 * Holds the log file count, per-file size and cache size that UspSys.setLogConfig takes.
 */
package com.huawei.usp;

/**
 * 日志文件配置：文件个数、单个文件大小、缓存大小
 */
public class UspLogCfg {
	public int fileCnt;
	public int fileSize;
	public int cacheSize;

	public UspLogCfg(int fileCnt, int fileSize, int cacheSize) {
		this.fileCnt = fileCnt;
		this.fileSize = fileSize;
		this.cacheSize = cacheSize;
	}
}
