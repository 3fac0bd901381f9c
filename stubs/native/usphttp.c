/*
 * Stand-in for the maker's native library "usphttp" (UspHttp), which can't be had.
 */
#include "usp_mod.h"

MOD_INIT(Java_com_huawei_usp_UspHttp)
MOD_OBJ(Java_com_huawei_usp_UspHttp)
