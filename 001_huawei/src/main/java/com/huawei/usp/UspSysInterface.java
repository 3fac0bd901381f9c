/*
 * Hooks UspSys calls: message routing, extra library loading, library path, ignore list.
 */
package com.huawei.usp;

/**
 * Java业务适配USP系统库的接口，主要功能包括：
 * 发送C、Java业务消息
 * 加载业务库
 * 
 */
public interface UspSysInterface {
	public int sendMessage(int uiFlag, Object msg);
	public void loadThirdLibrary();
	public String getLibIgnore();
	public String getLibPath();
}
