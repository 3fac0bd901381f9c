/*
 * Runs a small SOCKS 5 server on the loopback address in a background thread and checks
 * UspSocks5.test against it. Good credentials with version 5 give 0, while a wrong password or
 * version 4 gives a nonzero result. The helper thread accepts two connections, and any I/O error
 * simply ends it.
 */
package com.huawei.usp;

import static com.huawei.usp.UspTestSupport.assertLoaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UspSocks5Test {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** A SOCKS 5 proxy on 127.0.0.1 that asks for username/password and takes only "user"/"good". */
    private static void answer(ServerSocket server, int connections) {
        try {
            for (int i = 0; i < connections; i++) {
                try (Socket s = server.accept()) {
                    DataInputStream in = new DataInputStream(s.getInputStream());
                    OutputStream out = s.getOutputStream();
                    // The greeting is version, method count, then the methods; if the first byte
                    // is 5 the listed methods are skipped, otherwise a zero-length read consumes
                    // nothing.
                    in.readFully(new byte[in.readUnsignedByte() == 5 ? in.readUnsignedByte() : 0]);
                    // Always picks method 2, username/password, whatever the client offered, so
                    // every accepted connection must authenticate.
                    out.write(new byte[] {5, 2});
                    // Skips the subnegotiation version byte; the user and then the password each
                    // follow as one length byte and that many bytes.
                    in.readUnsignedByte();
                    byte[] user = new byte[in.readUnsignedByte()];
                    in.readFully(user);
                    byte[] pass = new byte[in.readUnsignedByte()];
                    in.readFully(pass);
                    boolean ok = "user".equals(new String(user, StandardCharsets.US_ASCII))
                            && "good".equals(new String(pass, StandardCharsets.US_ASCII));
                    // Subnegotiation reply: version 1, then status 0 for "user"/"good" and 1 for
                    // anything else.
                    out.write(new byte[] {1, (byte) (ok ? 0 : 1)});
                }
            }
        } catch (Exception e) {
            // the test sees the refusal
        }
    }

    @Test
    public void proxyAcceptsAGoodUserAndRefusesAWrongPassword() throws Exception {
        UspTestSupport.start(tmp);
        assertEquals(0, UspSocks5.initial());
        assertLoaded("uspsocks5");

        // Port 0 lets the system choose a free port, so the real port must be read back with
        // getLocalPort.
        try (ServerSocket server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
            Thread proxy = new Thread(() -> answer(server, 2));
            proxy.start();
            String host = server.getInetAddress().getHostAddress() + ":" + server.getLocalPort();
            assertEquals(0, UspSocks5.test(host, "user", "good", 5));
            assertNotEquals(0, UspSocks5.test(host, "user", "bad", 5));
            assertNotEquals(0, UspSocks5.test(host, "user", "good", 4));
            // Waits at most five seconds for the helper thread, so a stuck server cannot hang the
            // test.
            proxy.join(5000);
        }
        assertEquals(0, UspSocks5.deactivate());
    }
}
