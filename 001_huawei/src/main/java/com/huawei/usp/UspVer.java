/*
 * Native queries returning USP system version, product version and build time strings.
 */
package com.huawei.usp;

/**
 * USP版本信息接口
 * 
 */
public class UspVer {	
	// 获取USP System版本号
	static public native String getVersion();

	static public native String getProductVersion();

	static public native String getBuildTime();
}
