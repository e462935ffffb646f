/*
 * Callback that receives a ListItem and its position when an item action happens.
 */
package unnamed;

public interface ItemListener {
    void onItemAction(ListItem model, int position);
}
