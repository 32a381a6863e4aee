// valdanix platform stand-in
package com.valdanix.das.pojo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.util.TypeUtils;
import com.valdanix.das.msg.IMsg;

public class CacheMsgWrap {

    public String type;
    public JSONObject msg;

    public CacheMsgWrap() {
    }

    public CacheMsgWrap(IMsg msg) {
        this.type = msg.getClass().getName();
        this.msg = (JSONObject) msg;
    }

    public IMsg getMsg() {
        return (IMsg) JSON.parseObject(msg.toJSONString(), TypeUtils.loadClass(type));
    }
}
