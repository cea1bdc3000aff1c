/*
 * Stores, removes and reads favorite templates in the favorites_template table for Room. The
 * insert adapter and the delete statement are built once in the constructor and then reused by
 * every call. Each write runs through CoroutinesRoom.execute with its own begin/success/end
 * transaction, so a write that throws is rolled back. isFavorite is a one-shot suspending read.
 * The two list queries return LiveData, which the invalidation tracker refreshes whenever
 * favorites_template changes.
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

import com.drabelix.maker.invitationscardmaker.downloader.TemplateDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FavoritesDetailDao_Impl implements FavoritesDetailDao {
    /**
     * Every statement and query in this DAO runs against this database; the adapter and the shared
     * statement below are bound to it when they are constructed.
     */
    private final RoomDatabase db;
    /**
     * Builds the INSERT once and fills its eight placeholders from one TemplateDetail for each
     * insert; insertTemplateDetails is its only user.
     */
    private final EntityInsertionAdapter<TemplateDetail> insertionAdapterOfTemplateDetail;
    /**
     * One compiled DELETE shared across calls. Each use must acquire it, bind it, execute it and
     * then release it, so that the next call can reuse it.
     */
    private final SharedSQLiteStatement preparedStmtOfDeleteTemplateDetailById;

    public FavoritesDetailDao_Impl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.insertionAdapterOfTemplateDetail = new EntityInsertionAdapter<TemplateDetail>(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // OR REPLACE replaces the stored row when a new one breaks a uniqueness
                // constraint. Favoriting a template that is already stored overwrites its row and
                // date.
                return "INSERT OR REPLACE INTO `favorites_template` (`id`,`categoryName`,`categoryFolder`,`template_thumbnail`,`template_res`,`template_bg`,`isPremium`,`date`) VALUES (?,?,?,?,?,?,?,?)";
            }

            // Placeholder indexes follow the column list of the INSERT: 1 id, 2 categoryName, 3
            // categoryFolder, 4 template_thumbnail, 5 template_res, 6 template_bg, 7 isPremium, 8
            // date. Each absent string goes through bindNull rather than bindString, so the column
            // is stored as SQL NULL.
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, TemplateDetail templateDetail) {
                if (templateDetail.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, templateDetail.getId());
                }
                if (templateDetail.getCategoryName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, templateDetail.getCategoryName());
                }
                if (templateDetail.getCategoryFolder() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, templateDetail.getCategoryFolder());
                }
                if (templateDetail.getTemplate_thumbnail() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, templateDetail.getTemplate_thumbnail());
                }
                if (templateDetail.getTemplate_res() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, templateDetail.getTemplate_res());
                }
                if (templateDetail.getTemplate_bg() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, templateDetail.getTemplate_bg());
                }
                // SQLite has no boolean type, so the flag is stored as 1 or 0. getAllLiveFavorites
                // turns it back with getInt != 0.
                supportSQLiteStatement.bindLong(7, templateDetail.isPremium() ? 1L : 0L);
                if (templateDetail.getDate() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, templateDetail.getDate());
                }
            }
        };
        this.preparedStmtOfDeleteTemplateDetailById = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // A null id is bound as NULL, and "id = NULL" is never true in SQL, so deleting
                // with a null id removes no rows.
                return "DELETE FROM favorites_template WHERE id = ?";
            }
        };
    }

    /**
     * Passing true makes Room treat this as a write and run it on its transaction path. The caller
     * suspends until the insert commits, and the result is Unit.
     */
    @Override // com.drabelix.maker.invitationscardmaker.room_db.dao.FavoritesDetailDao
    public Object insertTemplateDetails(final TemplateDetail templateDetail, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // If insert throws, setTransactionSuccessful is skipped and endTransaction in the
                // finally block rolls the insert back.
                FavoritesDetailDao_Impl.this.db.beginTransaction();
                try {
                    FavoritesDetailDao_Impl.this.insertionAdapterOfTemplateDetail.insert(templateDetail);
                    FavoritesDetailDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FavoritesDetailDao_Impl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Removes the favorite whose id matches, in a write transaction. An id that is not stored
     * deletes zero rows and raises no error.
     */
    @Override // com.drabelix.maker.invitationscardmaker.room_db.dao.FavoritesDetailDao
    public Object deleteTemplateDetailById(final String id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = FavoritesDetailDao_Impl.this.preparedStmtOfDeleteTemplateDetailById.acquire();
                if (id == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, id);
                }
                // The id is bound before the transaction opens. Binding only sets a parameter on
                // the shared statement and touches no rows.
                FavoritesDetailDao_Impl.this.db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    FavoritesDetailDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FavoritesDetailDao_Impl.this.db.endTransaction();
                    // Release runs after endTransaction and inside finally, so the shared
                    // statement goes back for reuse even when the delete throws.
                    FavoritesDetailDao_Impl.this.preparedStmtOfDeleteTemplateDetailById.release(acquire);
                }
            }
        }, continuation);
    }

    @Override // com.drabelix.maker.invitationscardmaker.room_db.dao.FavoritesDetailDao
    public Object isFavorite(final String id, Continuation<? super Boolean> continuation) {
        // The query is taken from Room's pool with one argument slot and bound here, before the
        // coroutine starts. It goes back to the pool in the finally block below.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM favorites_template WHERE id = ?)", 1);
        if (id == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, id);
        }
        // false means no transaction is needed for this read. The cancellation signal lets a
        // cancelled coroutine abort the running query.
        return CoroutinesRoom.execute(this.db, false, DBUtil.createCancellationSignal(), new Callable<Boolean>() {
            @Override // java.util.concurrent.Callable
            public Boolean call() throws Exception {
                Boolean result;
                Cursor query = DBUtil.query(FavoritesDetailDao_Impl.this.db, acquire, false, null);
                try {
                    // EXISTS always yields one row holding 0 or 1. A stored id gives 1 and so
                    // true, while an unknown or null id gives 0 and so false. The else branch only
                    // covers a cursor that has no rows.
                    if (query.moveToFirst()) {
                        result = Boolean.valueOf(query.getInt(0) != 0);
                    } else {
                        result = false;
                    }
                    return result;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns the stored ids, newest date first. Room computes the list off the main thread and
     * posts it to observers.
     */
    @Override // com.drabelix.maker.invitationscardmaker.room_db.dao.FavoritesDetailDao
    public LiveData<List<String>> getAllTemplateDetailIds() {
        // The 0 means the query has no argument slots to bind.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT id FROM favorites_template ORDER BY date DESC", 0);
        // Room reruns the callable whenever favorites_template is written, for example after
        // insertTemplateDetails or deleteTemplateDetailById, and posts the new list. false means
        // the query is not wrapped in a transaction.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"favorites_template"}, false, new Callable<List<String>>() {
            @Override // java.util.concurrent.Callable
            public List<String> call() throws Exception {
                Cursor query = DBUtil.query(FavoritesDetailDao_Impl.this.db, acquire, false, null);
                try {
                    // The list is sized to the row count. A row whose id is NULL adds a null entry
                    // instead of being skipped.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(query.isNull(0) ? null : query.getString(0));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            // Every rerun of this callable reuses the same pooled query, so the query is returned
            // to the pool only when the callable is garbage collected, not after each run.
            protected void finalize() {
                acquire.release();
            }
        });
    }

    /**
     * Returns the full favorite rows, newest date first, as LiveData that refreshes whenever the
     * table changes.
     */
    @Override // com.drabelix.maker.invitationscardmaker.room_db.dao.FavoritesDetailDao
    public LiveData<List<TemplateDetail>> getAllLiveFavorites() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM favorites_template ORDER BY date DESC", 0);
        return this.db.getInvalidationTracker().createLiveData(new String[]{"favorites_template"}, false, new Callable<List<TemplateDetail>>() {
            @Override // java.util.concurrent.Callable
            public List<TemplateDetail> call() throws Exception {
                Cursor query = DBUtil.query(FavoritesDetailDao_Impl.this.db, acquire, false, null);
                try {
                    // Columns are found by name because SELECT * fixes no order in this code.
                    // getColumnIndexOrThrow throws if the table lacks any of the eight columns.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "categoryName");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "categoryFolder");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "template_thumbnail");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "template_res");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "template_bg");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "isPremium");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "date");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Each row becomes one TemplateDetail, with values passed in the order id,
                        // categoryName, categoryFolder, template_thumbnail, template_res,
                        // template_bg, isPremium, date. NULL text columns become null, and
                        // isPremium is true for any nonzero value.
                        arrayList.add(new TemplateDetail(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7) != 0, query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            protected void finalize() {
                acquire.release();
            }
        });
    }

    /**
     * Returns an empty list, so this DAO declares no type converters. Every column maps straight
     * to a string or to a 0/1 integer.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
