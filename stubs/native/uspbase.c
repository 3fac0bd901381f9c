/*
 * Stand-in for the maker's native base library "uspbase", which can't be had. It plays the
 * platform for the Java side: messages and bundles, a bus that answers every message with its
 * echo, the configuration store, the log file, versions, instances and key management.
 */
#include <jni.h>
#include <arpa/inet.h>
#include <link.h>
#include <pthread.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>
#include <unistd.h>

#include "usp_stub.h"

#define JF(cls, fn) Java_com_huawei_usp_##cls##_##fn
#define PTR(h) ((void *)(intptr_t)(h))
#define HND(p) ((jlong)(intptr_t)(p))

enum { T_UINT = 1, T_STR = 2, T_BSTR = 3, T_HANDLE = 4, T_BUNDLE = 5, T_ULLONG = 6 };
enum { FLAG_MAIN_DRIVE = 0, FLAG_UPPER_RUN = 1 };

/* ---------------------------------------------------------------- fields, bundles, messages */

typedef struct Bund Bund;
typedef struct Tval {
	jint type, tag, idx;
	jlong num;             /* uint, handle or 64-bit value */
	char *data;            /* string or bytes; NULL for a null value */
	jsize len;             /* byte count */
	Bund *bund;            /* owned nested bundle */
	struct Tval *next;
} Tval;
struct Bund { Tval *first, *last; };
typedef struct { jint hdr[6]; Bund body; } Msg;

static void bund_clear(Bund *b)
{
	Tval *t = b->first, *n;
	for (; t != NULL; t = n) {
		n = t->next;
		free(t->data);
		if (t->bund != NULL) {
			bund_clear(t->bund);
			free(t->bund);
		}
		free(t);
	}
	b->first = b->last = NULL;
}

static Tval *bund_add(Bund *b, jint type, jint tag, jint idx)
{
	Tval *t = calloc(1, sizeof(Tval));
	if (t == NULL)
		return NULL;
	t->type = type;
	t->tag = tag;
	t->idx = idx;
	if (b->last != NULL)
		b->last->next = t;
	else
		b->first = t;
	b->last = t;
	return t;
}

static jint add_num(Bund *b, jint type, jint tag, jint idx, jlong val)
{
	Tval *t = b ? bund_add(b, type, tag, idx) : NULL;
	if (t == NULL)
		return 1;
	t->num = val;
	return 0;
}

static jint add_string(JNIEnv *env, Bund *b, jint tag, jint idx, jstring s)
{
	Tval *t = b ? bund_add(b, T_STR, tag, idx) : NULL;
	if (t == NULL)
		return 1;
	if (s != NULL) {
		const char *c = (*env)->GetStringUTFChars(env, s, NULL);
		t->data = strdup(c);
		(*env)->ReleaseStringUTFChars(env, s, c);
	}
	return 0;
}

static jint add_bytes(JNIEnv *env, Bund *b, jint tag, jint idx, jbyteArray a)
{
	Tval *t = b ? bund_add(b, T_BSTR, tag, idx) : NULL;
	if (t == NULL)
		return 1;
	if (a != NULL) {
		t->len = (*env)->GetArrayLength(env, a);
		t->data = malloc(t->len + 1);
		(*env)->GetByteArrayRegion(env, a, 0, t->len, (jbyte *)t->data);
	}
	return 0;
}

static jint add_bundle(Bund *b, jint tag, jint idx, jlong hb)
{
	Tval *t = (b && hb) ? bund_add(b, T_BUNDLE, tag, idx) : NULL;
	if (t == NULL)
		return 1;
	t->bund = PTR(hb);
	return 0;
}

static Bund *msg_body(jlong m)
{
	return m ? &((Msg *)PTR(m))->body : NULL;
}

JNIEXPORT jlong JNICALL JF(UspSys, createMsg)(JNIEnv *env, jclass cls, jint inst, jint srcPid,
	jint dstPid, jint srcRes, jint dstRes, jint msg)
{
	Msg *m = calloc(1, sizeof(Msg));
	if (m == NULL)
		return 0;
	m->hdr[0] = inst; m->hdr[1] = srcPid; m->hdr[2] = dstPid;
	m->hdr[3] = srcRes; m->hdr[4] = dstRes; m->hdr[5] = msg;
	return HND(m);
}

JNIEXPORT jlong JNICALL JF(UspSys, createBundle)(JNIEnv *env, jclass cls)
{
	return HND(calloc(1, sizeof(Bund)));
}

JNIEXPORT jint JNICALL JF(UspSys, msgAddUint)(JNIEnv *env, jclass cls, jlong m, jint tag, jint idx, jint v)
{
	return add_num(msg_body(m), T_UINT, tag, idx, (jlong)(uint32_t)v);
}

JNIEXPORT jint JNICALL JF(UspSys, msgAddUllong)(JNIEnv *env, jclass cls, jlong m, jint tag, jint idx, jlong v)
{
	return add_num(msg_body(m), T_ULLONG, tag, idx, v);
}

JNIEXPORT jint JNICALL JF(UspSys, msgAddString)(JNIEnv *env, jclass cls, jlong m, jint tag, jint idx, jstring v)
{
	return add_string(env, msg_body(m), tag, idx, v);
}

JNIEXPORT jint JNICALL JF(UspSys, msgAddByteArray)(JNIEnv *env, jclass cls, jlong m, jint tag, jint idx, jbyteArray v)
{
	return add_bytes(env, msg_body(m), tag, idx, v);
}

JNIEXPORT jint JNICALL JF(UspSys, msgAddHandle)(JNIEnv *env, jclass cls, jlong m, jint tag, jint idx, jlong v)
{
	return add_num(msg_body(m), T_HANDLE, tag, idx, v);
}

JNIEXPORT jint JNICALL JF(UspSys, msgAddBundle)(JNIEnv *env, jclass cls, jlong m, jint tag, jint idx, jlong b)
{
	return add_bundle(msg_body(m), tag, idx, b);
}

JNIEXPORT jint JNICALL JF(UspSys, bundleAddUint)(JNIEnv *env, jclass cls, jlong b, jint tag, jint idx, jint v)
{
	return add_num(PTR(b), T_UINT, tag, idx, (jlong)(uint32_t)v);
}

JNIEXPORT jint JNICALL JF(UspSys, bundleAddUllong)(JNIEnv *env, jclass cls, jlong b, jint tag, jint idx, jlong v)
{
	return add_num(PTR(b), T_ULLONG, tag, idx, v);
}

JNIEXPORT jint JNICALL JF(UspSys, bundleAddString)(JNIEnv *env, jclass cls, jlong b, jint tag, jint idx, jstring v)
{
	return add_string(env, PTR(b), tag, idx, v);
}

JNIEXPORT jint JNICALL JF(UspSys, bundleAddByteArray)(JNIEnv *env, jclass cls, jlong b, jint tag, jint idx, jbyteArray v)
{
	return add_bytes(env, PTR(b), tag, idx, v);
}

JNIEXPORT jint JNICALL JF(UspSys, bundleAddHandle)(JNIEnv *env, jclass cls, jlong b, jint tag, jint idx, jlong v)
{
	return add_num(PTR(b), T_HANDLE, tag, idx, v);
}

JNIEXPORT jint JNICALL JF(UspSys, bundleAddBundle)(JNIEnv *env, jclass cls, jlong b, jint tag, jint idx, jlong v)
{
	return add_bundle(PTR(b), tag, idx, v);
}

JNIEXPORT jint JNICALL JF(UspSys, msgGetHdr)(JNIEnv *env, jclass cls, jlong m, jintArray hdr, jlongArray next)
{
	Msg *msg = PTR(m);
	jlong first;
	if (msg == NULL)
		return 1;
	first = HND(msg->body.first);
	(*env)->SetIntArrayRegion(env, hdr, 0, 6, msg->hdr);
	(*env)->SetLongArrayRegion(env, next, 0, 1, &first);
	return 0;
}

JNIEXPORT jint JNICALL JF(UspSys, bundleGetStart)(JNIEnv *env, jclass cls, jlong b, jlongArray next)
{
	Bund *bund = PTR(b);
	jlong first;
	if (bund == NULL)
		return 1;
	first = HND(bund->first);
	(*env)->SetLongArrayRegion(env, next, 0, 1, &first);
	return 0;
}

JNIEXPORT jint JNICALL JF(UspSys, tvalGetPara)(JNIEnv *env, jclass cls, jlong h, jintArray para, jlongArray next)
{
	Tval *t = PTR(h);
	jint p[3];
	jlong n;
	if (t == NULL)
		return 1;
	p[0] = t->type; p[1] = t->tag; p[2] = t->idx;
	n = HND(t->next);
	(*env)->SetIntArrayRegion(env, para, 0, 3, p);
	(*env)->SetLongArrayRegion(env, next, 0, 1, &n);
	return 0;
}

JNIEXPORT jint JNICALL JF(UspSys, tvalGetUint)(JNIEnv *env, jclass cls, jlong h)
{
	return h ? (jint)((Tval *)PTR(h))->num : 0;
}

JNIEXPORT jstring JNICALL JF(UspSys, tvalGetString)(JNIEnv *env, jclass cls, jlong h)
{
	Tval *t = PTR(h);
	return (t && t->data) ? (*env)->NewStringUTF(env, t->data) : NULL;
}

JNIEXPORT jbyteArray JNICALL JF(UspSys, tvalGetByteArray)(JNIEnv *env, jclass cls, jlong h)
{
	Tval *t = PTR(h);
	jbyteArray a;
	if (t == NULL || t->data == NULL)
		return NULL;
	a = (*env)->NewByteArray(env, t->len);
	if (a != NULL)
		(*env)->SetByteArrayRegion(env, a, 0, t->len, (const jbyte *)t->data);
	return a;
}

JNIEXPORT jlong JNICALL JF(UspSys, tvalGetHandle)(JNIEnv *env, jclass cls, jlong h)
{
	return h ? ((Tval *)PTR(h))->num : 0;
}

JNIEXPORT jlong JNICALL JF(UspSys, tvalGetBundle)(JNIEnv *env, jclass cls, jlong h)
{
	return h ? HND(((Tval *)PTR(h))->bund) : 0;
}

/* ---------------------------------------------------------------- the bus: every module echoes */

static jint call_up(JNIEnv *env, jclass cls, jint flag, Msg *m)
{
	jmethodID mid = (*env)->GetStaticMethodID(env, cls, "onRecvMsg", "(IJ)I");
	if (mid == NULL)
		return 1;
	return (*env)->CallStaticIntMethod(env, cls, mid, flag, HND(m));
}

JNIEXPORT jint JNICALL JF(UspSys, sendMsg)(JNIEnv *env, jclass cls, jlong h)
{
	Msg *m = PTR(h), *r;
	if (m == NULL)
		return 1;
	r = calloc(1, sizeof(Msg));
	if (r == NULL)
		return 1;
	r->hdr[0] = m->hdr[0];
	r->hdr[1] = m->hdr[2];
	r->hdr[2] = m->hdr[1];
	r->hdr[3] = m->hdr[4];
	r->hdr[4] = m->hdr[3];
	r->hdr[5] = m->hdr[5];
	r->body = m->body;
	free(m);
	return call_up(env, cls, FLAG_MAIN_DRIVE, r);
}

JNIEXPORT jint JNICALL JF(UspSys, dispatchMsg)(JNIEnv *env, jclass cls, jlong h)
{
	Msg *m = PTR(h);
	jint ret;
	if (m == NULL)
		return 1;
	ret = call_up(env, cls, FLAG_UPPER_RUN, m);
	bund_clear(&m->body);
	free(m);
	return ret;
}

/* ---------------------------------------------------------------- log */

#define MAX_FILTERS 32

static pthread_mutex_t g_logLock = PTHREAD_MUTEX_INITIALIZER;
static FILE *g_log = NULL;
static char g_logPath[4096];
static long g_logSize = 0;
static jint g_fileCnt = 0, g_fileSize = 0;
static jint g_maxLevel = 0xFF;
static struct { char tag[64]; jint level; } g_filters[MAX_FILTERS];
static int g_filterCnt = 0;
static UspLogHook g_hook = NULL;

void usp_log_set_hook(UspLogHook hook)
{
	pthread_mutex_lock(&g_logLock);
	g_hook = hook;
	pthread_mutex_unlock(&g_logLock);
}

static void log_roll(void)
{
	char from[4200], to[4200];
	int top, i;

	fclose(g_log);
	for (top = 1; ; top++) {  /* top: the first usp.log.N that does not exist */
		snprintf(from, sizeof(from), "%s.%d", g_logPath, top);
		if (access(from, F_OK) != 0)
			break;
	}
	for (i = top - 1; i >= 1; i--) {
		snprintf(from, sizeof(from), "%s.%d", g_logPath, i);
		snprintf(to, sizeof(to), "%s.%d", g_logPath, i + 1);
		rename(from, to);
	}
	snprintf(to, sizeof(to), "%s.1", g_logPath);
	rename(g_logPath, to);
	/* usp.log and usp.log.1 .. usp.log.(fileCnt - 1) stay */
	for (i = g_fileCnt; g_fileCnt > 0 && i <= top; i++) {
		snprintf(to, sizeof(to), "%s.%d", g_logPath, i);
		remove(to);
	}
	g_log = fopen(g_logPath, "a");
	g_logSize = 0;
}

static int level_dropped(const char *tag, jint level)
{
	int i;
	if (level > g_maxLevel)
		return 1;
	for (i = 0; i < g_filterCnt; i++)
		if (strcmp(g_filters[i].tag, tag) == 0 && level > g_filters[i].level)
			return 1;
	return 0;
}

JNIEXPORT jint JNICALL JF(UspLog, println)(JNIEnv *env, jclass cls, jstring jtag, jint level, jstring jmsg)
{
	const char *tag = jtag ? (*env)->GetStringUTFChars(env, jtag, NULL) : "";
	const char *msg = jmsg ? (*env)->GetStringUTFChars(env, jmsg, NULL) : "";
	char line[2048];
	char letter = level == 1 ? 'E' : level == 2 ? 'W' : level == 4 ? 'I' : level == 8 ? 'D' : '?';
	time_t now = time(NULL);
	struct tm tm;
	jint ret = 1;
	int len;

	pthread_mutex_lock(&g_logLock);
	if (!level_dropped(tag, level)) {
		localtime_r(&now, &tm);
		len = snprintf(line, sizeof(line), "%04d-%02d-%02d %02d:%02d:%02d %c %s %s\n",
			tm.tm_year + 1900, tm.tm_mon + 1, tm.tm_mday, tm.tm_hour, tm.tm_min, tm.tm_sec,
			letter, tag, msg);
		if (len >= (int)sizeof(line)) {
			len = sizeof(line) - 1;
			line[len - 1] = '\n';
		}
		if (g_log != NULL && g_fileSize > 0 && g_logSize > 0 && g_logSize + len > g_fileSize)
			log_roll();
		if (g_log != NULL) {
			fputs(line, g_log);
			g_logSize += len;
		} else {
			fputs(line, stderr);
		}
		if (g_hook != NULL)
			g_hook(line);
		ret = 0;
	}
	pthread_mutex_unlock(&g_logLock);
	if (jtag)
		(*env)->ReleaseStringUTFChars(env, jtag, tag);
	if (jmsg)
		(*env)->ReleaseStringUTFChars(env, jmsg, msg);
	return ret;
}

JNIEXPORT jint JNICALL JF(UspLog, flush)(JNIEnv *env, jclass cls)
{
	pthread_mutex_lock(&g_logLock);
	fflush(g_log != NULL ? g_log : stderr);
	pthread_mutex_unlock(&g_logLock);
	return 0;
}

JNIEXPORT jint JNICALL JF(UspLog, addFilter)(JNIEnv *env, jclass cls, jstring jtag, jint level,
	jint mark, jint filterType, jint instId)
{
	const char *tag;
	int i;
	if (jtag == NULL)
		return 1;
	tag = (*env)->GetStringUTFChars(env, jtag, NULL);
	pthread_mutex_lock(&g_logLock);
	for (i = 0; i < g_filterCnt && strcmp(g_filters[i].tag, tag) != 0; i++)
		;
	if (i < MAX_FILTERS) {
		snprintf(g_filters[i].tag, sizeof(g_filters[i].tag), "%s", tag);
		g_filters[i].level = level;
		if (i == g_filterCnt)
			g_filterCnt++;
	}
	pthread_mutex_unlock(&g_logLock);
	(*env)->ReleaseStringUTFChars(env, jtag, tag);
	return i < MAX_FILTERS ? 0 : 1;
}

JNIEXPORT jint JNICALL JF(UspLog, setLogLevel)(JNIEnv *env, jclass cls, jint maxLevel)
{
	g_maxLevel = maxLevel;
	return 0;
}

/* ---------------------------------------------------------------- system: init, instances, state */

#define MAX_INST 64

static unsigned char g_inst[MAX_INST];
static jint g_initInst = 0;
static int g_ready = 0;
static jint g_keepAliveLen = 0, g_netState = 0;
static char g_localIp[INET6_ADDRSTRLEN];

static jint inst_alloc(void)
{
	jint i;
	for (i = 1; i < MAX_INST; i++)
		if (!g_inst[i]) {
			g_inst[i] = 1;
			return i;
		}
	return 0;
}

static jint int_field(JNIEnv *env, jobject obj, const char *name)
{
	jfieldID fid = (*env)->GetFieldID(env, (*env)->GetObjectClass(env, obj), name, "I");
	return fid ? (*env)->GetIntField(env, obj, fid) : 0;
}

JNIEXPORT jint JNICALL JF(UspSys, init)(JNIEnv *env, jclass cls, jstring work, jstring log, jobject cfg)
{
	const char *dir;
	FILE *f;
	jint cacheSize;
	if (work == NULL || log == NULL || cfg == NULL)
		return 1;
	dir = (*env)->GetStringUTFChars(env, log, NULL);
	pthread_mutex_lock(&g_logLock);
	snprintf(g_logPath, sizeof(g_logPath), "%s/usp.log", dir);
	(*env)->ReleaseStringUTFChars(env, log, dir);
	f = fopen(g_logPath, "a");
	if (f != NULL) {
		if (g_log != NULL)
			fclose(g_log);
		g_log = f;
		g_fileCnt = int_field(env, cfg, "fileCnt");
		g_fileSize = int_field(env, cfg, "fileSize");
		cacheSize = int_field(env, cfg, "cacheSize");
		if (cacheSize > 0)
			setvbuf(g_log, NULL, _IOFBF, cacheSize);
		fseek(g_log, 0, SEEK_END);
		g_logSize = ftell(g_log);
	}
	pthread_mutex_unlock(&g_logLock);
	if (f == NULL)
		return 1;
	if (!g_ready)
		g_initInst = inst_alloc();
	g_ready = 1;
	return 0;
}

JNIEXPORT jint JNICALL JF(UspSys, destroy)(JNIEnv *env, jclass cls)
{
	pthread_mutex_lock(&g_logLock);
	if (g_log != NULL)
		fclose(g_log);
	g_log = NULL;
	pthread_mutex_unlock(&g_logLock);
	if (g_ready && g_initInst > 0)
		g_inst[g_initInst] = 0;
	g_ready = 0;
	return 0;
}

JNIEXPORT jint JNICALL JF(UspSys, getOsPlatform)(JNIEnv *env, jclass cls)
{
	return 4; /* J_UGP_LINUX */
}

typedef struct { char buf[4096]; size_t len; } LibList;

/* adds "name" for each loaded lib<name>.so whose name starts with "usp" */
static int add_lib_name(struct dl_phdr_info *info, size_t size, void *data)
{
	LibList *l = data;
	const char *base = strrchr(info->dlpi_name, '/');
	size_t n;
	int w;
	base = base ? base + 1 : info->dlpi_name;
	n = strlen(base);
	if (strncmp(base, "libusp", 6) != 0 || n < 7 || strcmp(base + n - 3, ".so") != 0)
		return 0;
	w = snprintf(l->buf + l->len, sizeof(l->buf) - l->len, "%s%.*s", l->len ? "," : "", (int)(n - 6), base + 3);
	if (w > 0 && (size_t)w < sizeof(l->buf) - l->len)
		l->len += w;
	return 0;
}

JNIEXPORT jstring JNICALL JF(UspSys, getUsdkLibs)(JNIEnv *env, jclass cls)
{
	LibList l;
	l.buf[0] = '\0';
	l.len = 0;
	dl_iterate_phdr(add_lib_name, &l);
	l.buf[l.len] = '\0';
	return (*env)->NewStringUTF(env, l.buf);
}

JNIEXPORT jint JNICALL JF(UspSys, getInitialInstanceId)(JNIEnv *env, jclass cls)
{
	return g_initInst;
}

JNIEXPORT jint JNICALL JF(UspSys, instanceAlloc)(JNIEnv *env, jclass cls)
{
	return inst_alloc();
}

JNIEXPORT void JNICALL JF(UspSys, instanceFree)(JNIEnv *env, jclass cls, jint inst)
{
	if (inst > 0 && inst < MAX_INST)
		g_inst[inst] = 0;
}

JNIEXPORT jint JNICALL JF(UspSys, appKeepAlive)(JNIEnv *env, jclass cls)
{
	return g_ready ? 0 : 1;
}

JNIEXPORT jint JNICALL JF(UspSys, setAppKeepAliveTimeLen)(JNIEnv *env, jclass cls, jint len)
{
	g_keepAliveLen = len;
	return 0;
}

JNIEXPORT jint JNICALL JF(UspSys, stateChange)(JNIEnv *env, jclass cls, jint state)
{
	g_netState = state;
	return 0;
}

JNIEXPORT jint JNICALL JF(UspSys, setLocalIp)(JNIEnv *env, jclass cls, jstring jip)
{
	const char *ip;
	unsigned char addr[sizeof(struct in6_addr)];
	jint ret;
	if (jip == NULL)
		return 1;
	ip = (*env)->GetStringUTFChars(env, jip, NULL);
	ret = (inet_pton(AF_INET, ip, addr) == 1 || inet_pton(AF_INET6, ip, addr) == 1) ? 0 : 1;
	if (ret == 0)
		snprintf(g_localIp, sizeof(g_localIp), "%s", ip);
	(*env)->ReleaseStringUTFChars(env, jip, ip);
	return ret;
}

/* ---------------------------------------------------------------- configuration store */

typedef struct CfgItem {
	jint key[4];          /* instance, config id, item, index */
	int hasUint, hasStr, hasPolicy;
	jint uval;
	char *sval;
	jchar policy;
	struct CfgItem *next;
} CfgItem;

static CfgItem *g_cfg = NULL;
static pthread_mutex_t g_cfgLock = PTHREAD_MUTEX_INITIALIZER;

/* called with g_cfgLock held */
static CfgItem *cfg_item(jint inst, jint cfg, jint item, jint idx, int create)
{
	CfgItem *c;
	for (c = g_cfg; c != NULL; c = c->next)
		if (c->key[0] == inst && c->key[1] == cfg && c->key[2] == item && c->key[3] == idx)
			return c;
	if (!create || (c = calloc(1, sizeof(CfgItem))) == NULL)
		return NULL;
	c->key[0] = inst; c->key[1] = cfg; c->key[2] = item; c->key[3] = idx;
	c->next = g_cfg;
	g_cfg = c;
	return c;
}

static jint cfg_set_uint(jint inst, jint cfg, jint item, jint idx, jint val)
{
	CfgItem *c;
	pthread_mutex_lock(&g_cfgLock);
	c = cfg_item(inst, cfg, item, idx, 1);
	if (c != NULL) {
		c->uval = val;
		c->hasUint = 1;
	}
	pthread_mutex_unlock(&g_cfgLock);
	return c ? 0 : 1;
}

static jint cfg_get_uint(jint inst, jint cfg, jint item, jint idx)
{
	CfgItem *c;
	jint val;
	pthread_mutex_lock(&g_cfgLock);
	c = cfg_item(inst, cfg, item, idx, 0);
	val = c ? c->uval : 0;
	pthread_mutex_unlock(&g_cfgLock);
	return val;
}

static jint cfg_set_string(JNIEnv *env, jint inst, jint cfg, jint item, jint idx, jstring js)
{
	CfgItem *c;
	const char *s = js ? (*env)->GetStringUTFChars(env, js, NULL) : NULL;
	pthread_mutex_lock(&g_cfgLock);
	c = cfg_item(inst, cfg, item, idx, 1);
	if (c != NULL) {
		free(c->sval);
		c->sval = s ? strdup(s) : NULL;
		c->hasStr = 1;
	}
	pthread_mutex_unlock(&g_cfgLock);
	if (s != NULL)
		(*env)->ReleaseStringUTFChars(env, js, s);
	return c ? 0 : 1;
}

static jstring cfg_get_string(JNIEnv *env, jint inst, jint cfg, jint item, jint idx)
{
	CfgItem *c;
	jstring s = NULL;
	pthread_mutex_lock(&g_cfgLock);
	c = cfg_item(inst, cfg, item, idx, 0);
	if (c != NULL && c->sval != NULL)
		s = (*env)->NewStringUTF(env, c->sval);
	pthread_mutex_unlock(&g_cfgLock);
	return s;
}

JNIEXPORT jint JNICALL JF(UspCfg, setPolicy)(JNIEnv *env, jclass cls, jint inst, jint cfg, jint item, jchar policy)
{
	CfgItem *c;
	pthread_mutex_lock(&g_cfgLock);
	c = cfg_item(inst, cfg, item, 0, 1);
	if (c != NULL) {
		c->policy = policy;
		c->hasPolicy = 1;
	}
	pthread_mutex_unlock(&g_cfgLock);
	return c ? 0 : 1;
}

JNIEXPORT jint JNICALL JF(UspCfg, setUint)(JNIEnv *env, jclass cls, jint inst, jint cfg, jint item, jint val)
{
	return cfg_set_uint(inst, cfg, item, 0, val);
}

JNIEXPORT jint JNICALL JF(UspCfg, setString)(JNIEnv *env, jclass cls, jint inst, jint cfg, jint item, jstring val)
{
	return cfg_set_string(env, inst, cfg, item, 0, val);
}

JNIEXPORT jint JNICALL JF(UspCfg, getUint)(JNIEnv *env, jclass cls, jint inst, jint cfg, jint item)
{
	return cfg_get_uint(inst, cfg, item, 0);
}

JNIEXPORT jstring JNICALL JF(UspCfg, getString)(JNIEnv *env, jclass cls, jint inst, jint cfg, jint item)
{
	return cfg_get_string(env, inst, cfg, item, 0);
}

JNIEXPORT jint JNICALL JF(UspCfg, arraySetUint)(JNIEnv *env, jclass cls, jint inst, jint cfg, jint item, jint idx, jint val)
{
	return cfg_set_uint(inst, cfg, item, idx, val);
}

JNIEXPORT jint JNICALL JF(UspCfg, arraySetString)(JNIEnv *env, jclass cls, jint inst, jint cfg, jint item, jint idx, jstring val)
{
	return cfg_set_string(env, inst, cfg, item, idx, val);
}

JNIEXPORT jint JNICALL JF(UspCfg, arrayGetUint)(JNIEnv *env, jclass cls, jint inst, jint cfg, jint item, jint idx)
{
	return cfg_get_uint(inst, cfg, item, idx);
}

JNIEXPORT jstring JNICALL JF(UspCfg, arrayGetString)(JNIEnv *env, jclass cls, jint inst, jint cfg, jint item, jint idx)
{
	return cfg_get_string(env, inst, cfg, item, idx);
}

JNIEXPORT jint JNICALL JF(UspCfg, exportFile)(JNIEnv *env, jclass cls, jstring jpath)
{
	const char *path;
	FILE *f;
	CfgItem *c;
	if (jpath == NULL)
		return 1;
	path = (*env)->GetStringUTFChars(env, jpath, NULL);
	f = fopen(path, "w");
	(*env)->ReleaseStringUTFChars(env, jpath, path);
	if (f == NULL)
		return 1;
	pthread_mutex_lock(&g_cfgLock);
	for (c = g_cfg; c != NULL; c = c->next) {
		fprintf(f, "%d %d %d %d", c->key[0], c->key[1], c->key[2], c->key[3]);
		if (c->hasUint)
			fprintf(f, " uint=%u", (unsigned)c->uval);
		if (c->hasStr)
			fprintf(f, " string=%s", c->sval ? c->sval : "(null)");
		if (c->hasPolicy)
			fprintf(f, " policy=%u", (unsigned)c->policy);
		fputc('\n', f);
	}
	pthread_mutex_unlock(&g_cfgLock);
	return fclose(f) == 0 ? 0 : 1;
}

/* ---------------------------------------------------------------- versions and key management */

JNIEXPORT jstring JNICALL JF(UspVer, getVersion)(JNIEnv *env, jclass cls)
{
	return (*env)->NewStringUTF(env, "USP stand-in 1.0.0");
}

JNIEXPORT jstring JNICALL JF(UspVer, getProductVersion)(JNIEnv *env, jclass cls)
{
	return (*env)->NewStringUTF(env, "USP stand-in product 1.0");
}

JNIEXPORT jstring JNICALL JF(UspVer, getBuildTime)(JNIEnv *env, jclass cls)
{
	return (*env)->NewStringUTF(env, __DATE__ " " __TIME__);
}

static jint g_kmcAlgType = 0;

JNIEXPORT jint JNICALL JF(UspKmc, init)(JNIEnv *env, jclass cls)
{
	return 0;
}

JNIEXPORT jint JNICALL JF(UspKmc, destroy)(JNIEnv *env, jclass cls)
{
	return 0;
}

JNIEXPORT jint JNICALL JF(UspKmc, setSdkAlgType)(JNIEnv *env, jclass cls, jint type)
{
	g_kmcAlgType = type;
	return 0;
}
