/*
 * Stand-in for the maker's native library "uspiocmreg" (UspIocmreg), which can't be had.
 */
#include "usp_mod.h"

MOD_INIT(Java_com_huawei_usp_UspIocmreg)
MOD_OBJ(Java_com_huawei_usp_UspIocmreg)

/* takes no object id: 0 once started */
JNIEXPORT jint JNICALL Java_com_huawei_usp_UspIocmreg_loginAddPlugin(JNIEnv *env, jclass cls, jint type, jint lParam)
{
	return g_started ? 0 : 1;
}
