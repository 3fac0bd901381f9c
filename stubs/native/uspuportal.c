/*
 * Stand-in for the maker's native library "uspuportal" (UspUportal), which can't be had.
 */
#include "usp_mod.h"

MOD_INIT(Java_com_huawei_usp_UspUportal)
MOD_OBJ(Java_com_huawei_usp_UspUportal)
