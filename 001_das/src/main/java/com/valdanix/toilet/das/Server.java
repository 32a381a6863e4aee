/*
 * Receives UDP datagrams on das.port, parses each as a JSON DeviceDataMsg and publishes it in a
 * CacheMsgWrap to the topic for its source device type, keyed by its source device id. A bad
 * datagram is logged and skipped, so only a socket failure ends start(), which otherwise blocks
 * forever.
 */
package com.valdanix.toilet.das;

import com.alibaba.fastjson.JSON;
import com.valdanix.common.service.ISubscribePublishService;
import com.valdanix.das.msg.DeviceDataMsg;
import com.valdanix.das.pojo.CacheMsgWrap;
import com.valdanix.dms.KDmsTopics;

import java.net.DatagramPacket;
import java.net.DatagramSocket;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class Server {

    private Logger log = LoggerFactory.getLogger(Server.class);

    @Value("${das.port}")
    int port;

    @Autowired
    @Qualifier("kafkaSPS")
    ISubscribePublishService sps;

    public void start() {
        try (DatagramSocket socket = new DatagramSocket(port)) {
            byte[] buffer = new byte[65535];
            while (true) {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                socket.receive(packet);
                // Only the received length is decoded, since the shared buffer still holds bytes
                // from earlier, longer datagrams; the platform default charset is used.
                String text = new String(buffer, 0, packet.getLength());
                try {
                    DeviceDataMsg msg = JSON.parseObject(text, DeviceDataMsg.class);
                    sps.publishMessage(KDmsTopics.getTopicByDeviceType(msg.getSourceDeviceType()), msg.getSourceDeviceId(), new CacheMsgWrap(msg));
                } catch (Exception e) {
                    log.error("bad device message: {}", text, e);
                }
            }
        } catch (Exception e) {
            log.error("udp server stopped", e);
        }
    }
}
