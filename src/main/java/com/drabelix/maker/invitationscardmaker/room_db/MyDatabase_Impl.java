package com.drabelix.maker.invitationscardmaker.room_db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.drabelix.maker.invitationscardmaker.room_db.dao.FavoritesDetailDao;
import com.drabelix.maker.invitationscardmaker.room_db.dao.FavoritesDetailDao_Impl;
import com.drabelix.maker.invitationscardmaker.room_db.dao.ReminderDao;
import com.drabelix.maker.invitationscardmaker.room_db.dao.ReminderDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Room implementation of MyDatabase, loaded by Room.databaseBuilder. It creates the two tables
 * that the DAOs read and write: favorites_template (keyed by the template id) and reminders (with
 * an auto-generated id). A schema that fails validation is dropped and recreated, because the
 * builder allows destructive migration.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MyDatabase_Impl extends MyDatabase {
    private volatile FavoritesDetailDao _favoritesDetailDao;
    private volatile ReminderDao _reminderDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `favorites_template` (`id` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `categoryFolder` TEXT NOT NULL, `template_thumbnail` TEXT NOT NULL, `template_res` TEXT NOT NULL, `template_bg` TEXT NOT NULL, `isPremium` INTEGER NOT NULL, `date` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `reminders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `description` TEXT NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b010613cbd6b23865b07327118103a83')");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `favorites_template`");
                db.execSQL("DROP TABLE IF EXISTS `reminders`");
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                final HashMap<String, TableInfo.Column> _columnsFavoritesTemplate = new HashMap<String, TableInfo.Column>(8);
                _columnsFavoritesTemplate.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavoritesTemplate.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavoritesTemplate.put("categoryFolder", new TableInfo.Column("categoryFolder", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavoritesTemplate.put("template_thumbnail", new TableInfo.Column("template_thumbnail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavoritesTemplate.put("template_res", new TableInfo.Column("template_res", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavoritesTemplate.put("template_bg", new TableInfo.Column("template_bg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavoritesTemplate.put("isPremium", new TableInfo.Column("isPremium", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavoritesTemplate.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFavoritesTemplate = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFavoritesTemplate = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFavoritesTemplate = new TableInfo("favorites_template", _columnsFavoritesTemplate, _foreignKeysFavoritesTemplate, _indicesFavoritesTemplate);
                final TableInfo _existingFavoritesTemplate = TableInfo.read(db, "favorites_template");
                if (!_infoFavoritesTemplate.equals(_existingFavoritesTemplate)) {
                    return new RoomOpenHelper.ValidationResult(false, "favorites_template(com.drabelix.maker.invitationscardmaker.downloader.TemplateDetail).\n"
                            + " Expected:\n" + _infoFavoritesTemplate + "\n"
                            + " Found:\n" + _existingFavoritesTemplate);
                }
                final HashMap<String, TableInfo.Column> _columnsReminders = new HashMap<String, TableInfo.Column>(5);
                _columnsReminders.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReminders.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReminders.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReminders.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReminders.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysReminders = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesReminders = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoReminders = new TableInfo("reminders", _columnsReminders, _foreignKeysReminders, _indicesReminders);
                final TableInfo _existingReminders = TableInfo.read(db, "reminders");
                if (!_infoReminders.equals(_existingReminders)) {
                    return new RoomOpenHelper.ValidationResult(false, "reminders(com.drabelix.maker.invitationscardmaker.models.ReminderModel).\n"
                            + " Expected:\n" + _infoReminders + "\n"
                            + " Found:\n" + _existingReminders);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "b010613cbd6b23865b07327118103a83", "b010613cbd6b23865b07327118103a83");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "favorites_template", "reminders");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `favorites_template`");
            _db.execSQL("DELETE FROM `reminders`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(FavoritesDetailDao.class, FavoritesDetailDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ReminderDao.class, ReminderDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    @Override
    public FavoritesDetailDao getTemplatesDao() {
        if (_favoritesDetailDao != null) {
            return _favoritesDetailDao;
        } else {
            synchronized (this) {
                if (_favoritesDetailDao == null) {
                    _favoritesDetailDao = new FavoritesDetailDao_Impl(this);
                }
                return _favoritesDetailDao;
            }
        }
    }

    @Override
    public ReminderDao getReminderDao() {
        if (_reminderDao != null) {
            return _reminderDao;
        } else {
            synchronized (this) {
                if (_reminderDao == null) {
                    _reminderDao = new ReminderDao_Impl(this);
                }
                return _reminderDao;
            }
        }
    }
}
