/*
 * Declares the Room operations on learn rows: an insert that aborts on conflict, delete and update
 * by entity, and two reads that return either all rows or only those matching both a course uuid
 * and a uuid.
 */
package com.seldeno.app.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.seldeno.app.room.entity.LearnTimeEntity;

import java.util.List;

@Dao
public interface LearnDao {

/**-----------------------插入数据----------------------*/
@Insert(onConflict = OnConflictStrategy.ABORT)
void insertLearnData(LearnTimeEntity learnTimeEntity);

/**-----------------------删除数据----------------------*/

@Delete
void deleteLearnData(LearnTimeEntity learnTimeEntity);

@Update
void updateLearnData(LearnTimeEntity learnTimeEntity);
/**-----------------------查询数据----------------------*/

@Query(" select * from learn  ")
List<LearnTimeEntity> queryLocalLearnData();
/**
 * A null argument matches no row, since = NULL is never true.
 */
@Query(" select * from learn where learn.courseUuid = :courseUuid and learn.uuid = :uuid")
List<LearnTimeEntity> queryLocalLearnDataByCourseUuid(String courseUuid,String uuid);
}
