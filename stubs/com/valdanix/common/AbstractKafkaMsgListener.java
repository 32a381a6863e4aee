// valdanix platform stand-in
package com.valdanix.common;

import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.springframework.kafka.listener.MessageListener;

public abstract class AbstractKafkaMsgListener implements MessageListener<String, String> {

    protected abstract void handleMessage(String topic, String kafkaMsg);

    @Override
    public void onMessage(ConsumerRecord<String, String> record) {
        handleMessage(record.topic(), record.value());
    }
}
