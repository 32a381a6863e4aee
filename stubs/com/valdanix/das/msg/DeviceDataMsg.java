// valdanix platform stand-in
package com.valdanix.das.msg;

public class DeviceDataMsg extends DeviceMsg {

    public String getMsgCode() {
        return getString("msgCode");
    }

    public Long getTimestamp() {
        return getLong("timestamp");
    }
}
