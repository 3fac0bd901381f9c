/*
 * Stand-in for the maker's native library "usptls" (UspTls), which can't be had. AES-CBC with
 * PKCS#7 padding is done for real by the system's OpenSSL libcrypto.
 */
#include <stdlib.h>

#include <openssl/evp.h>

#include "usp_mod.h"

JNIEXPORT jint JNICALL Java_com_huawei_usp_UspTls_load(JNIEnv *env, jclass cls)
{
	return mod_start();
}

JNIEXPORT jint JNICALL Java_com_huawei_usp_UspTls_unLoad(JNIEnv *env, jclass cls)
{
	return mod_stop();
}

/* AES-128/192/256 by key length; null for a key or IV of a wrong length or a failed decryption */
static jbyteArray aes_cbc(JNIEnv *env, jbyteArray jkey, jbyteArray jiv, jbyteArray jdata, int enc)
{
	const EVP_CIPHER *cipher;
	EVP_CIPHER_CTX *ctx;
	jbyte *key, *iv, *data;
	unsigned char *out;
	int len, n1 = 0, n2 = 0, ok;
	jbyteArray res = NULL;

	if (jkey == NULL || jiv == NULL || jdata == NULL || (*env)->GetArrayLength(env, jiv) != 16)
		return NULL;
	switch ((*env)->GetArrayLength(env, jkey)) {
	case 16: cipher = EVP_aes_128_cbc(); break;
	case 24: cipher = EVP_aes_192_cbc(); break;
	case 32: cipher = EVP_aes_256_cbc(); break;
	default: return NULL;
	}
	len = (*env)->GetArrayLength(env, jdata);
	out = malloc(len + 32);
	ctx = EVP_CIPHER_CTX_new();
	key = (*env)->GetByteArrayElements(env, jkey, NULL);
	iv = (*env)->GetByteArrayElements(env, jiv, NULL);
	data = (*env)->GetByteArrayElements(env, jdata, NULL);
	ok = out != NULL && ctx != NULL
		&& EVP_CipherInit_ex(ctx, cipher, NULL, (unsigned char *)key, (unsigned char *)iv, enc)
		&& EVP_CipherUpdate(ctx, out, &n1, (unsigned char *)data, len)
		&& EVP_CipherFinal_ex(ctx, out + n1, &n2);
	(*env)->ReleaseByteArrayElements(env, jdata, data, JNI_ABORT);
	(*env)->ReleaseByteArrayElements(env, jiv, iv, JNI_ABORT);
	(*env)->ReleaseByteArrayElements(env, jkey, key, JNI_ABORT);
	if (ok && (res = (*env)->NewByteArray(env, n1 + n2)) != NULL)
		(*env)->SetByteArrayRegion(env, res, 0, n1 + n2, (jbyte *)out);
	EVP_CIPHER_CTX_free(ctx);
	free(out);
	return res;
}

JNIEXPORT jbyteArray JNICALL Java_com_huawei_usp_UspTls_aesEncrypt(JNIEnv *env, jclass cls,
	jbyteArray key, jbyteArray iv, jbyteArray data)
{
	return aes_cbc(env, key, iv, data, 1);
}

JNIEXPORT jbyteArray JNICALL Java_com_huawei_usp_UspTls_aesDecrypt(JNIEnv *env, jclass cls,
	jbyteArray key, jbyteArray iv, jbyteArray data)
{
	return aes_cbc(env, key, iv, data, 0);
}
