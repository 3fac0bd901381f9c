/*
 * Stand-in for the maker's native library "uspstun" (UspStun), which can't be had.
 */
#include "usp_mod.h"

MOD_INIT(Java_com_huawei_usp_UspStun)
MOD_OBJ(Java_com_huawei_usp_UspStun)
MOD_PLUGIN(Java_com_huawei_usp_UspStun)
