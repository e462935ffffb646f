/*
 * Tree element that wraps a new SortedTreeMap built with the flag false; its equality and hash
 * code come from that map alone.
 */
package unnamed;

public final class ValueWrapper2 extends TreeElement
{
    public final SortedTreeMap value;

    public ValueWrapper2()
    {
        KeyComparator comparator = SortedTreeMap.defaultComparator;
        SortedTreeMap map = new SortedTreeMap(false);
        this.value = map;
    }

    @Override
    public final boolean equals(Object obj)
    {
        return obj == this || (obj instanceof ValueWrapper2 && ((ValueWrapper2) obj).value.equals(this.value));
    }

    @Override
    public final int hashCode()
    {
        return this.value.hashCode();
    }
}
