/*
 * Stand-in for the maker's native library "uspmqtt" (UspMqtt), which can't be had.
 */
#include "usp_mod.h"

MOD_INIT(Java_com_huawei_usp_UspMqtt)
MOD_OBJ(Java_com_huawei_usp_UspMqtt)
MOD_PLUGIN(Java_com_huawei_usp_UspMqtt)
