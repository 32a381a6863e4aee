/*
 * Contract for message handlers: needHandle decides whether a message applies, and handle then
 * processes it.
 */
package com.valdanix.toilet.data.service;

import com.valdanix.das.msg.IMsg;

public interface IToiletDataHandler {

    void handle(String topic, String payload, IMsg msg);

    boolean needHandle(String topic, String payload, IMsg msg);
}
