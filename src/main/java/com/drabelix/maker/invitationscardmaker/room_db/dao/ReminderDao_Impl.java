/*
 * Stores, looks up and removes reminders in the reminders table for Room. The insert adapter and
 * the two delete statements are built once in the constructor and reused by every call. Each write
 * goes through CoroutinesRoom.execute with its own begin/success/end transaction, so a write that
 * throws is rolled back. getReminderById is a one-shot suspending read. getAllLiveReminders
 * returns LiveData that the invalidation tracker refreshes whenever reminders changes.
 */
package com.drabelix.maker.invitationscardmaker.room_db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.drabelix.maker.invitationscardmaker.models.ReminderModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ReminderDao_Impl implements ReminderDao {
    /**
     * Every statement and query in this DAO runs against this database; the adapter and both
     * shared statements are bound to it when they are constructed.
     */
    private final RoomDatabase db;
    /**
     * Builds the INSERT once and fills its five placeholders from one ReminderModel for each
     * insert; insertReminder is its only user.
     */
    private final EntityInsertionAdapter<ReminderModel> insertionAdapterOfReminderModel;
    /**
     * A shared DELETE with no placeholders, used by deleteAllReminders. It is acquired, executed
     * and released on every call.
     */
    private final SharedSQLiteStatement preparedStmtOfDeleteAllReminders;
    /**
     * A shared DELETE with one id placeholder, used by deleteReminderById and released after each
     * use.
     */
    private final SharedSQLiteStatement preparedStmtOfDeleteReminderById;

    public ReminderDao_Impl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.insertionAdapterOfReminderModel = new EntityInsertionAdapter<ReminderModel>(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so a reminder with id 0 gets its key from
                // SQLite, while a nonzero id is inserted as given. OR REPLACE replaces the stored
                // row when a new one breaks a uniqueness constraint.
                return "INSERT OR REPLACE INTO `reminders` (`id`,`type`,`description`,`date`,`time`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            // Placeholder indexes follow the column list of the INSERT: 1 id, 2 type, 3
            // description, 4 date, 5 time. The id is always bound as a number, never as NULL, and
            // the SQL's nullif then maps 0 to NULL. Absent strings go through bindNull.
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ReminderModel reminderModel) {
                supportSQLiteStatement.bindLong(1, reminderModel.getId());
                if (reminderModel.getType() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, reminderModel.getType());
                }
                if (reminderModel.getDescription() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, reminderModel.getDescription());
                }
                if (reminderModel.getDate() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, reminderModel.getDate());
                }
                if (reminderModel.getTime() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, reminderModel.getTime());
                }
            }
        };
        this.preparedStmtOfDeleteReminderById = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // A null id is bound as NULL, and "id = NULL" is never true in SQL, so deleting
                // with a null id removes no rows.
                return "DELETE FROM reminders WHERE id = ?";
            }
        };
        this.preparedStmtOfDeleteAllReminders = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // With no WHERE clause this removes every reminder, and an empty table simply
                // deletes zero rows.
                return "DELETE FROM reminders";
            }
        };
    }

    /**
     * The caller suspends until the insert commits and receives the row id as a Long.
     */
    @Override // com.drabelix.maker.invitationscardmaker.room_db.dao.ReminderDao
    public Object insertReminder(final ReminderModel reminderModel, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Long>() {
            @Override // java.util.concurrent.Callable
            public Long call() throws Exception {
                // If the insert throws, setTransactionSuccessful is skipped and endTransaction in
                // the finally block rolls the insert back.
                ReminderDao_Impl.this.db.beginTransaction();
                try {
                    // The result is the row id of the inserted reminder. When OR REPLACE replaces
                    // a stored row, the id of the replacing row comes back.
                    long insertAndReturnId = ReminderDao_Impl.this.insertionAdapterOfReminderModel.insertAndReturnId(reminderModel);
                    ReminderDao_Impl.this.db.setTransactionSuccessful();
                    return Long.valueOf(insertAndReturnId);
                } finally {
                    ReminderDao_Impl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Removes the reminder whose id matches, in a write transaction. An id that is not stored
     * deletes zero rows and raises no error.
     */
    @Override // com.drabelix.maker.invitationscardmaker.room_db.dao.ReminderDao
    public Object deleteReminderById(final String id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = ReminderDao_Impl.this.preparedStmtOfDeleteReminderById.acquire();
                if (id == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, id);
                }
                ReminderDao_Impl.this.db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    ReminderDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ReminderDao_Impl.this.db.endTransaction();
                    // Release runs after endTransaction and inside finally, so the shared
                    // statement goes back for reuse even when the delete throws.
                    ReminderDao_Impl.this.preparedStmtOfDeleteReminderById.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Clears the whole table in one write transaction. Observers of getAllLiveReminders then
     * receive an empty list.
     */
    @Override // com.drabelix.maker.invitationscardmaker.room_db.dao.ReminderDao
    public Object deleteAllReminders(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // The statement has no placeholders, so it can run as soon as it is acquired.
                SupportSQLiteStatement acquire = ReminderDao_Impl.this.preparedStmtOfDeleteAllReminders.acquire();
                ReminderDao_Impl.this.db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    ReminderDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ReminderDao_Impl.this.db.endTransaction();
                    // The statement is released only after the transaction ends, including when
                    // the delete throws.
                    ReminderDao_Impl.this.preparedStmtOfDeleteAllReminders.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * The id is bound as a long before the coroutine starts. LIMIT 1 makes the query return at
     * most one row.
     */
    @Override // com.drabelix.maker.invitationscardmaker.room_db.dao.ReminderDao
    public Object getReminderById(final long id, Continuation<? super ReminderModel> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM reminders WHERE id = ? LIMIT 1", 1);
        acquire.bindLong(1, id);
        // false means no transaction is needed for this read. The cancellation signal lets a
        // cancelled coroutine abort the running query.
        return CoroutinesRoom.execute(this.db, false, DBUtil.createCancellationSignal(), new Callable<ReminderModel>() {
            @Override // java.util.concurrent.Callable
            public ReminderModel call() throws Exception {
                // reminderModel stays null when no row matches, so the caller receives null for an
                // unknown id.
                ReminderModel reminderModel = null;
                Cursor query = DBUtil.query(ReminderDao_Impl.this.db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "type");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "description");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "date");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "time");
                    if (query.moveToFirst()) {
                        // The id column is read with getInt, and NULL text columns become null
                        // before they are passed to the ReminderModel constructor.
                        reminderModel = new ReminderModel(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
                    }
                    return reminderModel;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns all reminders ordered by their date column, descending, as LiveData.
     */
    @Override // com.drabelix.maker.invitationscardmaker.room_db.dao.ReminderDao
    public LiveData<List<ReminderModel>> getAllLiveReminders() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM reminders ORDER BY date DESC", 0);
        // Room reruns the callable whenever reminders is written, for example by insertReminder,
        // deleteReminderById or deleteAllReminders, and posts the new list. false means the query
        // is not wrapped in a transaction.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"reminders"}, false, new Callable<List<ReminderModel>>() {
            @Override // java.util.concurrent.Callable
            public List<ReminderModel> call() throws Exception {
                Cursor query = DBUtil.query(ReminderDao_Impl.this.db, acquire, false, null);
                try {
                    // Columns are found by name because SELECT * fixes no order in this code.
                    // getColumnIndexOrThrow throws if the table lacks any of the five columns.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "type");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "description");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "date");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "time");
                    // The list is sized to the row count, and an empty table yields an empty list
                    // rather than null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new ReminderModel(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            // Every rerun of this callable reuses the same pooled query, so the query is returned
            // to the pool only when the callable is garbage collected.
            protected void finalize() {
                acquire.release();
            }
        });
    }

    /**
     * Returns an empty list, so this DAO declares no type converters. Every column maps straight
     * to a string or an integer.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
