/*
 * Backs a random-access list of objects with an array that grows by half plus one when full; every
 * mutator calls ensureMutable first, and changes to elements or size bump modCount.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList extends GuardedList implements RandomAccess {
  /**
   * Shared empty instance with a zero-length array, created with mutable set to false.
   */
  public static final ObjectArrayList EMPTY = new ObjectArrayList(new Object[0], 0, false);

  public Object[] array;
  public int size;

  public ObjectArrayList(Object[] array, int size, boolean mutable) {
    super(mutable);
    this.array = array;
    this.size = size;
  }

  @Override
  public boolean add(Object element) {
    ensureMutable();
    int currentSize = size;
    Object[] current = array;
    if (currentSize == current.length) {
      // Grows to (size * 3) / 2 + 1, so a full array of 10 becomes 16 and a full empty array
      // becomes 1, leaving room for the new element.
      array = Arrays.copyOf(current, ((currentSize * 3) / 2) + 1);
    }

    this.array[size++] = element;
    modCount++;
    return true;
  }

  @Override
  public void add(int index, Object element) {
    ensureMutable();
    // An index equal to size is allowed and appends; when the array is full, the new array is
    // filled in two copies around the gap, so each element moves only once.
    if (index >= 0 && index <= size) {
      Object[] grown;
      if (size < array.length) {
        System.arraycopy(array, index, array, index + 1, size - index);
      } else {
        grown = new Object[((size * 3) / 2) + 1];
        System.arraycopy(array, 0, grown, 0, index);
        System.arraycopy(array, index, grown, index + 1, size - index);
        array = grown;
      }

      array[index] = element;
      size++;
      modCount++;
    } else {
      throw new IndexOutOfBoundsException(JsonBuilder.builderOf(index, "Index:", ", Size:").append(size).toString());
    }
  }

  @Override
  public CopyableList copyWithCapacity(int capacity) {
    // The copy keeps the current size, so a capacity below size would drop elements; that case
    // goes to GraphLogger.fail() instead.
    if (capacity >= size) {
      return new ObjectArrayList(Arrays.copyOf(array, capacity), size, true);
    }

    GraphLogger.fail();
    return null;
  }

  public void checkIndex(int index) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(JsonBuilder.builderOf(index, "Index:", ", Size:").append(size).toString());
    }
  }

  @Override
  public Object get(int index) {
    checkIndex(index);
    return array[index];
  }

  @Override
  public Object remove(int index) {
    ensureMutable();
    checkIndex(index);
    Object removed = array[index];
    // Removing the last element needs no shift; otherwise the tail slides left by one slot.
    if (index < size - 1) {
      System.arraycopy(array, index + 1, array, index, size - index - 1);
    }

    size--;
    modCount++;
    return removed;
  }

  @Override
  public Object set(int index, Object element) {
    ensureMutable();
    checkIndex(index);
    Object previous = array[index];
    array[index] = element;
    modCount++;
    return previous;
  }

  @Override
  public int size() {
    return size;
  }
}
