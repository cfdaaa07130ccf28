/*
 * Checks that list entries that differ only in names, codes or group ids still compare and hash as
 * equal, and that an Item survives Java serialization. Each pair below differs only in fields that
 * equality should ignore, so both equals and hashCode are asserted. The last step writes an Item
 * to an in-memory object stream, reads it back, and checks that the name it ignored in equality
 * was kept.
 */
package app.model;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collections;
import java.util.Date;

import categories.CategoryRecord;
import model.RawItem;

import org.junit.Test;

/**
 * The entries of the counting and inventory lists: equal ones hash alike, and an item is kept
 * whole through serialization.
 */
public class EntriesTest {

    /**
     * Builds an inventory entry with a fixed id, title, date, status and info, so two calls differ
     * only in the code and category name passed in. The trailing false is the same for every
     * entry.
     */
    private static TitledEntry inventory(String code, String categoryName) {
        return new TitledEntry(new model.Item(1, code, "Yearly count", new Date(0), ItemStatus.STARTED,
                new CategoryRecord("SHOP", categoryName), new model.Item.Info("Count")), false);
    }

    @Test
    public void equalEntriesHashAlikeAndAnItemSurvivesSerialization() throws Exception {
        // The two RawItems share every argument except the name, so neither their equality nor
        // their hash code may depend on it.
        Item milk = new Item(new RawItem("P-001", "Milk", 12, 41.88, 12.0, null, "l"));
        Item renamed = new Item(new RawItem("P-001", "Milk 3.2%", 12, 41.88, 12.0, null, "l"));
        assertEquals(milk, renamed);
        assertEquals(milk.hashCode(), renamed.hashCode());

        // Both groups wrap the same single-item list and differ only in their first two arguments,
        // so equality must rest on what the groups hold.
        CategoryGroup dairy = new CategoryGroup("DAIRY", "Dairy", Collections.singletonList(milk));
        CategoryGroup uncategorized = new CategoryGroup("", "No category", Collections.singletonList(milk));
        assertEquals(dairy, uncategorized);
        assertEquals(dairy.hashCode(), uncategorized.hashCode());

        assertEquals(inventory("INV/1", "Shop floor"), inventory("INV/2", "Back room"));
        assertEquals(inventory("INV/1", "Shop floor").hashCode(), inventory("INV/2", "Back room").hashCode());

        // Serializes into a byte array. The try-with-resources closes, and so flushes, the stream
        // before its bytes are read back.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(milk);
        }
        Item copy = (Item) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(milk, copy);
        // Equality ignores the name, so the name is checked separately to show it was kept through
        // the round trip.
        assertEquals("Milk", copy.getName());
    }
}
