/*
 * Implements CartDao through Room's low-level API on the region table. insertAll writes CartItem
 * rows in one transaction, findById returns one row or null, and findByQuantityAndSize returns
 * every row that matches two columns. Both finders turn rows into CartItem through
 * __entityCursorConverter, which reads back the same column pairing that the insert binds.
 */
package com.dralelix.app.module.data.room.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.dralelix.app.module.data.room.entity.CartItem;

import java.util.ArrayList;
import java.util.List;

/**
 * CartDao over the `region` table (see AppDatabase_Impl for its schema).
 */
public class RegionDaoImpl implements CartDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfCartItem;

  public RegionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCartItem = new EntityInsertionAdapter<CartItem>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that conflicts on a unique key overwrites the stored row
        // instead of failing the whole batch.
        return "INSERT OR REPLACE INTO `region`(`region_name`,`parent_id`,`zip_code`,`id`,`type`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartItem value) {
        // Values are bound by position: productId to region_name, quantity to parent_id, size to
        // zip_code, unitPrice to id and imageUrl to type.
        if (value.getProductId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProductId());
        }
        stmt.bindLong(2, value.getQuantity());
        if (value.getSize() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSize());
        }
        stmt.bindLong(4, value.getUnitPrice());
        if (value.getImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageUrl());
        }
      }
    };
  }

  @Override
  public void insertAll(List<CartItem> arrayCartItem) {
    // A throw during the insert skips setTransactionSuccessful, so endTransaction rolls back every
    // row of the list.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartItem.insert(arrayCartItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CartItem findById(int id) {
    final String _sql = "SELECT * FROM region WHERE id = ?";
    // The pooled statement is returned through release in the finally block, after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final CartItem _result;
      // Only the first row is read. When no row matches, the result is null rather than an
      // exception.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter(_cursor);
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
  public List<CartItem> findByQuantityAndSize(int quantity, String size) {
    // quantity is compared with parent_id and size with type. A null size binds NULL, and type =
    // NULL matches no row.
    final String _sql = "SELECT * FROM region WHERE parent_id = ? AND type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, quantity);
    _argIndex = 2;
    if (size == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, size);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // The list is presized from the row count; when nothing matches, the result is an empty
      // list.
      final List<CartItem> _result = new ArrayList<CartItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Column indexes are looked up again for each row. getColumnIndexOrThrow throws
   * IllegalArgumentException if the table lacks one of these columns.
   */
  private CartItem __entityCursorConverter(Cursor cursor) {
    final CartItem _entity = new CartItem();
    _entity.setProductId(cursor.getString(cursor.getColumnIndexOrThrow("region_name")));
    _entity.setQuantity(cursor.getInt(cursor.getColumnIndexOrThrow("parent_id")));
    _entity.setSize(cursor.getString(cursor.getColumnIndexOrThrow("zip_code")));
    _entity.setUnitPrice(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
    _entity.setImageUrl(cursor.getString(cursor.getColumnIndexOrThrow("type")));
    return _entity;
  }
}
