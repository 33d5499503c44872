/*
 * Implements SearchHistoryDao through Room's low-level API on the logistic table. insertAll writes
 * SearchHistory rows in one transaction through a prepared insertion adapter, and search reads
 * rows back into new SearchHistory objects. Both methods use the same pairing of properties to
 * columns, so a row written by insertAll comes back from search with the same values.
 */
package com.dralelix.app.module.data.room.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.dralelix.app.module.data.room.entity.SearchHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * SearchHistoryDao over the `logistic` table (see AppDatabase_Impl for its schema).
 */
public class LogisticDaoImpl implements SearchHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfSearchHistory;

  public LogisticDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistory = new EntityInsertionAdapter<SearchHistory>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that clashes on a unique key replaces the stored row
        // instead of aborting the batch.
        return "INSERT OR REPLACE INTO `logistic`(`id`,`parent_id`,`logistic_name`,`validator`,`type`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistory value) {
        // Properties are bound by position: id to id, type to parent_id, keyword to logistic_name,
        // category to validator and label to type.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getType());
        if (value.getKeyword() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKeyword());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategory());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLabel());
        }
      }
    };
  }

  @Override
  public void insertAll(List<SearchHistory> arraySearchHistory) {
    // If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls back the
    // whole list, so none of it is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchHistory.insert(arraySearchHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SearchHistory> search(String keyword, String category) {
    // LIKE gets keyword exactly as passed, so the caller must supply any % wildcards, and SQLite's
    // LIKE ignores ASCII case. A null keyword or category binds NULL, which matches no row.
    final String _sql = "SELECT * FROM logistic WHERE logistic_name LIKE ? AND type = ?";
    // The statement comes from Room's pool and goes back to it through release in the finally
    // block, together with closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 2;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("parent_id");
      final int _cursorIndexOfKeyword = _cursor.getColumnIndexOrThrow("logistic_name");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("validator");
      final int _cursorIndexOfLabel = _cursor.getColumnIndexOrThrow("type");
      // The list is sized from the cursor's row count, so it never grows while filling. When
      // nothing matches, the result is an empty list, not null.
      final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchHistory _item = new SearchHistory();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setKeyword(_cursor.getString(_cursorIndexOfKeyword));
        _item.setCategory(_cursor.getString(_cursorIndexOfCategory));
        _item.setLabel(_cursor.getString(_cursorIndexOfLabel));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
