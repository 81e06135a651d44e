/*
 * Adapter list entry with item type 2, carrying a File that stays null until assigned.
 */
package com.seldeno.app.networkrequest.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.File;

public class PicFileModel implements MultiItemEntity {
    public File file;
    @Override
    public int getItemType() {
        return 2;
    }
}
