/*
 * Subscribes this listener to a fixed topic list at startup and forwards every received message,
 * with its topic, to ToiletDataHandleManager for parsing and dispatch.
 */
package com.valdanix.toilet.data.service;

import com.google.common.collect.Lists;
import com.valdanix.common.AbstractKafkaMsgListener;
import com.valdanix.common.config.SpsKafkaProperties;
import com.valdanix.common.service.ISubscribePublishService;
import com.valdanix.dms.KDmsTopics;

import java.util.List;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service
public class ToiletDataReceiver extends AbstractKafkaMsgListener {

    private static final Logger LOGGER = LoggerFactory.getLogger(ToiletDataReceiver.class);

    @Autowired
    @Qualifier(value = "kafkaSPS")
    ISubscribePublishService sps;
    @Autowired
    SpsKafkaProperties spsKafkaProperties;

    @Autowired
    ToiletDataHandleManager manager;

    /**
     * A single topic, looked up from KDmsTopics for device type "VTXGC" and fixed when the bean is
     * created.
     */
    private final List<String> topicList = Lists.newArrayList(KDmsTopics.getTopicByDeviceType("VTXGC"));

    /**
     * Runs after injection, so sps, spsKafkaProperties and the topic list are all set before
     * subscribing under the configured consumer group.
     */
    @PostConstruct
    public void init() {
        sps.subscribeMessage(spsKafkaProperties.getGroupId(), this, topicList);

        LOGGER.info("subscribed successfully, topic[{}]", topicList);
    }

    @Override
    protected void handleMessage(String topic, String kafkaMsg) {
        this.manager.handle(topic, kafkaMsg);
    }
}
