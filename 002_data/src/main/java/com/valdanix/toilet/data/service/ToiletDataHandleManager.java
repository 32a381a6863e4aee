/*
 * Parses each raw message into a CacheMsgWrap and offers the contained message to every injected
 * handler, calling handle only where needHandle returns true, so several handlers may process the
 * same message.
 */
package com.valdanix.toilet.data.service;

import com.alibaba.fastjson.JSON;
import com.valdanix.das.msg.IMsg;
import com.valdanix.das.pojo.CacheMsgWrap;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ToiletDataHandleManager {

    private Logger log = LoggerFactory.getLogger(ToiletDataHandleManager.class);

    @Autowired
    List<IToiletDataHandler> handlers;

    public void handle(String topic, String value) {
        CacheMsgWrap wrap = JSON.parseObject(value, CacheMsgWrap.class);
        IMsg msg = wrap.getMsg();
        log.info("received msg:{}", value);

        // Each handler runs inside its own try block, so an exception in one is logged and the
        // rest still run; a parse failure above is not caught here.
        for (IToiletDataHandler handler : handlers) {
            try {
                if (handler.needHandle(topic, value, msg))
                    handler.handle(topic, value, msg);
            } catch (Exception e) {
                log.error("handle message error", e);
            }
        }
    }
}
