// valdanix platform stand-in
package com.valdanix.das.msg;

import com.alibaba.fastjson.JSONObject;

public class DeviceMsg extends JSONObject implements IMsg {

    public void setSourceDevice(String type, String id) {
        put("sourceDeviceType", type);
        put("sourceDeviceId", id);
    }

    public void setTargetDevice(String type, String id) {
        put("targetDeviceType", type);
        put("targetDeviceId", id);
    }

    public void setTag(String tag) {
        put("tag", tag);
    }
}
