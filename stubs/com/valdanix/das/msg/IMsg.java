// valdanix platform stand-in
package com.valdanix.das.msg;

public interface IMsg {

    Object get(Object key);

    default String getSourceDeviceType() {
        return (String) get("sourceDeviceType");
    }

    default String getSourceDeviceId() {
        return (String) get("sourceDeviceId");
    }

    default String getTargetDeviceType() {
        return (String) get("targetDeviceType");
    }

    default String getTargetDeviceId() {
        return (String) get("targetDeviceId");
    }
}
