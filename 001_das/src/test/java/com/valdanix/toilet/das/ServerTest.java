/*
 * Runs the real server on a background thread with the publish service mocked, sends a malformed
 * datagram and then a valid one, and checks that the valid one is still published.
 */
package com.valdanix.toilet.das;

import static org.mockito.Mockito.*;

import com.valdanix.common.service.ISubscribePublishService;
import com.valdanix.das.pojo.CacheMsgWrap;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.MockBean;

@SpringBootTest
class ServerTest {

    @MockBean
    ISubscribePublishService sps;

    @Autowired
    Server server;

    @Test
    void publishesDatagramAfterBadOne() throws Exception {
        new Thread(server::start).start();
        // A rough wait for the socket to bind, because datagrams sent before that are dropped.
        Thread.sleep(1000);
        DatagramSocket socket = new DatagramSocket();
        for (String text : new String[] {"oops", "{\"sourceDeviceType\":\"VTXGC\",\"sourceDeviceId\":\"T1\"}"}) {
            socket.send(new DatagramPacket(text.getBytes(), text.length(), InetAddress.getLoopbackAddress(), server.port));
        }
        // Polls for up to five seconds because publishing happens on the server thread.
        verify(sps, timeout(5000)).publishMessage(eq("dms_VTXGC"), eq("T1"), any(CacheMsgWrap.class));
    }
}
