/*
 * Stores and reads AlbumFileModel rows in the albums table through Room. The constructor builds
 * three statement adapters over the shared database: one for insert-or-replace, one for delete by
 * id and one for a full-row update by id. Each write method runs its adapter inside one
 * transaction. Each read binds its argument to a pooled RoomSQLiteQuery, walks the cursor, copies
 * the five columns into new models, and then closes the cursor and releases the statement. The two
 * methods ending in 2 do the same reads as suspend calls through CoroutinesRoom.execute.
 */
package com.seldeno.app.room.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.seldeno.app.networkrequest.model.AlbumFileModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AlbumDao_Impl implements AlbumDao {
  // Database handed in by the constructor. Every adapter and query in this class runs against it,
  // so they share its connection and transaction state.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AlbumFileModel> __insertionAdapterOfAlbumFileModel;

  private final EntityDeletionOrUpdateAdapter<AlbumFileModel> __deletionAdapterOfAlbumFileModel;

  private final EntityDeletionOrUpdateAdapter<AlbumFileModel> __updateAdapterOfAlbumFileModel;

  public AlbumDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlbumFileModel = new EntityInsertionAdapter<AlbumFileModel>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is written as NULL, so a model whose id is still 0 gets its key from the
        // database instead of taking 0. Any other id is kept as it is, and OR REPLACE makes a clash
        // on it replace the stored row, as AlbumDao's @Insert(onConflict = REPLACE) asks.
        return "INSERT OR REPLACE INTO `albums` (`id`,`file`,`productUuid`,`uuId`,`isFailed`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlbumFileModel value) {
        // Bound as a plain long, and the SQL's nullif turns 0 into NULL. A model inserted with id
        // 0 still holds 0 in memory afterwards, since nothing here copies the new key back into
        // it.
        stmt.bindLong(1, value.id);
        if (value.file == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.file);
        }
        if (value.productUuid == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.productUuid);
        }
        if (value.uuId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.uuId);
        }
        // The boolean is stored as 1 or 0. The readers turn it back with != 0, so any nonzero
        // value in isFailed reads as true.
        final int _tmp;
        _tmp = value.isFailed ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    // Matches on id alone, so the other fields of the passed model play no part. A model whose id
    // has no row deletes nothing and raises no error.
    this.__deletionAdapterOfAlbumFileModel = new EntityDeletionOrUpdateAdapter<AlbumFileModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `albums` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlbumFileModel value) {
        stmt.bindLong(1, value.id);
      }
    };
    // Rewrites every column of the row whose id equals the model's id. OR ABORT makes a constraint
    // clash throw instead of skipping the row.
    this.__updateAdapterOfAlbumFileModel = new EntityDeletionOrUpdateAdapter<AlbumFileModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `albums` SET `id` = ?,`file` = ?,`productUuid` = ?,`uuId` = ?,`isFailed` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlbumFileModel value) {
        stmt.bindLong(1, value.id);
        if (value.file == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.file);
        }
        if (value.productUuid == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.productUuid);
        }
        if (value.uuId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.uuId);
        }
        final int _tmp;
        _tmp = value.isFailed ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // The sixth placeholder is the WHERE id, bound to the same value as the first, so the key
        // itself never changes. A model with id 5 updates only row 5, and an id with no row
        // changes nothing.
        stmt.bindLong(6, value.id);
      }
    };
  }

  @Override
  public void insertAlbum(AlbumFileModel... albumFileModel) {
    // Room checks that no suspending transaction is in progress before this blocking write runs.
    __db.assertNotSuspendingTransaction();
    // All given models go into one transaction. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of the call. An empty argument list writes
    // nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlbumFileModel.insert(albumFileModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAlbumList(List<? extends AlbumFileModel> albumFileModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as insertAlbum but takes a List. With OR REPLACE, two models in it with the same
      // nonzero id leave only the later one stored.
      __insertionAdapterOfAlbumFileModel.insert(albumFileModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAlbum(AlbumFileModel... albumFileModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per model and returns the count of deleted rows, which
      // is dropped here.
      __deletionAdapterOfAlbumFileModel.handleMultiple(albumFileModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAlbumList(List<? extends AlbumFileModel> albumFileModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAlbumFileModel.handleMultiple(albumFileModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the update adapter, so it only changes rows that are already stored. A model whose id has
  // no row is not added.
  @Override
  public void uploadAlbum(AlbumFileModel... albumFileModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAlbumFileModel.handleMultiple(albumFileModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AlbumFileModel> queryUploadAlbumByProductUuid(String productUuid) {
    final String _sql = "select * from albums where albums.productUuid  = ?";
    // Takes a pooled statement sized for one argument. The finally block must release it so it
    // goes back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null productUuid binds NULL. Because = NULL is never true in SQL, the result is then an
    // empty list, not the rows whose productUuid is null.
    if (productUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productUuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop. A missing column throws instead of
      // reading a wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
      final int _cursorIndexOfProductUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "productUuid");
      final int _cursorIndexOfUuId = CursorUtil.getColumnIndexOrThrow(_cursor, "uuId");
      final int _cursorIndexOfIsFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "isFailed");
      // Sized from the row count so the list does not grow while it fills. No match gives an empty
      // list, never null.
      final List<AlbumFileModel> _result = new ArrayList<AlbumFileModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AlbumFileModel _item;
        _item = new AlbumFileModel();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.file = _cursor.getString(_cursorIndexOfFile);
        _item.productUuid = _cursor.getString(_cursorIndexOfProductUuid);
        _item.uuId = _cursor.getString(_cursorIndexOfUuId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFailed);
        _item.isFailed = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object queryUploadAlbumByProductUuid2(String productUuid,
      Continuation<? super List<? extends AlbumFileModel>> $completion) {
    final String _sql = "select * from albums where albums.productUuid  = ?";
    // The statement is bound here on the caller's thread but read and released only inside the
    // Callable, so it stays held until that Callable has run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (productUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productUuid);
    }
    // Passing false opens no transaction. Room runs the Callable as a suspend call and resumes
    // $completion with the list, and the returned Object is either that result or Kotlin's
    // suspended marker.
    return CoroutinesRoom.execute(__db, false, new Callable<List<? extends AlbumFileModel>>() {
      @Override
      public List<? extends AlbumFileModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
          final int _cursorIndexOfProductUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "productUuid");
          final int _cursorIndexOfUuId = CursorUtil.getColumnIndexOrThrow(_cursor, "uuId");
          final int _cursorIndexOfIsFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "isFailed");
          final List<AlbumFileModel> _result = new ArrayList<AlbumFileModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AlbumFileModel _item;
            _item = new AlbumFileModel();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.file = _cursor.getString(_cursorIndexOfFile);
            _item.productUuid = _cursor.getString(_cursorIndexOfProductUuid);
            _item.uuId = _cursor.getString(_cursorIndexOfUuId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFailed);
            _item.isFailed = _tmp != 0;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public AlbumFileModel queryAlbumStatusById(int id) {
    final String _sql = "select * from  albums where albums.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
      final int _cursorIndexOfProductUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "productUuid");
      final int _cursorIndexOfUuId = CursorUtil.getColumnIndexOrThrow(_cursor, "uuId");
      final int _cursorIndexOfIsFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "isFailed");
      final AlbumFileModel _result;
      // Only the first row is read. If no row has this id, the method returns null, so callers
      // must check before using the result.
      if(_cursor.moveToFirst()) {
        _result = new AlbumFileModel();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.file = _cursor.getString(_cursorIndexOfFile);
        _result.productUuid = _cursor.getString(_cursorIndexOfProductUuid);
        _result.uuId = _cursor.getString(_cursorIndexOfUuId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFailed);
        _result.isFailed = _tmp != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object queryAlbumStatusById2(int id, Continuation<? super AlbumFileModel> $completion) {
    // Same lookup as queryAlbumStatusById, resumed through $completion. It can resume with null
    // when no row matches.
    final String _sql = "select * from  albums where albums.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.execute(__db, false, new Callable<AlbumFileModel>() {
      @Override
      public AlbumFileModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
          final int _cursorIndexOfProductUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "productUuid");
          final int _cursorIndexOfUuId = CursorUtil.getColumnIndexOrThrow(_cursor, "uuId");
          final int _cursorIndexOfIsFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "isFailed");
          final AlbumFileModel _result;
          if(_cursor.moveToFirst()) {
            _result = new AlbumFileModel();
            _result.id = _cursor.getInt(_cursorIndexOfId);
            _result.file = _cursor.getString(_cursorIndexOfFile);
            _result.productUuid = _cursor.getString(_cursorIndexOfProductUuid);
            _result.uuId = _cursor.getString(_cursorIndexOfUuId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFailed);
            _result.isFailed = _tmp != 0;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
