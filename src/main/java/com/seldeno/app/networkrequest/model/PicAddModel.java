/*
 * Adapter list entry with fixed item type 1, distinct from PicFileModel's 2.
 */
package com.seldeno.app.networkrequest.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PicAddModel implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 1;
    }
}
