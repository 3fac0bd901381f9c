/*
 * Stand-in for the maker's native library "uspmatrix" (UspMatrix), which can't be had.
 */
#include <sys/random.h>

#include "usp_mod.h"

MOD_INIT(Java_com_huawei_usp_UspMatrix)
MOD_OBJ(Java_com_huawei_usp_UspMatrix)
MOD_PLUGIN(Java_com_huawei_usp_UspMatrix)

/* 16 fresh random bytes */
JNIEXPORT jbyteArray JNICALL Java_com_huawei_usp_UspMatrix_jbyteEncrypt(JNIEnv *env, jclass cls)
{
	jbyte buf[16];
	jbyteArray a;
	if (getrandom(buf, sizeof(buf), 0) != (ssize_t)sizeof(buf))
		return NULL;
	a = (*env)->NewByteArray(env, sizeof(buf));
	if (a != NULL)
		(*env)->SetByteArrayRegion(env, a, 0, sizeof(buf), buf);
	return a;
}
