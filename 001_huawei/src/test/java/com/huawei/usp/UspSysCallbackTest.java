/*
 * Shows that driveMsg with the receive flag hands a message to the callback registered for its
 * source pid, and returns JUSP_ERR while none is registered.
 */
package com.huawei.usp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class UspSysCallbackTest {

    @Test
    public void receivedMessageReachesTheCallbackOfItsSourcePidUntilUnregistered() {
        final UspMessage[] got = new UspMessage[1];
        // JPID_STUN here is the source pid that selects the callback; JPID_SA is the destination.
        UspMessage msg = new UspMessage(0, UspPid.JPID_STUN, UspPid.JPID_SA, 0, 0, 1);

        assertEquals(UspSys.JUSP_ERR, UspSys.driveMsg(UspSys.JUSP_DIR_RECV_MESSAGE, msg));
        UspSys.registerCallBack(UspPid.JPID_STUN, m -> {
            got[0] = m;
            return UspSys.JUSP_OK;
        });
        assertEquals(UspSys.JUSP_OK, UspSys.driveMsg(UspSys.JUSP_DIR_RECV_MESSAGE, msg));
        // The callback gets the very object passed to driveMsg.
        assertSame(msg, got[0]);

        UspSys.unregisterCallBack(UspPid.JPID_STUN);
        got[0] = null;
        assertEquals(UspSys.JUSP_ERR, UspSys.driveMsg(UspSys.JUSP_DIR_RECV_MESSAGE, msg));
        assertEquals(null, got[0]);
    }
}
