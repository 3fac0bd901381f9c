/*
 * Stand-in for the maker's native library "uspbind" (UspBind), which can't be had.
 */
#include "usp_mod.h"

MOD_INIT(Java_com_huawei_usp_UspBind)
MOD_OBJ(Java_com_huawei_usp_UspBind)

JNIEXPORT jint JNICALL Java_com_huawei_usp_UspBind_loginAddPlugin(JNIEnv *env, jclass cls, jint id, jint modType)
{
	return mod_obj(id) ? 0 : 1;
}
