/*
 * Checks that UspMqtt.initial loads the uspmqtt library, that an allocated object is accepted as a
 * login plugin only until it is freed, and hands setCallback with the MQTT pid to the shared
 * assertEchoed check.
 */
package com.huawei.usp;

import static com.huawei.usp.UspTestSupport.assertEchoed;
import static com.huawei.usp.UspTestSupport.assertLoaded;
import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UspMqttTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void initialLoadsTheLibraryAndMessagesReachTheCallback() {
        UspTestSupport.start(tmp);
        assertEquals(0, UspMqtt.initial());
        assertLoaded("uspmqtt");
        int obj = UspMqtt.objAlloc(1, 2);
        assertEquals(0, UspMqtt.loginAddPlugin(obj));
        UspMqtt.objFree(obj);
        // After objFree the same handle is refused, so loginAddPlugin returns 1 where it returned
        // 0 before.
        assertEquals(1, UspMqtt.loginAddPlugin(obj));
        assertEchoed(UspMqtt::setCallback, 0, UspPid.JPID_MQTT);
        assertEquals(0, UspMqtt.deactivate());
    }
}
