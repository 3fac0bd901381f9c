/*
 * Stand-in for the maker's native module libraries (which can't be had): the plain behaviour
 * that every module stand-in shares. Each library includes this once, so each has its own state.
 */
#ifndef USP_MOD_H
#define USP_MOD_H

#include <jni.h>

#define MOD_MAX_OBJ 256

typedef struct {
	int used;
	jint a, b;      /* the two values given to objAlloc */
	jint state;     /* what the module's own calls keep for the object */
} ModObj;

static int g_started = 0;
static ModObj g_obj[MOD_MAX_OBJ + 1];

static inline jint mod_start(void)
{
	g_started = 1;
	return 0;
}

static inline jint mod_stop(void)
{
	g_started = 0;
	return 0;
}

/* the live object with this id, or NULL */
static inline ModObj *mod_obj(jint id)
{
	return (id > 0 && id <= MOD_MAX_OBJ && g_obj[id].used) ? &g_obj[id] : NULL;
}

/* a new nonzero object id, 0 before init or when all are taken */
static inline jint mod_alloc(jint a, jint b)
{
	jint id;
	for (id = 1; g_started && id <= MOD_MAX_OBJ; id++)
		if (!g_obj[id].used) {
			g_obj[id].used = 1;
			g_obj[id].a = a;
			g_obj[id].b = b;
			g_obj[id].state = 0;
			return id;
		}
	return 0;
}

static inline void mod_free(jint id)
{
	if (mod_obj(id) != NULL)
		g_obj[id].used = 0;
}

/* P is the JNI prefix of the class, e.g. Java_com_huawei_usp_UspHttp */
#define MOD_INIT(P) \
	JNIEXPORT jint JNICALL P##_init(JNIEnv *env, jclass cls) { return mod_start(); } \
	JNIEXPORT jint JNICALL P##_destroy(JNIEnv *env, jclass cls) { return mod_stop(); }

#define MOD_LOAD(P) \
	JNIEXPORT jint JNICALL P##_load(JNIEnv *env, jclass cls) { return mod_start(); }

#define MOD_OBJ(P) \
	JNIEXPORT jint JNICALL P##_objAlloc(JNIEnv *env, jclass cls, jint a, jint b) { return mod_alloc(a, b); } \
	JNIEXPORT void JNICALL P##_objFree(JNIEnv *env, jclass cls, jint id) { mod_free(id); }

#define MOD_PLUGIN(P) \
	JNIEXPORT jint JNICALL P##_loginAddPlugin(JNIEnv *env, jclass cls, jint id) { return mod_obj(id) ? 0 : 1; }

#endif
