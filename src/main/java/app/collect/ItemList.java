/*
 * Holds a copied list of PairKey items together with a version number and an ordered flag. equals
 * and hashCode use the items and the flag but never the version, while matchesItems compares the
 * items alone.
 */
package app.collect;

import java.util.ArrayList;
import java.util.List;

final class ItemList {
    private final List<PairKey> items;
    private final int version;
    private final boolean ordered;

    ItemList(List<PairKey> items, int version, boolean ordered) {
        // Copying means later changes to the caller's list do not reach this object, although
        // getItems hands out the internal copy.
        this.items = new ArrayList<>(items);
        this.version = version;
        this.ordered = ordered;
    }

    List<PairKey> getItems() {
        return this.items;
    }

    int getVersion() {
        return this.version;
    }

    boolean matchesItems( List<PairKey> givenItems) {
        return this.items.equals(givenItems);
    }

    @Override
    public boolean equals( Object o) {
        if (!(o instanceof ItemList)) {
            return false;
        } else {
            ItemList that = (ItemList) o;
            // Two lists with equal items and the same flag are equal even when their versions
            // differ.
            return this.items.equals(that.getItems()) && this.ordered == that.ordered;
        }
    }

    @Override
    public int hashCode() {
        // Combines the list hash with Boolean's hash (1231 for true, 1237 for false) by XOR.
        return this.items.hashCode() ^ Boolean.valueOf(this.ordered).hashCode();
    }

    @Override
    public String toString() {
        // Prints only the items; version and flag are left out.
        return "{ " + this.items + " }";
    }
}
