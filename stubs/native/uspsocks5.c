/*
 * Stand-in for the maker's native library "uspsocks5" (UspSocks5), which can't be had. test()
 * asks a SOCKS 5 proxy for real: the method greeting (RFC 1928) and, when a user is given, the
 * username/password sub-negotiation (RFC 1929).
 */
#include <netdb.h>
#include <string.h>
#include <sys/socket.h>
#include <sys/time.h>
#include <unistd.h>

#include "usp_mod.h"

MOD_INIT(Java_com_huawei_usp_UspSocks5)

static int send_all(int fd, const unsigned char *buf, size_t len)
{
	return send(fd, buf, len, 0) == (ssize_t)len ? 0 : -1;
}

static int recv_all(int fd, unsigned char *buf, size_t len)
{
	size_t got = 0;
	ssize_t n;
	while (got < len) {
		n = recv(fd, buf + got, len - got, 0);
		if (n <= 0)
			return -1;
		got += n;
	}
	return 0;
}

/* a socket connected to "address:port", or -1 */
static int connect_host(const char *host)
{
	char addr[256];
	const char *colon = strrchr(host, ':');
	struct addrinfo hints, *res, *ai;
	struct timeval tv = { 5, 0 };
	int fd = -1;

	if (colon == NULL || colon == host || (size_t)(colon - host) >= sizeof(addr))
		return -1;
	memcpy(addr, host, colon - host);
	addr[colon - host] = '\0';
	if (addr[0] == '[' && addr[strlen(addr) - 1] == ']') {  /* [IPv6]:port */
		memmove(addr, addr + 1, strlen(addr));
		addr[strlen(addr) - 1] = '\0';
	}
	memset(&hints, 0, sizeof(hints));
	hints.ai_socktype = SOCK_STREAM;
	if (getaddrinfo(addr, colon + 1, &hints, &res) != 0)
		return -1;
	for (ai = res; ai != NULL && fd < 0; ai = ai->ai_next) {
		fd = socket(ai->ai_family, ai->ai_socktype, ai->ai_protocol);
		if (fd < 0)
			continue;
		setsockopt(fd, SOL_SOCKET, SO_RCVTIMEO, &tv, sizeof(tv));
		setsockopt(fd, SOL_SOCKET, SO_SNDTIMEO, &tv, sizeof(tv));
		if (connect(fd, ai->ai_addr, ai->ai_addrlen) != 0) {
			close(fd);
			fd = -1;
		}
	}
	freeaddrinfo(res);
	return fd;
}

/* 0 when the proxy accepts, 1 when it refuses or can't be reached, 2 for a version other than 5 */
static int socks5_test(const char *host, const char *user, const char *pass)
{
	unsigned char buf[3 + 2 * 255];
	size_t ulen = user ? strlen(user) : 0, plen = pass ? strlen(pass) : 0;
	int fd, ret = 1;

	if (ulen > 255 || plen > 255 || (fd = connect_host(host)) < 0)
		return 1;
	buf[0] = 5;                       /* version */
	buf[1] = ulen ? 2 : 1;            /* number of methods */
	buf[2] = 0;                       /* no authentication */
	buf[3] = 2;                       /* username/password */
	if (send_all(fd, buf, 2 + buf[1]) != 0 || recv_all(fd, buf, 2) != 0 || buf[0] != 5)
		goto out;
	if (buf[1] == 0) {
		ret = 0;
	} else if (buf[1] == 2 && ulen) {
		buf[0] = 1;                   /* sub-negotiation version */
		buf[1] = (unsigned char)ulen;
		memcpy(buf + 2, user, ulen);
		buf[2 + ulen] = (unsigned char)plen;
		memcpy(buf + 3 + ulen, pass, plen);
		if (send_all(fd, buf, 3 + ulen + plen) == 0 && recv_all(fd, buf, 2) == 0 && buf[1] == 0)
			ret = 0;
	}
out:
	close(fd);
	return ret;
}

JNIEXPORT jint JNICALL Java_com_huawei_usp_UspSocks5_test(JNIEnv *env, jclass cls, jstring jhost,
	jstring juser, jstring jpass, jint version)
{
	const char *host, *user, *pass;
	jint ret;

	if (version != 5)
		return 2;
	if (jhost == NULL)
		return 1;
	host = (*env)->GetStringUTFChars(env, jhost, NULL);
	user = juser ? (*env)->GetStringUTFChars(env, juser, NULL) : NULL;
	pass = jpass ? (*env)->GetStringUTFChars(env, jpass, NULL) : NULL;
	ret = socks5_test(host, user, pass);
	(*env)->ReleaseStringUTFChars(env, jhost, host);
	if (user)
		(*env)->ReleaseStringUTFChars(env, juser, user);
	if (pass)
		(*env)->ReleaseStringUTFChars(env, jpass, pass);
	return ret;
}
