// valdanix platform stand-in
package com.valdanix.dms;

public class KDmsTopics {

    public static String getTopicByDeviceType(String deviceType) {
        return "dms_" + deviceType;
    }
}
