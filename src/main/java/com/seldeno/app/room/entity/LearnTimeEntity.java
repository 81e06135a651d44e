/*
 * Room entity stored in the table "learn", one row per study record. Room assigns the integer id
 * on insert. Every other column holds the value set on the object.
 */
package com.seldeno.app.room.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 记录每次学习的记录
 */
@Entity(tableName = "learn")
public class LearnTimeEntity {
//    无记录id锁使用的组合key
    public String recordId;
//    用户的token
    public String token;
    //    学习的是：课题还是真题
    @PrimaryKey(autoGenerate = true)
    public int id;
    //    产品的唯一标识
    public String uuid;
    //    小节的uuid
    public String columnUuid;
    //    产品类型
    public int courseType;
    public String courseUuid;
    //    父产品类型
    public String parentProductType;
    //    父产品的uuid
    public String parentProductUuid;
    //    当前进度
    public int currentProgress;
//    学习总时长
    public int learnTime;

}
