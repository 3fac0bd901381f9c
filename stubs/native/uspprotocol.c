/*
 * Stand-in for the maker's native library "uspprotocol" (UspProtocol), which can't be had.
 */
#include "usp_mod.h"

MOD_INIT(Java_com_huawei_usp_UspProtocol)
