/*
 * Stand-in for the maker's native library "uspwatcher" (UspWatcher), which can't be had. While
 * started it records every line that UspLog writes, through libuspbase's log hook.
 */
#include <stdio.h>
#include <string.h>

#include "usp_mod.h"
#include "usp_stub.h"

static FILE *g_rec = NULL;
static char g_recPath[4096];
static long g_recSize = 0, g_recMax = 0;

/* called under the log's lock */
static void record_line(const char *line)
{
	long len = (long)strlen(line);
	if (g_rec != NULL && g_recSize + len <= g_recMax) {
		fputs(line, g_rec);
		g_recSize += len;
	}
}

JNIEXPORT jint JNICALL Java_com_huawei_usp_UspWatcher_stop(JNIEnv *env, jclass cls)
{
	usp_log_set_hook(NULL);
	if (g_rec != NULL)
		fclose(g_rec);
	g_rec = NULL;
	return 0;
}

/* records into filePath, at most size bytes; 1 when the file can't be created */
JNIEXPORT jint JNICALL Java_com_huawei_usp_UspWatcher_start(JNIEnv *env, jclass cls, jstring jpath, jint size)
{
	const char *path;
	if (jpath == NULL)
		return 1;
	Java_com_huawei_usp_UspWatcher_stop(env, cls);
	path = (*env)->GetStringUTFChars(env, jpath, NULL);
	snprintf(g_recPath, sizeof(g_recPath), "%s", path);
	(*env)->ReleaseStringUTFChars(env, jpath, path);
	g_rec = fopen(g_recPath, "w");
	if (g_rec == NULL)
		return 1;
	g_recSize = 0;
	g_recMax = size;
	usp_log_set_hook(record_line);
	return 0;
}

/* copies what was recorded to filePath; 1 when nothing was recorded or it can't be written */
JNIEXPORT jint JNICALL Java_com_huawei_usp_UspWatcher_export(JNIEnv *env, jclass cls, jint what, jstring jpath)
{
	char buf[4096];
	const char *path;
	FILE *in, *out;
	size_t n;
	int ret = 0;

	if (jpath == NULL || g_recSize == 0)
		return 1;
	if (g_rec != NULL)
		fflush(g_rec);
	path = (*env)->GetStringUTFChars(env, jpath, NULL);
	out = fopen(path, "w");
	(*env)->ReleaseStringUTFChars(env, jpath, path);
	in = fopen(g_recPath, "r");
	if (in == NULL || out == NULL)
		ret = 1;
	while (ret == 0 && (n = fread(buf, 1, sizeof(buf), in)) > 0)
		if (fwrite(buf, 1, n, out) != n)
			ret = 1;
	if (in != NULL)
		fclose(in);
	if (out != NULL && fclose(out) != 0)
		ret = 1;
	return ret;
}
