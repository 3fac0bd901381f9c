/*
 * Stand-in for the maker's native library "uspcamcall" (UspCamCall), which can't be had.
 */
#include "usp_mod.h"

MOD_INIT(Java_com_huawei_usp_UspCamCall)
MOD_OBJ(Java_com_huawei_usp_UspCamCall)
