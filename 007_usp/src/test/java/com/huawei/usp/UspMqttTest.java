package com.huawei.usp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UspMqttTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void initialLoadsTheLibraryAndMessagesReachTheCallback() {
        String dir = tmp.getRoot().getPath();
        assertEquals(UspSys.JUSP_OK, UspSys.initial(dir, dir, null));
        assertEquals(0, UspMqtt.initial());
        assertTrue(UspSys.getUsdkLibs().contains("uspmqtt"));
        int obj = UspMqtt.objAlloc(1, 2);
        assertEquals(0, UspMqtt.loginAddPlugin(obj));
        UspMqtt.objFree(obj);
        assertEquals(1, UspMqtt.loginAddPlugin(obj));
        final UspMessage[] got = new UspMessage[1];
        UspMqtt.setCallback(m -> {
            got[0] = m;
            return UspSys.JUSP_OK;
        });
        assertEquals(UspSys.JUSP_OK, new UspMessage(0, UspPid.JPID_MQTT, 0, 0, 1).send());
        assertEquals(UspPid.JPID_MQTT, got[0].getSrcPid());
        assertEquals(0, UspMqtt.deactivate());
    }
}
