/*
 * Event object that carries one emoji string in a public, mutable field.
 */
package com.seldeno.livelib.event;

/**
 * 表情Event
 */
public class EmojiMessahe {

    public String emojiStr;

    public EmojiMessahe(String emojiStr) {
        this.emojiStr = emojiStr;
    }

}
