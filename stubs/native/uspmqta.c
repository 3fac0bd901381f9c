/*
 * Stand-in for the maker's native library "uspmqta" (UspMqta), which can't be had.
 */
#include "usp_mod.h"

MOD_INIT(Java_com_huawei_usp_UspMqta)
MOD_OBJ(Java_com_huawei_usp_UspMqta)
MOD_PLUGIN(Java_com_huawei_usp_UspMqta)

/* the id of the live object allocated with iOnlyId == gid, 0 when none */
JNIEXPORT jint JNICALL Java_com_huawei_usp_UspMqta_getObjId(JNIEnv *env, jclass cls, jint gid)
{
	jint id;
	for (id = 1; id <= MOD_MAX_OBJ; id++)
		if (g_obj[id].used && g_obj[id].b == gid)
			return id;
	return 0;
}
