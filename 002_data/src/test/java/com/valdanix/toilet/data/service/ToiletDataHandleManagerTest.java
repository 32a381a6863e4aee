/*
 * Hands the manager the JSON text of a wrapped VTXGC message with msgCode 130 and an Rfid. It then
 * checks that the manager publishes to RYKQ_CHECK, keyed by the source device id, a message whose
 * rfid_eps_id_list holds only that Rfid.
 */
package com.valdanix.toilet.data.service;

import static org.mockito.Mockito.*;

import com.alibaba.fastjson.JSON;
import com.valdanix.common.service.ISubscribePublishService;
import com.valdanix.das.msg.DeviceDataMsg;
import com.valdanix.das.pojo.CacheMsgWrap;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.MockBean;

@SpringBootTest
class ToiletDataHandleManagerTest {

    @MockBean
    ISubscribePublishService sps;

    @Autowired
    ToiletDataHandleManager manager;

    @Test
    void rfidReadIsPublishedAsStaffCheck() {
        DeviceDataMsg msg = new DeviceDataMsg();
        msg.setSourceDevice("VTXGC", "T1");
        msg.put("msgCode", "130");
        msg.put("Rfid", "A1");
        manager.handle("dms_VTXGC", JSON.toJSONString(new CacheMsgWrap(msg)));
        // The matcher unwraps the published CacheMsgWrap and compares the list with a one-element
        // list, so order and extra entries both matter.
        verify(sps).publishMessage(eq("RYKQ_CHECK"), eq("T1"),
                argThat(wrap -> List.of("A1").equals(((CacheMsgWrap) wrap).getMsg().get("rfid_eps_id_list"))));
    }
}
