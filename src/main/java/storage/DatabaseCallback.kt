package storage

import androidx.room.RoomDatabase

/**
 * The callback that the app's database is built with; it keeps Room's default behaviour.
 */
class DatabaseCallback : RoomDatabase.Callback()
