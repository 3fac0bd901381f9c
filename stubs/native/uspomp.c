/*
 * Stand-in for the maker's native library "uspomp" (UspOmp), which can't be had.
 */
#include "usp_mod.h"

MOD_INIT(Java_com_huawei_usp_UspOmp)

/* takes no object id: 0 once started */
JNIEXPORT jint JNICALL Java_com_huawei_usp_UspOmp_loginAddPlugin(JNIEnv *env, jclass cls, jint reserved)
{
	return g_started ? 0 : 1;
}
