/*
 * Stand-in for the maker's native library "uspmedia" (UspMedia), which can't be had.
 */
#include "usp_mod.h"

/* what an object keeps: mic mode, play mode and paused flag in its state */
#define MIC(s)    ((s) & 0xFF)
#define PLAY(s)   (((s) >> 8) & 0xFF)
#define PAUSED    0x10000

MOD_INIT(Java_com_huawei_usp_UspMedia)
MOD_OBJ(Java_com_huawei_usp_UspMedia)

static jint media_set(jint id, jint mask, jint bits)
{
	ModObj *o = mod_obj(id);
	if (o == NULL)
		return 1;
	o->state = (o->state & ~mask) | (bits & mask);
	return 0;
}

JNIEXPORT jint JNICALL Java_com_huawei_usp_UspMedia_audioSetMic(JNIEnv *env, jclass cls, jint id, jint mode)
{
	return media_set(id, 0xFF, mode);
}

JNIEXPORT jint JNICALL Java_com_huawei_usp_UspMedia_audioSetPlay(JNIEnv *env, jclass cls, jint id, jint mode)
{
	return media_set(id, 0xFF00, mode << 8);
}

JNIEXPORT jint JNICALL Java_com_huawei_usp_UspMedia_videoPause(JNIEnv *env, jclass cls, jint id)
{
	return media_set(id, PAUSED, PAUSED);
}

JNIEXPORT jint JNICALL Java_com_huawei_usp_UspMedia_videoResume(JNIEnv *env, jclass cls, jint id)
{
	return media_set(id, PAUSED, 0);
}
