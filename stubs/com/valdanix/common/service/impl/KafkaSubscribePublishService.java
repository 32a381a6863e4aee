// valdanix platform stand-in
package com.valdanix.common.service.impl;

import com.alibaba.fastjson.JSON;
import com.valdanix.common.AbstractKafkaMsgListener;
import com.valdanix.common.service.ISubscribePublishService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.kafka.core.ConsumerFactory;
import org.springframework.kafka.core.KafkaTemplate;
import org.springframework.kafka.listener.ContainerProperties;
import org.springframework.kafka.listener.KafkaMessageListenerContainer;
import org.springframework.stereotype.Service;

@Service("kafkaSPS")
public class KafkaSubscribePublishService implements ISubscribePublishService {

    @Autowired
    KafkaTemplate<String, String> template;
    @Autowired
    ConsumerFactory<String, String> consumerFactory;

    @Override
    public void subscribeMessage(String groupId, AbstractKafkaMsgListener listener, List<String> topics) {
        ContainerProperties properties = new ContainerProperties(topics.toArray(new String[0]));
        properties.setGroupId(groupId);
        properties.setMessageListener(listener);
        new KafkaMessageListenerContainer<>(consumerFactory, properties).start();
    }

    @Override
    public void publishMessage(String topic, String key, Object msg) {
        template.send(topic, key, JSON.toJSONString(msg));
    }
}
