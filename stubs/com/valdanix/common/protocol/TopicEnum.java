// valdanix platform stand-in
package com.valdanix.common.protocol;

public enum TopicEnum {
    RYKQ_CHECK
}
