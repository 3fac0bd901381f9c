/*
 * Stand-in for the maker's native library "usphmeaudio" (UspHmeAudio), which can't be had.
 */
#include "usp_mod.h"

MOD_INIT(Java_com_huawei_uspos_android_UspHmeAudio)
