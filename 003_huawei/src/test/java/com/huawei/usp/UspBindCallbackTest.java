/*
 * Checks that a callback bound through UspBind.setCallback to instance 4 takes JPID_BIND messages
 * of that instance, while messages of other instances fall to the pid-wide callback from
 * registerCallBack.
 */
package com.huawei.usp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class UspBindCallbackTest {

    @Test
    public void callbackForAnInstanceGetsOnlyThatInstancesMessagesUntilRemoved() {
        final UspMessage[] forInst = new UspMessage[1];
        final UspMessage[] forPid = new UspMessage[1];
        UspSysCb instCb = m -> {
            forInst[0] = m;
            return UspSys.JUSP_OK;
        };
        // Both messages come from JPID_BIND and differ only in instance id, 4 against 5.
        UspMessage mine = new UspMessage(4, UspPid.JPID_BIND, UspPid.JPID_SA, 0, 0, 100);
        UspMessage other = new UspMessage(5, UspPid.JPID_BIND, UspPid.JPID_SA, 0, 0, 100);
        UspBind.setCallback(4, instCb);
        UspSys.registerCallBack(UspPid.JPID_BIND, m -> {
            forPid[0] = m;
            return UspSys.JUSP_OK;
        });

        UspSys.driveMsg(UspSys.JUSP_DIR_RECV_MESSAGE, mine);
        UspSys.driveMsg(UspSys.JUSP_DIR_RECV_MESSAGE, other);
        assertSame(mine, forInst[0]);
        assertSame(other, forPid[0]);

        // Once removed, instance 4's message goes to the pid callback; after that is unregistered
        // too, nothing takes it and driveMsg returns JUSP_ERR.
        UspBind.setUnCallback(4, instCb);
        UspSys.driveMsg(UspSys.JUSP_DIR_RECV_MESSAGE, mine);
        assertSame(mine, forPid[0]);
        UspSys.unregisterCallBack(UspPid.JPID_BIND);
        assertEquals(UspSys.JUSP_ERR, UspSys.driveMsg(UspSys.JUSP_DIR_RECV_MESSAGE, mine));
    }
}
