/*
 * Stand-in for the maker's native library "uspstgsvn" (UspStgSvn), which can't be had.
 */
#include "usp_mod.h"

MOD_LOAD(Java_com_huawei_usp_UspStgSvn)
