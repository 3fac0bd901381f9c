/*
 * Receives a UspMessage routed to the pid it was registered for; tests return JUSP_OK.
 */
package com.huawei.usp;

/**
 * 业务消息回调接口，由UspSys.registerCallBack按Pid注册
 */
public interface UspSysCb {
	public int onRecvMsg(UspMessage msg);
}
