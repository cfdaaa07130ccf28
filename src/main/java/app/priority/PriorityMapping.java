/*
 * Two-way mapping between Priority constants and small integers, filled once in a static block and
 * read through fromValue and toValue. Only the three constants put there can be converted in
 * either direction.
 */
package app.priority;

import com.google.android.datatransport.Priority;

import android.util.SparseArray;

import java.util.EnumMap;

public final class PriorityMapping {
    private static SparseArray<Priority> valueToPriority;
    private static EnumMap<Priority, Integer> priorityToValue;

    static {
        valueToPriority = new SparseArray<>();
        priorityToValue = new EnumMap<>(Priority.class);
        PriorityMapping.priorityToValue.put(Priority.DEFAULT, 0);
        PriorityMapping.priorityToValue.put(Priority.VERY_LOW, 1);
        PriorityMapping.priorityToValue.put(Priority.HIGHEST, 2);
        // The reverse table is built from the forward one, so the two cannot disagree.
        for (Priority priority : priorityToValue.keySet()) {
            int value = priorityToValue.get(priority);
            valueToPriority.append(value, priority);
        }
    }

    public static Priority fromValue(int value) {
        // Example: 1 gives VERY_LOW, while 3 finds no entry and throws IllegalArgumentException.
        Priority priority = PriorityMapping.valueToPriority.get(value);
        if (priority != null) {
            return priority;
        }
        throw new IllegalArgumentException("Unknown Priority for value " + value);
    }

    /**
     * Throws for null or for any Priority constant not put in the static block.
     */
    public static int toValue(Priority priority) {
        // Example: HIGHEST gives 2.
        Integer value = PriorityMapping.priorityToValue.get(priority);
        if (value == null) {
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return value;
    }
}
