package com.quatarex.integration.test.app.model;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.ModelBuilder$EntityBuilder;
import io.objectbox.ModelBuilder$PropertyBuilder;
import io.objectbox.flatbuffers.FlatBufferBuilder;

import java.nio.Buffer;
import java.util.List;

import kotlin.ResultKt;

public class MyObjectBox {
    public static BoxStoreBuilder builder() {
        // Registers LearningApp_ so the store can resolve the entity described in the model bytes.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entityInfoList.add(LearningApp_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        modelBuilder.lastEntityId = 3;
        modelBuilder.lastEntityUid = 4661588753715891169L;
        modelBuilder.lastIndexId = 5;
        modelBuilder.lastIndexUid = 4810002860925750846L;
        modelBuilder.lastRelationId = 0;
        modelBuilder.lastRelationUid = 0L;
        // Must run before the entities vector is created below, since it appends this entity's
        // offset to entityOffsets.
        buildEntityLearningApp(modelBuilder);

        // Write the model table and finish the flat buffer
        FlatBufferBuilder fbb = modelBuilder.fbb;
        // Strings and vectors are created before startTable, because FlatBuffers cannot build
        // nested objects while a table is open.
        int nameOffset = fbb.createString("default");
        int entitiesOffset = modelBuilder.createVector(modelBuilder.entityOffsets);
        // 9 is the slot count; the slots used below, 0 to 5 and 7, must stay under it.
        fbb.startTable(9);
        fbb.addOffset(1, nameOffset);
        fbb.addInt(0, 2);
        boolean forceDefaults = fbb.force_defaults;
        // Aligns to 8 bytes and writes the long directly, then records it in slot 2.
        fbb.prep(8, 0);
        fbb.bb.putLong(fbb.space -= 8, 1L);
        fbb.slot(2);
        fbb.addOffset(3, entitiesOffset);
        Integer lastEntityId = modelBuilder.lastEntityId;
        if (lastEntityId != null) {
            fbb.addStruct(4, ResultKt.createIdUid(fbb, lastEntityId.intValue(), modelBuilder.lastEntityUid));
        }
        Integer lastIndexId = modelBuilder.lastIndexId;
        if (lastIndexId != null) {
            fbb.addStruct(5, ResultKt.createIdUid(fbb, lastIndexId.intValue(), modelBuilder.lastIndexUid));
        }
        Integer lastRelationId = modelBuilder.lastRelationId;
        if (lastRelationId != null) {
            fbb.addStruct(7, ResultKt.createIdUid(fbb, lastRelationId.intValue(), modelBuilder.lastRelationUid));
        }
        int modelOffset = fbb.endTable();
        // Aligns for the root offset, then stores the distance to the model table; the extra 4
        // counts the int itself.
        fbb.prep(fbb.minalign, 4);
        fbb.prep(4, 0);
        fbb.putInt(fbb.offset() - modelOffset + 4);
        ((Buffer) fbb.bb).position(fbb.space);
        fbb.finished = true;
        return fbb.sizedByteArray$1();
    }

    private static void buildEntityLearningApp(ModelBuilder modelBuilder) {
        ModelBuilder$EntityBuilder entityBuilder = new ModelBuilder$EntityBuilder(modelBuilder);
        // checkNotFinished() comes before every field write, so a finished builder is never
        // changed.
        entityBuilder.checkNotFinished();
        entityBuilder.id = 1;
        entityBuilder.uid = 4574749818706646570L;
        entityBuilder.checkNotFinished();
        // lastPropertyId and lastPropertyUid equal the id property's id and uid, the highest
        // property in this entity.
        entityBuilder.lastPropertyId = 4;
        entityBuilder.lastPropertyUid = 8971217725482350923L;

        ModelBuilder$PropertyBuilder nameProperty = entityBuilder.property(9, "name");
        nameProperty.checkNotFinished();
        nameProperty.id = 1;
        nameProperty.uid = 3944327997621069558L;

        ModelBuilder$PropertyBuilder packageNameProperty = entityBuilder.property(9, "packageName");
        packageNameProperty.checkNotFinished();
        packageNameProperty.id = 2;
        packageNameProperty.uid = 8870418731674025550L;
        packageNameProperty.checkNotFinished();
        packageNameProperty.flags = 34848;
        packageNameProperty.checkNotFinished();
        packageNameProperty.indexId = 1;
        packageNameProperty.indexUid = 1260631597519698058L;

        ModelBuilder$PropertyBuilder launchClassProperty = entityBuilder.property(9, "launchClass");
        launchClassProperty.checkNotFinished();
        launchClassProperty.id = 3;
        launchClassProperty.uid = 1854834005185853241L;

        ModelBuilder$PropertyBuilder idProperty = entityBuilder.property(6, "id");
        idProperty.checkNotFinished();
        idProperty.id = 4;
        idProperty.uid = 8971217725482350923L;
        idProperty.checkNotFinished();
        idProperty.flags = 1;

        // Finish the entity and write its table into the model
        entityBuilder.checkNotFinished();
        entityBuilder.checkFinishProperty();
        entityBuilder.finished = true;
        ModelBuilder owner = (ModelBuilder) entityBuilder.this$0;
        int nameOffset = owner.fbb.createString(entityBuilder.name);
        int propertiesOffset = owner.createVector((List) entityBuilder.propertyOffsets);
        List relationOffsets = (List) entityBuilder.relationOffsets;
        int relationsOffset;
        // An empty relation list yields offset 0, and slot 4 is then left unwritten.
        if (relationOffsets.isEmpty()) {
            relationsOffset = 0;
        } else {
            relationsOffset = owner.createVector(relationOffsets);
        }
        owner.fbb.startTable(7);
        owner.fbb.addOffset(1, nameOffset);
        owner.fbb.addOffset(2, propertiesOffset);
        if (relationsOffset != 0) {
            owner.fbb.addOffset(4, relationsOffset);
        }
        Integer entityId = (Integer) entityBuilder.id;
        if (entityId != null && (Long) entityBuilder.uid != null) {
            owner.fbb.addStruct(0, ResultKt.createIdUid(owner.fbb, entityId.intValue(), (Long) entityBuilder.uid));
        }
        Integer lastPropertyId = (Integer) entityBuilder.lastPropertyId;
        if (lastPropertyId != null) {
            owner.fbb.addStruct(3, ResultKt.createIdUid(owner.fbb, lastPropertyId.intValue(), (Long) entityBuilder.lastPropertyUid));
        }
        Integer flags = (Integer) entityBuilder.flags;
        if (flags != null) {
            owner.fbb.addInt(5, flags.intValue());
        }
        // The entity offset is appended for getModel() to collect into the entities vector.
        owner.entityOffsets.add(Integer.valueOf(owner.fbb.endTable()));
    }
}
