/*
 * Stand-in for the maker's native library "uspstg" (UspStg), which can't be had.
 */
#include "usp_mod.h"

MOD_INIT(Java_com_huawei_usp_UspStg)
MOD_OBJ(Java_com_huawei_usp_UspStg)
MOD_PLUGIN(Java_com_huawei_usp_UspStg)
