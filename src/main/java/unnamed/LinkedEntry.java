/*
 * Node in a circular doubly linked list that carries a value and optional children.
 */
package unnamed;

import java.util.ArrayList;

/**
 * An entry in a linked list.
 */
public final class LinkedEntry {
    public final Object value;

    /**
     * Both links start at the entry itself, forming a one-element ring.
     */
    public LinkedEntry next = this;

    public LinkedEntry prev = this;

    public ArrayList children;

    public LinkedEntry(EntryValue value) {
        this.value = value;
    }
}
