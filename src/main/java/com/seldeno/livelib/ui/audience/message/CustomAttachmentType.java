/*
 * Type codes written under the envelope's "type" key.
 */
package com.seldeno.livelib.ui.audience.message;

/**
 * 定义各消息的type值
 */

public interface CustomAttachmentType {
    int SHOP = 0;
    int CARD = 3;
    int COURSEWARE = 4;
}
