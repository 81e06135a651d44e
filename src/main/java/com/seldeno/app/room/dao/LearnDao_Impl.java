/*
 * Saves, changes, deletes and reads LearnTimeEntity rows in the learn table through Room. The
 * constructor builds three adapters over the shared database: an insert that aborts on conflict, a
 * delete by id, and an update of all eleven columns by id. Each write method first checks that no
 * suspending transaction is in progress, then runs one adapter call for one entity inside its own
 * transaction. The two reads bind their arguments to a pooled RoomSQLiteQuery and copy every
 * column of each cursor row into a new entity. They then close the cursor and release the
 * statement in finally.
 */
package com.seldeno.app.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.seldeno.app.room.entity.LearnTimeEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LearnDao_Impl implements LearnDao {
  // Shared by all three adapters and both queries, which all run on its connection.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LearnTimeEntity> __insertionAdapterOfLearnTimeEntity;

  private final EntityDeletionOrUpdateAdapter<LearnTimeEntity> __deletionAdapterOfLearnTimeEntity;

  private final EntityDeletionOrUpdateAdapter<LearnTimeEntity> __updateAdapterOfLearnTimeEntity;

  public LearnDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLearnTimeEntity = new EntityInsertionAdapter<LearnTimeEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash throw from the insert, and the row is not written.
        // nullif(?, 0) stores an id of 0 as NULL instead of 0.
        return "INSERT OR ABORT INTO `learn` (`id`,`token`,`uuid`,`courseUuid`,`columnUuid`,`learnTime`,`currentProgress`,`courseType`,`recordId`,`parentProductUuid`,`parentProductType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LearnTimeEntity value) {
        // Placeholder order must follow the column list in createQuery: id, token, uuid,
        // courseUuid, columnUuid, learnTime, currentProgress, courseType, recordId,
        // parentProductUuid, parentProductType.
        stmt.bindLong(1, value.id);
        // Each string field binds NULL when it is null, so these columns can hold NULL, and the
        // readers get null back from getString.
        if (value.token == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.token);
        }
        if (value.uuid == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.uuid);
        }
        if (value.courseUuid == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.courseUuid);
        }
        if (value.columnUuid == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.columnUuid);
        }
        // The three numeric fields have no null branch and are always written as numbers, 0
        // included.
        stmt.bindLong(6, value.learnTime);
        stmt.bindLong(7, value.currentProgress);
        stmt.bindLong(8, value.courseType);
        if (value.recordId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.recordId);
        }
        if (value.parentProductUuid == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.parentProductUuid);
        }
        if (value.parentProductType == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.parentProductType);
        }
      }
    };
    this.__deletionAdapterOfLearnTimeEntity = new EntityDeletionOrUpdateAdapter<LearnTimeEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id alone. The other fields are ignored, and a missing id deletes nothing.
        return "DELETE FROM `learn` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LearnTimeEntity value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfLearnTimeEntity = new EntityDeletionOrUpdateAdapter<LearnTimeEntity>(__db) {
      @Override
      public String createQuery() {
        // Sets all eleven columns, id included, on the row picked by the twelfth placeholder.
        return "UPDATE OR ABORT `learn` SET `id` = ?,`token` = ?,`uuid` = ?,`courseUuid` = ?,`columnUuid` = ?,`learnTime` = ?,`currentProgress` = ?,`courseType` = ?,`recordId` = ?,`parentProductUuid` = ?,`parentProductType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LearnTimeEntity value) {
        stmt.bindLong(1, value.id);
        if (value.token == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.token);
        }
        if (value.uuid == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.uuid);
        }
        if (value.courseUuid == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.courseUuid);
        }
        if (value.columnUuid == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.columnUuid);
        }
        stmt.bindLong(6, value.learnTime);
        stmt.bindLong(7, value.currentProgress);
        stmt.bindLong(8, value.courseType);
        if (value.recordId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.recordId);
        }
        if (value.parentProductUuid == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.parentProductUuid);
        }
        if (value.parentProductType == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.parentProductType);
        }
        // The WHERE id gets the same value as the SET id, so the key stays as it is. An entity
        // with id 7 rewrites only row 7, and an id with no row leaves the table unchanged without
        // an error.
        stmt.bindLong(12, value.id);
      }
    };
  }

  @Override
  public void insertLearnData(LearnTimeEntity learnTimeEntity) {
    // Room's check that this blocking write is not made while a suspending transaction is in
    // progress.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the ABORT insert throws, setTransactionSuccessful is skipped, and endTransaction in
      // finally rolls the transaction back before the exception leaves this method.
      __insertionAdapterOfLearnTimeEntity.insert(learnTimeEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLearnData(LearnTimeEntity learnTimeEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle deletes one entity and returns the deleted-row count, which is dropped here, so
      // callers cannot tell whether a row was removed.
      __deletionAdapterOfLearnTimeEntity.handle(learnTimeEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLearnData(LearnTimeEntity learnTimeEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same pattern for the update. A constraint clash on the new values aborts and rolls back,
      // while a missing id simply changes no row.
      __updateAdapterOfLearnTimeEntity.handle(learnTimeEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LearnTimeEntity> queryLocalLearnData() {
    final String _sql = " select * from learn  ";
    // The query has no placeholders, so the statement is acquired with zero arguments. It is still
    // released in finally so it returns to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is looked up once by name. A column missing from the result throws instead of
      // reading a wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfCourseUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "courseUuid");
      final int _cursorIndexOfColumnUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "columnUuid");
      final int _cursorIndexOfLearnTime = CursorUtil.getColumnIndexOrThrow(_cursor, "learnTime");
      final int _cursorIndexOfCurrentProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "currentProgress");
      final int _cursorIndexOfCourseType = CursorUtil.getColumnIndexOrThrow(_cursor, "courseType");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfParentProductUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProductUuid");
      final int _cursorIndexOfParentProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProductType");
      // Presized from the cursor's row count. An empty table gives an empty list, not null.
      final List<LearnTimeEntity> _result = new ArrayList<LearnTimeEntity>(_cursor.getCount());
      // Every row becomes a new entity. No ordering is requested, so the list follows whatever
      // order SQLite returns.
      while(_cursor.moveToNext()) {
        final LearnTimeEntity _item;
        _item = new LearnTimeEntity();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.token = _cursor.getString(_cursorIndexOfToken);
        _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        _item.courseUuid = _cursor.getString(_cursorIndexOfCourseUuid);
        _item.columnUuid = _cursor.getString(_cursorIndexOfColumnUuid);
        _item.learnTime = _cursor.getInt(_cursorIndexOfLearnTime);
        _item.currentProgress = _cursor.getInt(_cursorIndexOfCurrentProgress);
        _item.courseType = _cursor.getInt(_cursorIndexOfCourseType);
        _item.recordId = _cursor.getString(_cursorIndexOfRecordId);
        _item.parentProductUuid = _cursor.getString(_cursorIndexOfParentProductUuid);
        _item.parentProductType = _cursor.getString(_cursorIndexOfParentProductType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LearnTimeEntity> queryLocalLearnDataByCourseUuid(String courseUuid, String uuid) {
    final String _sql = " select * from learn where learn.courseUuid = ? and learn.uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Argument indexes are 1-based and follow the placeholders: courseUuid first, uuid second.
    int _argIndex = 1;
    // A null argument binds NULL, and = NULL never matches in SQL, so a null courseUuid or uuid
    // yields an empty list.
    if (courseUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, courseUuid);
    }
    _argIndex = 2;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfCourseUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "courseUuid");
      final int _cursorIndexOfColumnUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "columnUuid");
      final int _cursorIndexOfLearnTime = CursorUtil.getColumnIndexOrThrow(_cursor, "learnTime");
      final int _cursorIndexOfCurrentProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "currentProgress");
      final int _cursorIndexOfCourseType = CursorUtil.getColumnIndexOrThrow(_cursor, "courseType");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfParentProductUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProductUuid");
      final int _cursorIndexOfParentProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProductType");
      // Both conditions must hold, so a row with the right courseUuid but another uuid is left
      // out. For courseUuid A and uuid B, only rows holding both A and B are returned.
      final List<LearnTimeEntity> _result = new ArrayList<LearnTimeEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LearnTimeEntity _item;
        _item = new LearnTimeEntity();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.token = _cursor.getString(_cursorIndexOfToken);
        _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        _item.courseUuid = _cursor.getString(_cursorIndexOfCourseUuid);
        _item.columnUuid = _cursor.getString(_cursorIndexOfColumnUuid);
        _item.learnTime = _cursor.getInt(_cursorIndexOfLearnTime);
        _item.currentProgress = _cursor.getInt(_cursorIndexOfCurrentProgress);
        _item.courseType = _cursor.getInt(_cursorIndexOfCourseType);
        _item.recordId = _cursor.getString(_cursorIndexOfRecordId);
        _item.parentProductUuid = _cursor.getString(_cursorIndexOfParentProductUuid);
        _item.parentProductType = _cursor.getString(_cursorIndexOfParentProductType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping throws, so the pooled statement is always released.
      _cursor.close();
      _statement.release();
    }
  }
}
