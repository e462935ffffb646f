/*
 * Caches one FieldSchema per message class in a concurrent map and builds it on first request. A
 * new class's SchemaInfo comes from the factory's MessageInfoSource. Flag value 2 selects a
 * LiteSchema; otherwise StructuralSchemas.create builds one. Whether the class is a CacheResult
 * picks the legacy or modern factories, and the FULL extension handler must be loaded for
 * non-CacheResult classes that need one. Threads racing on a first request may each build a
 * schema, but every caller gets the one stored first.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    public static final SchemaRegistry DEFAULT = new SchemaRegistry();
    /**
     * Maps message classes to built schemas; entries are added here and never removed.
     */
    public final ConcurrentHashMap schemas = new ConcurrentHashMap();
    /**
     * Its type field is cast to MessageInfoSource to look up the SchemaInfo of each class not yet
     * cached.
     */
    public final MultiHandler factory = new MultiHandler(1);

    public final FieldSchema getSchema(Class messageType) {
        NullChecks.checkNotNull(messageType, "messageType");
        ConcurrentHashMap concurrentHashMap = this.schemas;
        FieldSchema schema = (FieldSchema) concurrentHashMap.get(messageType);
        if (schema == null) {
            MultiHandler multiHandler = this.factory;
            Class cls = MessageSchemas.generatedClass;
            FieldSchema schema2 = null;
            // A class is rejected only when it is not a CacheResult, generatedClass is non-null,
            // and the class does not extend it. The null return is not cached, so later calls
            // repeat the check.
            if (!CacheResult.class.isAssignableFrom(messageType) && (cls = MessageSchemas.generatedClass) != null && !cls.isAssignableFrom(messageType)) {
                Logger2.warn("Message classes must extend GeneratedMessageV3 or GeneratedMessageLite");
                return null;
            } else {
                MessageInfoSource messageInfoSource = (MessageInfoSource) multiHandler.type;
                SchemaInfo messageInfo = messageInfoSource.messageInfoFor(messageType);
                // With flag value 2 set, a CacheResult class gets the legacy factory with the LITE
                // handler, and any other class needs the FULL handler.
                if ((messageInfo.flags & 2) == 2) {
                    boolean isAssignableFrom = CacheResult.class.isAssignableFrom(messageType);
                    ExtensionHandler extensionSchema = ExtensionHandlers.LITE;
                    if (isAssignableFrom) {
                        schema2 = new LiteSchema(MessageSchemas.legacyFactory, extensionSchema, messageInfo.messageType);
                    } else {
                        ExtensionHandler extensionSchema2 = ExtensionHandlers.FULL;
                        // A null FULL handler logs an error and returns null without caching, so a
                        // later call tries again.
                        if (extensionSchema2 == null) {
                            Logger2.error("Protobuf runtime is not correctly loaded.");
                            return null;
                        } else {
                            schema2 = new LiteSchema(MessageSchemas.factory, extensionSchema2, messageInfo.messageType);
                        }
                    }
                } else if (CacheResult.class.isAssignableFrom(messageType)) {
                    // ordinalOf of the message type decides the extension handler: 1 passes null,
                    // and any other value passes the LITE handler.
                    if (TextUtils2.ordinalOf(messageInfo.getMessageType()) != 1) {
                        schema2 = StructuralSchemas.create(messageInfo, FieldFactories.LEGACY, MessageFactories.LEGACY, MessageSchemas.legacyFactory, ExtensionHandlers.LITE, ExtensionFactories.LEGACY);
                    } else {
                        schema2 = StructuralSchemas.create(messageInfo, FieldFactories.LEGACY, MessageFactories.LEGACY, MessageSchemas.legacyFactory, null, ExtensionFactories.LEGACY);
                    }
                } else if (TextUtils2.ordinalOf(messageInfo.getMessageType()) != 1) {
                    ExtensionHandler extensionSchema3 = ExtensionHandlers.FULL;
                    if (extensionSchema3 == null) {
                        Logger2.error("Protobuf runtime is not correctly loaded.");
                        return null;
                    } else {
                        schema2 = StructuralSchemas.create(messageInfo, FieldFactories.MODERN, MessageFactories.MODERN, MessageSchemas.factory, extensionSchema3, ExtensionFactories.MODERN);
                    }
                } else {
                    schema2 = StructuralSchemas.create(messageInfo, FieldFactories.MODERN, MessageFactories.MODERN, MessageSchemas.factory, null, ExtensionFactories.MODERN);
                }
            }
            // putIfAbsent returns the schema another thread stored first; in that case it is
            // returned and this thread's schema2 is dropped.
            FieldSchema schema3 = (FieldSchema) concurrentHashMap.putIfAbsent(messageType, schema2);
            return schema3 != null ? schema3 : schema2;
        }
        return schema;
    }
}
