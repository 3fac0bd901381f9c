package com.huawei.usp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.function.ToIntFunction;

import org.junit.rules.TemporaryFolder;

/** What the parts' module tests share. */
public final class UspTestSupport {
    private UspTestSupport() {
    }

    /** Starts the platform with its work and log folder in tmp, without an adapter. */
    public static void start(TemporaryFolder tmp) {
        String dir = tmp.getRoot().getPath();
        assertEquals(UspSys.JUSP_OK, UspSys.initial(dir, dir, null));
    }

    public static void assertLoaded(String lib) {
        assertTrue(UspSys.getUsdkLibs().contains(lib));
    }

    /** Registers through setCallback, sends a message to pid and checks that it came back there. */
    public static void assertEchoed(ToIntFunction<UspSysCb> setCallback, int inst, int pid) {
        final UspMessage[] got = new UspMessage[1];
        setCallback.applyAsInt(m -> {
            got[0] = m;
            return UspSys.JUSP_OK;
        });
        assertEquals(UspSys.JUSP_OK, new UspMessage(inst, pid, 0, 0, 1).send());
        assertEquals(pid, got[0].getSrcPid());
        assertEquals(inst, got[0].getInstId());
    }
}
