/*
 * Reads and writes Footprint rows in a Room database through the androidx SQLite wrappers. Each
 * write runs in its own transaction: insert, delete by id, the filtered deletes and the age-based
 * purges. A write commits only once setTransactionSuccessful is reached, so a thrown exception
 * rolls it back. Most reads bind the user's email and phone into a SELECT, walk the cursor and
 * copy each row into a new Footprint. In that copy the subtitle, phone and eMail columns land in
 * the fields typeName, extra and remark. Compiled statements either live in SharedSQLiteStatement
 * fields and are returned after use, or come from RoomSQLiteQuery's pool and are released in a
 * finally block.
 */
package org.dalveren.lib.room;

import android.database.Cursor;

import androidx.room.RoomDatabase;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
public final class FootprintDaoImpl implements FootprintDao {
  private final RoomDatabase database;

  /**
   * Binds all ten columns of a Footprint into the INSERT; used by insert and, through it,
   * insertAll.
   */
  private final EntityInsertionAdapter<Footprint> insertionAdapter;

  /**
   * Deletes by the id column only; every other field of the passed Footprint is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<Footprint> deletionAdapter;

  /**
   * Shared compiled DELETE for deleteFootprint, acquired and released around each call.
   */
  private final SharedSQLiteStatement deleteByFilterStatement;

  /**
   * Shared compiled DELETE for deleteOld; it takes no arguments.
   */
  private final SharedSQLiteStatement deleteOldStatement;

  public FootprintDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<Footprint>(database) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw and abort the statement. nullif(?, 0) sends a
        // contentId of 0 as NULL instead of 0. The placeholder order fixes the bind indexes below:
        // 1 id, 2 time, 3 type, 4 moduleType, then data, dataId, title, subtitle, phone and eMail.
        return "INSERT OR ABORT INTO `Footprint` (`id`,`time`,`type`,`moduleType`,`data`,`dataId`,`title`,`subtitle`,`phone`,`eMail`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Footprint value) {
        statement.bindLong(1, value.getContentId());
        // Nullable text fields are bound as SQL NULL when absent rather than passed to bindString.
        if (value.getTime() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTime());
        }
        statement.bindLong(3, value.getItemType());
        statement.bindLong(4, value.getSourceId());
        if (value.getData() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getData());
        }
        if (value.getDataId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getDataId());
        }
        if (value.getTitle() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getTitle());
        }
        // typeName is stored in the subtitle column, and the queries below read it back into
        // typeName.
        if (value.getTypeName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getTypeName());
        }
        // extra goes to the phone column and remark to the eMail column; the record methods put
        // the user's phone and email into these two fields.
        if (value.getExtra() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getExtra());
        }
        if (value.remark == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.remark);
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Footprint>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Footprint` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Footprint value) {
        // Only contentId is bound, matching the single placeholder of the DELETE.
        statement.bindLong(1, value.getContentId());
      }
    };
    this.deleteByFilterStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Every condition must hold except the eMail/phone pair, where one match is enough. A NULL
        // bound for type, dataId, moduleType or time makes its = test never true, so nothing is
        // deleted.
        final String _query = "DELETE  FROM footprint where type=? and  dataId=? and moduleType=? and ( eMail=? or phone=?) and time =?";
        return _query;
      }
    };
    this.deleteOldStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // julianday of a date-only time is midnight of that day, so the difference includes
        // today's elapsed local hours. Example: a row stamped 60 days before today, checked at
        // 06:00 local, gives 60.25 > 60 and is deleted. A row stamped 59 days before gives 59.25
        // and is kept.
        final String _query = "DELETE FROM footprint WHERE julianday(datetime('now','localtime'))-julianday(time) >60";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Footprint... footprints) {
    // Checks that no Room suspending transaction is active on this thread before this blocking
    // write starts.
    this.database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // All footprints go in one transaction, so if any insert throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back the whole batch.
      insertionAdapter.insert(footprints);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteOld() {
    this.database.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the shared statement is free for
    // the next call.
    final SupportSQLiteStatement _stmt = deleteOldStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteOldStatement.release(_stmt);
    }
  }

  @Override
  public List<Footprint> getFootprintsOfModules234(final String email, final String phone) {
    // Rows from modules 2, 3 and 4 where either eMail or phone matches. time holds yyyy-MM-dd
    // text, so DESC puts the newest day first; the query does not fix the order of rows from the
    // same day.
    final String _sql = "SELECT * FROM  footprint where (moduleType=2 or  moduleType=4 or  moduleType=3 ) and ( eMail=? or phone=?)  ORDER BY time DESC";
    // Takes a pooled query with two bind slots; it must be released once the cursor is done, as
    // the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // A null email binds NULL, and eMail=NULL is never true, so only the phone term can match;
    // with both null the list is empty.
    if (email == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, email);
    }
    if (phone == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, phone);
    }
    this.database.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal.
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      // Column indexes are looked up once before the loop; a missing column throws instead of
      // reading the wrong data.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfModuleType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "moduleType");
      final int _cursorIndexOfData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfDataId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
      final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfPhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfEMail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "eMail");
      // Sized by the row count; no matching rows gives an empty list, not null.
      final List<Footprint> _result = new ArrayList<Footprint>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Footprint _item;
        _item = new Footprint();
        // Fields are set directly: id fills contentId, type fills itemType and moduleType fills
        // sourceId.
        _item.contentId = _cursor.getInt(_cursorIndexOfId);
        // Text columns are checked with isNull, so a stored NULL stays null in the object.
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _item.time = null;
        } else {
          _item.time = _cursor.getString(_cursorIndexOfTime);
        }
        _item.itemType = _cursor.getInt(_cursorIndexOfType);
        _item.sourceId = _cursor.getInt(_cursorIndexOfModuleType);
        if (_cursor.isNull(_cursorIndexOfData)) {
          _item.data = null;
        } else {
          _item.data = _cursor.getString(_cursorIndexOfData);
        }
        if (_cursor.isNull(_cursorIndexOfDataId)) {
          _item.dataId = null;
        } else {
          _item.dataId = _cursor.getString(_cursorIndexOfDataId);
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        // subtitle, phone and eMail fill typeName, extra and remark, mirroring the insert binding.
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _item.typeName = null;
        } else {
          _item.typeName = _cursor.getString(_cursorIndexOfSubtitle);
        }
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _item.extra = null;
        } else {
          _item.extra = _cursor.getString(_cursorIndexOfPhone);
        }
        if (_cursor.isNull(_cursorIndexOfEMail)) {
          _item.remark = null;
        } else {
          _item.remark = _cursor.getString(_cursorIndexOfEMail);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool on both normal return and
      // exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Footprint> getFootprintsOfModule1(final String email, final String phone) {
    // Only module 1 rows, with the same either-email-or-phone match and newest-first order;
    // recordSubjectItem and recordDocumentItem write module 1 rows.
    final String _sql = "SELECT * FROM  footprint where moduleType=1  and ( eMail=? or phone=?)  ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (email == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, email);
    }
    if (phone == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, phone);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfModuleType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "moduleType");
      final int _cursorIndexOfData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfDataId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
      final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfPhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfEMail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "eMail");
      final List<Footprint> _result = new ArrayList<Footprint>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Footprint _item;
        _item = new Footprint();
        _item.contentId = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _item.time = null;
        } else {
          _item.time = _cursor.getString(_cursorIndexOfTime);
        }
        _item.itemType = _cursor.getInt(_cursorIndexOfType);
        _item.sourceId = _cursor.getInt(_cursorIndexOfModuleType);
        if (_cursor.isNull(_cursorIndexOfData)) {
          _item.data = null;
        } else {
          _item.data = _cursor.getString(_cursorIndexOfData);
        }
        if (_cursor.isNull(_cursorIndexOfDataId)) {
          _item.dataId = null;
        } else {
          _item.dataId = _cursor.getString(_cursorIndexOfDataId);
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _item.typeName = null;
        } else {
          _item.typeName = _cursor.getString(_cursorIndexOfSubtitle);
        }
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _item.extra = null;
        } else {
          _item.extra = _cursor.getString(_cursorIndexOfPhone);
        }
        if (_cursor.isNull(_cursorIndexOfEMail)) {
          _item.remark = null;
        } else {
          _item.remark = _cursor.getString(_cursorIndexOfEMail);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Footprint> getFootprintsOfModules56(final String email, final String phone) {
    // Modules 5 and 6 with the same match rules; getSearch below covers module 5 alone and needs
    // both email and phone to match.
    final String _sql = "SELECT * FROM  footprint where (moduleType=5  or moduleType=6)  and ( eMail=? or phone=?)  ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (email == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, email);
    }
    if (phone == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, phone);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfModuleType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "moduleType");
      final int _cursorIndexOfData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfDataId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
      final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfPhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfEMail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "eMail");
      final List<Footprint> _result = new ArrayList<Footprint>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Footprint _item;
        _item = new Footprint();
        _item.contentId = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _item.time = null;
        } else {
          _item.time = _cursor.getString(_cursorIndexOfTime);
        }
        _item.itemType = _cursor.getInt(_cursorIndexOfType);
        _item.sourceId = _cursor.getInt(_cursorIndexOfModuleType);
        if (_cursor.isNull(_cursorIndexOfData)) {
          _item.data = null;
        } else {
          _item.data = _cursor.getString(_cursorIndexOfData);
        }
        if (_cursor.isNull(_cursorIndexOfDataId)) {
          _item.dataId = null;
        } else {
          _item.dataId = _cursor.getString(_cursorIndexOfDataId);
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _item.typeName = null;
        } else {
          _item.typeName = _cursor.getString(_cursorIndexOfSubtitle);
        }
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _item.extra = null;
        } else {
          _item.extra = _cursor.getString(_cursorIndexOfPhone);
        }
        if (_cursor.isNull(_cursorIndexOfEMail)) {
          _item.remark = null;
        } else {
          _item.remark = _cursor.getString(_cursorIndexOfEMail);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Removes the row that one record call would duplicate: same type, dataId, module, day and user.
   * Arguments are bound in the SQL's placeholder order (type, dataId, moduleType, eMail, phone,
   * time), not in parameter order.
   */
  @Override
  public void deleteFootprint(final String dataId, final int type, final int sourceId,
      final String email, final String phone, final String time) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteByFilterStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, type);
    _argIndex = 2;
    if (dataId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dataId);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, sourceId);
    _argIndex = 4;
    if (email == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, email);
    }
    _argIndex = 5;
    if (phone == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, phone);
    }
    _argIndex = 6;
    if (time == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, time);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Released after endTransaction, so the statement is returned even when the delete throws.
      deleteByFilterStatement.release(_stmt);
    }
  }

  @Override
  public List<Footprint> getAll() {
    // No filter and no ORDER BY, so this returns every user's rows in whatever order SQLite
    // yields.
    final String _sql = "SELECT * FROM  footprint";
    // Zero bind slots, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfModuleType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "moduleType");
      final int _cursorIndexOfData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfDataId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
      final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfPhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfEMail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "eMail");
      final List<Footprint> _result = new ArrayList<Footprint>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Footprint _item;
        _item = new Footprint();
        _item.contentId = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _item.time = null;
        } else {
          _item.time = _cursor.getString(_cursorIndexOfTime);
        }
        _item.itemType = _cursor.getInt(_cursorIndexOfType);
        _item.sourceId = _cursor.getInt(_cursorIndexOfModuleType);
        if (_cursor.isNull(_cursorIndexOfData)) {
          _item.data = null;
        } else {
          _item.data = _cursor.getString(_cursorIndexOfData);
        }
        if (_cursor.isNull(_cursorIndexOfDataId)) {
          _item.dataId = null;
        } else {
          _item.dataId = _cursor.getString(_cursorIndexOfDataId);
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _item.typeName = null;
        } else {
          _item.typeName = _cursor.getString(_cursorIndexOfSubtitle);
        }
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _item.extra = null;
        } else {
          _item.extra = _cursor.getString(_cursorIndexOfPhone);
        }
        if (_cursor.isNull(_cursorIndexOfEMail)) {
          _item.remark = null;
        } else {
          _item.remark = _cursor.getString(_cursorIndexOfEMail);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> emptyClassList() {
    // Returns the shared immutable empty list; adding to it throws UnsupportedOperationException.
    return Collections.emptyList();
  }

  @Override
  public List<Footprint> getResources(final String email, final String phone) {
    // Unlike the module queries, eMail and phone must both match, so a null for either returns
    // nothing, and the order is oldest day first. The filter is on the subtitle column, which
    // holds typeName.
    return queryFootprints("SELECT * FROM Footprint WHERE (subtitle='6' OR subtitle='3' OR subtitle='0' OR subtitle='2' OR subtitle='7' OR subtitle='4' OR subtitle='1') AND eMail=? AND phone=? ORDER BY time ASC", email, phone);
  }

  @Override
  public List<Footprint> getNews(final String email, final String phone) {
    // Same both-must-match rule and ascending order as getResources, limited to moduleType '0'.
    return queryFootprints("SELECT * FROM Footprint WHERE moduleType='0' AND eMail=? AND phone=? ORDER BY time ASC", email, phone);
  }

  @Override
  public List<Footprint> getSearch(final String email, final String phone) {
    return queryFootprints("SELECT * FROM Footprint where moduleType='5' AND eMail=? AND phone=? ORDER BY time ASC", email, phone);
  }

  @Override
  public List<Footprint> getTopic(final String email, final String phone) {
    return queryFootprints("SELECT * from Footprint where moduleType='1' AND eMail=? AND phone=? ORDER BY time ASC", email, phone);
  }

  @Override
  public void deleteForId(String phone, int id, int type, String data, String eMail, String time) {
    // Arguments follow placeholder order (id, type, time, data, phone, eMail), not parameter
    // order. id and type are boxed as Integers and bind as numbers; the rest bind as text.
    executeDelete("DELETE from Footprint where  id=? AND type=? AND time=? AND data=? AND phone=? AND eMail=?",
        id, type, time, data, phone, eMail);
  }

  @Override
  public void deleteFor30() {
    // date('now','-30 day') is the UTC date 30 days back as yyyy-MM-dd, and text comparison orders
    // that format by date. A row from 31 days ago sorts lower and is deleted; one from exactly 30
    // days ago is equal and kept.
    executeDelete("DELETE From Footprint where time<date('now','-30 day')");
  }

  @Override
  public void delete(final Footprint footprint) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handle binds the Footprint's contentId into the DELETE by id and runs it.
      deletionAdapter.handle(footprint);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertAll(final Footprint... users) {
    // Same single-transaction batch insert as insert.
    insert(users);
  }

  /** Runs a DELETE with the given arguments in a transaction. */
  private void executeDelete(final String sql, final Object... args) {
    database.assertNotSuspendingTransaction();
    // Compiled fresh on every call instead of being held in a shared statement.
    final SupportSQLiteStatement _stmt = database.compileStatement(sql);
    // Placeholders are 1-based. Only Integer values bind as numbers; any other non-null value, a
    // Long included, is bound as its toString text. With no args, as in deleteFor30, nothing is
    // bound.
    for (int i = 0; i < args.length; i++) {
      if (args[i] == null) {
        _stmt.bindNull(i + 1);
      } else if (args[i] instanceof Integer) {
        _stmt.bindLong(i + 1, (Integer) args[i]);
      } else {
        _stmt.bindString(i + 1, args[i].toString());
      }
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /** Runs a footprint SELECT with string arguments and maps each row as the queries above do. */
  private List<Footprint> queryFootprints(final String sql, final String... args) {
    // The slot count comes from the argument count, so each placeholder in the SQL needs one
    // argument, in order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
    for (int i = 0; i < args.length; i++) {
      if (args[i] == null) {
        _statement.bindNull(i + 1);
      } else {
        _statement.bindString(i + 1, args[i]);
      }
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      final List<Footprint> _result = new ArrayList<Footprint>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Footprint _item = new Footprint();
        // Unlike the isNull-checked loops above, every text column is read straight with
        // getString, and the column indexes are looked up again on every row.
        _item.contentId = _cursor.getInt(_cursor.getColumnIndexOrThrow("id"));
        _item.time = _cursor.getString(_cursor.getColumnIndexOrThrow("time"));
        _item.itemType = _cursor.getInt(_cursor.getColumnIndexOrThrow("type"));
        _item.sourceId = _cursor.getInt(_cursor.getColumnIndexOrThrow("moduleType"));
        _item.data = _cursor.getString(_cursor.getColumnIndexOrThrow("data"));
        _item.dataId = _cursor.getString(_cursor.getColumnIndexOrThrow("dataId"));
        _item.title = _cursor.getString(_cursor.getColumnIndexOrThrow("title"));
        _item.typeName = _cursor.getString(_cursor.getColumnIndexOrThrow("subtitle"));
        _item.extra = _cursor.getString(_cursor.getColumnIndexOrThrow("phone"));
        _item.remark = _cursor.getString(_cursor.getColumnIndexOrThrow("eMail"));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
