/*
 * Stand-in for the maker's native library "uspiodev" (UspIodev), which can't be had.
 */
#include "usp_mod.h"

MOD_INIT(Java_com_huawei_usp_UspIodev)
MOD_OBJ(Java_com_huawei_usp_UspIodev)
