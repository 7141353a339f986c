/*
 * ObjectBox cursor that writes LearningApp entities. It caches property ids from LearningApp_,
 * reads entity ids through LearningApp_'s id getter, and stores the three string fields in one
 * native collect call. The nested Factory lets the entity info create a cursor bound to a
 * transaction and store.
 */
package com.quatarex.integration.test.app.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class LearningAppCursor extends Cursor<LearningApp> {
    /**
     * Ids are read once, at class load, from the Property objects in LearningApp_.
     */
    private static final int __ID_name = LearningApp_.name.id;
    private static final int __ID_packageName = LearningApp_.packageName.id;
    private static final int __ID_launchClass = LearningApp_.launchClass.id;

    public LearningAppCursor(Transaction t, long entityCursorPtr, BoxStore boxStore) {
        super(t, entityCursorPtr, LearningApp_.__INSTANCE, boxStore);
    }

    public static final class Factory implements CursorFactory {
        @Override
        public Cursor<LearningApp> createCursor(Transaction tx, long cursorPtr, BoxStore boxStore) {
            return new LearningAppCursor(tx, cursorPtr, boxStore);
        }
    }

    private static final LearningApp_.LearningAppIdGetter ID_GETTER = LearningApp_.__ID_GETTER;

    @Override
    public long getId(LearningApp entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(LearningApp entity) {
        // Null strings are skipped by passing property id 0
        String name = entity.getName();
        int __id1 = name != null ? __ID_name : 0;
        String packageName = entity.getPackageName();
        int __id2 = packageName != null ? __ID_packageName : 0;
        String launchClass = entity.getLaunchClass();
        int __id3 = launchClass != null ? __ID_launchClass : 0;

        // Only the three string slots carry data; every other slot gets property id 0 and writes
        // nothing. Example: if launchClass is null, __id3 is 0, so the stored object has no
        // launchClass value.
        long id = collect313311(
                cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id1, name,
                __id2, packageName,
                __id3, launchClass,
                0, null,
                0, 0L,
                0, 0L,
                0, 0L,
                0, 0, 0, 0,
                0, 0,
                0, 0f,
                0, 0.0);
        // The returned id is written back, so an entity put with id 0 ends up holding the id the
        // store assigned.
        entity.setId(id);
        return id;
    }

}
