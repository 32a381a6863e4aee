// valdanix platform stand-in
package com.valdanix.common.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class SpsKafkaProperties {

    @Value("${sps.kafka.group-id:}")
    private String groupId;

    public String getGroupId() {
        return groupId;
    }
}
