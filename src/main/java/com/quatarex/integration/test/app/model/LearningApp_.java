/*
 * Static metadata for the LearningApp entity: its names, entity id 1, four Property descriptors,
 * id getter and cursor factory. The EntityInfo methods return these statics, and LearningAppCursor
 * and MyObjectBox read them through the singleton __INSTANCE.
 */
package com.quatarex.integration.test.app.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class LearningApp_ implements EntityInfo {
    public static final String __DB_NAME = "LearningApp";

    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_NAME = __DB_NAME;

    public static final Class<LearningApp> __ENTITY_CLASS = LearningApp.class;

    public static final CursorFactory __CURSOR_FACTORY = new LearningAppCursor.Factory();

    static final LearningAppIdGetter __ID_GETTER = new LearningAppIdGetter();

    /**
     * Must be initialized above the Property fields, which pass it to their constructors; placed
     * below them, those properties would receive null.
     */
    public final static LearningApp_ __INSTANCE = new LearningApp_();

    /**
     * Each Property gets an ordinal (0 to 3) and a property id (1 to 4). The ids match those
     * declared in MyObjectBox.buildEntityLearningApp, and LearningAppCursor passes them to put.
     */
    public final static Property name = new Property(__INSTANCE, 0, 1, String.class, "name");
    public final static Property packageName = new Property(__INSTANCE, 1, 2, String.class, "packageName");
    public final static Property launchClass = new Property(__INSTANCE, 2, 3, String.class, "launchClass");

    /**
     * The extra true flag marks this as the id property, and it is also exposed as __ID_PROPERTY.
     */
    public final static Property id = new Property(__INSTANCE, 3, 4, long.class, "id", true, "id");

    public final static Property[] __ALL_PROPERTIES = {
            name,
            packageName,
            launchClass,
            id
    };

    public final static Property __ID_PROPERTY = id;


    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<LearningApp> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * The untyped overload casts to LearningApp, so passing any other type throws
     * ClassCastException.
     */
    public static final class LearningAppIdGetter implements IdGetter {
        public long getId(Object object) {
            return getId((LearningApp) object);
        }

        public long getId(LearningApp object) {
            return object.getId();
        }
    }

}
