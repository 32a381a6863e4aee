/*
 * Turns device data messages that have message code "130" and an Rfid value into STAFF_CHECK
 * device messages and publishes them to the RYKQ_CHECK topic. needHandle filters the messages
 * first. handle then copies the source and target devices, sets the timestamp and puts the single
 * Rfid into a list.
 */
package com.valdanix.toilet.data.service.impl;

import com.google.common.collect.Lists;
import com.valdanix.common.protocol.TopicEnum;
import com.valdanix.common.service.ISubscribePublishService;
import com.valdanix.das.msg.DeviceDataMsg;
import com.valdanix.das.msg.DeviceMsg;
import com.valdanix.das.msg.IMsg;
import com.valdanix.das.pojo.CacheMsgWrap;
import com.valdanix.toilet.data.service.IToiletDataHandler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service
public class RfidToiletDataHandler implements IToiletDataHandler {

    private static String TAG = "STAFF_CHECK";
    private static String KEY_DATE_TIME = "date_time";
    private static String KEY_RFID_LIST = "rfid_eps_id_list";


    private Logger log = LoggerFactory.getLogger(RfidToiletDataHandler.class);

    @Autowired
    @Qualifier("kafkaSPS")
    ISubscribePublishService sps;

    @Override
    public void handle(String topic, String payload, IMsg msg) {
        // The cast relies on needHandle having returned true first, which the manager checks
        // before calling handle.
        DeviceDataMsg deviceDataMsg = (DeviceDataMsg) msg;

        DeviceMsg deviceMsg = new DeviceMsg();
        deviceMsg.setSourceDevice(msg.getSourceDeviceType(), msg.getSourceDeviceId());
        deviceMsg.setTargetDevice(msg.getTargetDeviceType(), msg.getTargetDeviceId());
        deviceMsg.setTag(TAG);
        deviceMsg.put(KEY_DATE_TIME, deviceDataMsg.getTimestamp());
        String rfid = (String) deviceDataMsg.get("Rfid");
        // The Rfid goes in as a one-element list under rfid_eps_id_list.
        deviceMsg.put(KEY_RFID_LIST, Lists.newArrayList(rfid));

        // Published keyed by the source device id and wrapped the same way incoming messages are
        // parsed.
        sps.publishMessage(TopicEnum.RYKQ_CHECK.name(), deviceMsg.getSourceDeviceId(), new CacheMsgWrap(deviceMsg));
        log.info("send Rfid info to kafka:{}", deviceMsg);
    }

    @Override
    public boolean needHandle(String topic, String payload, IMsg msg) {
        if (!(msg instanceof DeviceDataMsg))
            return false;

        DeviceDataMsg deviceDataMsg = (DeviceDataMsg) msg;

        // The code is compared as the string "130", and a null code is rejected before equals is
        // called.
        if (deviceDataMsg.getMsgCode() == null || !deviceDataMsg.getMsgCode().equals(String.valueOf(130))) {
            return false;
        }

        // A message with no Rfid value is skipped.
        if (msg.get("Rfid") == null)
            return false;

        return true;
    }
}
