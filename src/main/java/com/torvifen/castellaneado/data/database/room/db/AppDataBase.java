/*
 * Declares the abstract Room database type, which defines no DAOs.
 */
package com.torvifen.castellaneado.data.database.room.db;

import androidx.room.RoomDatabase;

public abstract class AppDataBase extends RoomDatabase {
}
