// valdanix platform stand-in
package com.valdanix.common.service;

import com.valdanix.common.AbstractKafkaMsgListener;

import java.util.List;

public interface ISubscribePublishService {

    void subscribeMessage(String groupId, AbstractKafkaMsgListener listener, List<String> topics);

    void publishMessage(String topic, String key, Object msg);
}
