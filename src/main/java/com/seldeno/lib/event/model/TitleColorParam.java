package com.seldeno.lib.event.model;

/**
 * Toolbar colours the H5 page asks for (event 5003), as colour strings.
 */
public class TitleColorParam {

    private String backgroundColor;
    private String fontColor;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }
}
