/*
 * Stand-in for the maker's native library "usphmevideo" (UspHmeVideo), which can't be had.
 */
#include <stdint.h>

#include "usp_mod.h"

static jobject g_context = NULL;

JNIEXPORT jint JNICALL Java_com_huawei_uspos_android_UspHmeVideo_init(JNIEnv *env, jclass cls, jobject context)
{
	return context != NULL ? mod_start() : 1;
}

JNIEXPORT jint JNICALL Java_com_huawei_uspos_android_UspHmeVideo_destroy(JNIEnv *env, jclass cls)
{
	return mod_stop();
}

/* a nonzero handle for the context: the reference kept to it */
JNIEXPORT jlong JNICALL Java_com_huawei_uspos_android_UspHmeVideo_getHandle(JNIEnv *env, jclass cls, jobject context)
{
	if (context == NULL)
		return 0;
	if (g_context != NULL)
		(*env)->DeleteGlobalRef(env, g_context);
	g_context = (*env)->NewGlobalRef(env, context);
	return (jlong)(intptr_t)g_context;
}
