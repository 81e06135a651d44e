/*
 * Room entity stored in table localAlbum that also serves as a multi-type list item.
 */
package com.seldeno.app.networkrequest.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

@Entity(tableName = "localAlbum")
public class AlbumFileModel implements MultiItemEntity, Serializable {

    public String uuId;
    public String file;
    public String productUuid;
    public boolean isFailed;
    @PrimaryKey(autoGenerate = true)
    public int id;


    @Override
    public int getItemType() {
        //1表示图片，2表示视频
        return 2;
    }


}
