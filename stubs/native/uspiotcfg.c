/*
 * Stand-in for the maker's native library "uspiotcfg" (UspIotCfg), which can't be had.
 */
#include "usp_mod.h"

/* 0 for a non-empty configuration text, 1 for null or empty */
JNIEXPORT jint JNICALL Java_com_huawei_usp_UspIotCfg_setUcfgProc(JNIEnv *env, jclass cls, jstring text)
{
	return (text != NULL && (*env)->GetStringUTFLength(env, text) > 0) ? 0 : 1;
}
