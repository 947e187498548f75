/*
 * Stores played rings in a SQLite table and reads them back newest first. RingHistoryRepository
 * passes the app context to RingDatabase. RingDatabase.put upserts one row per musicId, and
 * RingDatabase.list orders by rowid descending, so replaying a ring moves it to the top.
 * RingDatabase lazily opens one helper and uses it for both the history and the download table.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.cssq.base.util.Utils
import com.evnelia.dudu.db.table.RingHistoryEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The recently played rings: one row per musicId, the last played on top. */
object RingHistoryRepository {
    /**
     * Only insert switches to the IO dispatcher; list and count query on the caller's thread.
     */
    suspend fun insert(entity: RingHistoryEntity) = withContext(Dispatchers.IO) {
        RingDatabase.put(RingDatabase.HISTORY, entity, Utils.getApp())
    }

    fun list(): List<RingHistoryEntity> = RingDatabase.list(RingDatabase.HISTORY, Utils.getApp())

    fun count(): Int = RingDatabase.count(RingDatabase.HISTORY, Utils.getApp())
}

/** The app's ring tables (history and downloads), each keyed by musicId; rowid order is insertion order. */
internal object RingDatabase {
    const val HISTORY = "ring_history"
    const val DOWNLOAD = "ring_download"
    private var helper: Helper? = null

    private class Helper(val context: Context) : SQLiteOpenHelper(context, "ring.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            // Both tables get the same columns, so one entity type and one reader serve both.
            for (table in listOf(HISTORY, DOWNLOAD)) db.execSQL(
                "CREATE TABLE $table (musicId TEXT PRIMARY KEY, title TEXT, artist TEXT, album TEXT, uri TEXT, " +
                    "iconUri TEXT, duration INTEGER, playCount INTEGER)"
            )
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    @Synchronized
    private fun db(context: Context): SQLiteDatabase {
        val app = context.applicationContext
        // The contexts are compared by identity. The application context is the same on every
        // call, so the helper is built once and replaced only if a different application context
        // arrives.
        if (helper?.context !== app) helper = Helper(app)
        // The first writableDatabase call creates ring.db and runs onCreate.
        return helper!!.writableDatabase
    }

    /** Replacing deletes the old row of that musicId and appends the new one with a higher rowid. */
    fun put(table: String, e: RingHistoryEntity, context: Context) {
        val values = ContentValues().apply {
            put("musicId", e.musicId); put("title", e.title); put("artist", e.artist); put("album", e.album)
            put("uri", e.uri); put("iconUri", e.iconUri); put("duration", e.duration); put("playCount", e.playCount)
        }
        // Example: putting A, then B, then A again leaves two rows, and list returns A, B.
        db(context).insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    fun list(table: String, context: Context): List<RingHistoryEntity> =
        db(context).query(table, null, null, null, null, null, "rowid DESC").use { c ->
            List(c.count) {
                // The column indexes follow the CREATE TABLE order, which a query with null
                // columns returns.
                c.moveToPosition(it)
                RingHistoryEntity(
                    c.getString(0), c.getString(1), c.getString(2), c.getString(3),
                    c.getString(4), c.getString(5), c.getInt(6), c.getInt(7)
                )
            }
        }

    fun count(table: String, context: Context) = DatabaseUtils.queryNumEntries(db(context), table).toInt()
}
