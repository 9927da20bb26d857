package com.torvifen.castellaneado.data.database.room.db;

/**
 * Concrete subclass of AppDataBase; declares no members of its own.
 */
public final class AppDataBase_Impl extends AppDataBase {

}
