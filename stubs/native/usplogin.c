/*
 * Stand-in for the maker's native library "usplogin" (UspLogin), which can't be had.
 */
#include "usp_mod.h"

static jint g_appState = 0;
static jint g_netEvent = 0, g_netState = 0;

MOD_INIT(Java_com_huawei_usp_UspLogin)
MOD_OBJ(Java_com_huawei_usp_UspLogin)

JNIEXPORT jint JNICALL Java_com_huawei_usp_UspLogin_stateChange(JNIEnv *env, jclass cls, jint event)
{
	g_appState = event;
	return 0;
}

JNIEXPORT jint JNICALL Java_com_huawei_usp_UspLogin_netChange(JNIEnv *env, jclass cls, jint eventid,
	jint netstate, jstring ip, jstring acc, jstring apn, jstring ssid, jstring bssid)
{
	g_netEvent = eventid;
	g_netState = netstate;
	return 0;
}
