/*
 * AutoValue value type holding one list of Item; AutoValue generates the implementation.
 */
package unnamed;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class ItemListHolder {
    public abstract List<Item> getItems();
}
