/*
 * Reads one element at a time from a structure named by a descriptor and an element index, with
 * one getter per primitive type plus strings, nested objects and messages. Some getters take an
 * ArrayTypeName descriptor rather than a SerialDescriptor. getFieldCount and validate work on the
 * whole descriptor.
 */
package unnamed;

public interface FieldReader
{
  Decoder getEnumValue(ArrayTypeName descriptor, int index);

  String getString(SerialDescriptor descriptor, int index);

  Object getObject(SerialDescriptor descriptor, int index, Deserializer deserializer, Object obj);

  boolean getBoolean(ArrayTypeName descriptor, int index);

  byte getByte(ArrayTypeName descriptor, int index);

  char getChar(ArrayTypeName descriptor, int index);

  double getDouble(ArrayTypeName descriptor, int index);

  float getFloat(ArrayTypeName descriptor, int index);

  int getInt(SerialDescriptor descriptor, int index);

  long getLong(ArrayTypeName descriptor, int index);

  Object getMessage(SerialDescriptor descriptor, int index, Deserializer deserializer, Object message);

  short getShort(ArrayTypeName descriptor, int index);

  int getFieldCount(SerialDescriptor descriptor);

  LifecycleListener2 getParser();

  void validate(SerialDescriptor descriptor);
}
