/*
 * Stores Order objects as rows of the unsend_message table and reads them back through Room's
 * low-level API. The constructor builds one insertion adapter, which insert and insertAll both run
 * inside a transaction. delete compiles its own statement on each call. findByStatus turns cursor
 * rows into new Order objects. Writing and reading pair the same eleven Order properties with the
 * same eleven columns, so each column comes back into the property it was written from.
 */
package com.dralelix.app.module.data.room.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.dralelix.app.module.data.room.entity.Order;

import java.util.ArrayList;
import java.util.List;

/**
 * OrderDao over the `unsend_message` table (see AppDatabase_Impl for its schema).
 */
public class UnsendMessageDaoImpl implements OrderDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfOrder;

  public UnsendMessageDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrder = new EntityInsertionAdapter<Order>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a clash on a key or unique column throw instead of replacing the
        // row. nullif(?, 0) sends NULL in place of an id of 0, so an Order still holding id 0 does
        // not store key 0; any other id is written as given.
        return "INSERT OR ABORT INTO `unsend_message`(`message_id`,`buyer_id`,`product_id`,`product_name`,`product_image`,`product_price`,`product_quantity`,`order_id`,`order_number`,`message`,`date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Order value) {
        // Parameter numbers follow the column list above: message_id gets getId, buyer_id gets
        // getStatus, product_id gets getOrderNumber, and so on to date, which gets
        // getTrackingNumber.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getStatus());
        bindText(stmt, 3, value.getOrderNumber());
        bindText(stmt, 4, value.getProductName());
        bindText(stmt, 5, value.getBuyerName());
        stmt.bindDouble(6, value.getPrice());
        stmt.bindLong(7, value.getQuantity());
        bindText(stmt, 8, value.getAddress());
        bindText(stmt, 9, value.getPhone());
        bindText(stmt, 10, value.getMemo());
        bindText(stmt, 11, value.getTrackingNumber());
      }
    };
  }

  /**
   * Null String properties are bound as SQL NULL and never reach bindString.
   */
  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insertAll(Order... arrayOrder) {
    // All rows share one transaction. If the third of five Orders aborts, the exception skips
    // setTransactionSuccessful, and endTransaction rolls back the first two as well.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrder.insert(arrayOrder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(Order order) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrder.insert(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Order order) {
    // Matches on message_id only, so the other fields of the passed Order are ignored. An id with
    // no row deletes nothing and raises no error.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM `unsend_message` WHERE `message_id` = ?");
    __db.beginTransaction();
    try {
      _stmt.bindLong(1, order.getId());
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Order> findByStatus(int status) {
    // The status argument is compared with buyer_id, the column that insert fills from getStatus.
    final String _sql = "SELECT * FROM unsend_message WHERE buyer_id = ?";
    // acquire takes a pooled query object sized for one argument, and the finally block releases
    // it even if mapping throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once per query, and a missing column throws before
      // any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("message_id");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("buyer_id");
      final int _cursorIndexOfOrderNumber = _cursor.getColumnIndexOrThrow("product_id");
      final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("product_name");
      final int _cursorIndexOfBuyerName = _cursor.getColumnIndexOrThrow("product_image");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("product_price");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("product_quantity");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("order_id");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("order_number");
      final int _cursorIndexOfMemo = _cursor.getColumnIndexOrThrow("message");
      final int _cursorIndexOfTrackingNumber = _cursor.getColumnIndexOrThrow("date");
      // No matching rows gives an empty list, not null.
      final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Order _item = new Order();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _item.setOrderNumber(_cursor.getString(_cursorIndexOfOrderNumber));
        _item.setProductName(_cursor.getString(_cursorIndexOfProductName));
        _item.setBuyerName(_cursor.getString(_cursorIndexOfBuyerName));
        _item.setPrice(_cursor.getDouble(_cursorIndexOfPrice));
        _item.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
        _item.setAddress(_cursor.getString(_cursorIndexOfAddress));
        _item.setPhone(_cursor.getString(_cursorIndexOfPhone));
        _item.setMemo(_cursor.getString(_cursorIndexOfMemo));
        _item.setTrackingNumber(_cursor.getString(_cursorIndexOfTrackingNumber));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
