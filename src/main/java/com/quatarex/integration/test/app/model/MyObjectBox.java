/*
 * Builds the binary ObjectBox model for the single LearningApp entity and returns a
 * BoxStoreBuilder with that model and LearningApp_ registered. Each entity, index and property
 * pairs a small numeric id with a long uid.
 */
package com.quatarex.integration.test.app.model;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

public class MyObjectBox {
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(LearningApp_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // Records the highest entity, index and relation ids used so far; the zero relation entry
        // means no relation ids are in use.
        modelBuilder.lastEntityId(3, 4661588753715891169L);
        modelBuilder.lastIndexId(5, 4810002860925750846L);
        modelBuilder.lastRelationId(0, 0L);
        buildEntityLearningApp(modelBuilder);
        return modelBuilder.build();
    }

    private static void buildEntityLearningApp(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("LearningApp");
        entityBuilder.id(1, 4574749818706646570L);
        entityBuilder.lastPropertyId(4, 8971217725482350923L);
        entityBuilder.property("name", PropertyType.String).id(1, 3944327997621069558L);
        // packageName is unique with a hash index, and a put that collides on packageName replaces
        // the existing object instead of failing.
        entityBuilder.property("packageName", PropertyType.String).id(2, 8870418731674025550L).flags(PropertyFlags.UNIQUE | PropertyFlags.INDEX_HASH | PropertyFlags.UNIQUE_ON_CONFLICT_REPLACE).indexId(1, 1260631597519698058L);
        entityBuilder.property("launchClass", PropertyType.String).id(3, 1854834005185853241L);
        // The id property's id and uid match lastPropertyId, so it is the highest-numbered
        // property of the entity.
        entityBuilder.property("id", PropertyType.Long).id(4, 8971217725482350923L).flags(PropertyFlags.ID);
        entityBuilder.entityDone();
    }
}
