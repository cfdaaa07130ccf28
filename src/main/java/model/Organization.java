/*
 * Immutable organization value identified by its int id; the name is carried along but plays no
 * part in equality or hashing.
 */
package model;

/**
 * An organization the user works for; each one has its own local database. Two organizations
 * are equal when their ids are.
 */
public class Organization {
    private final int id;
    private final String name;

    public Organization(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object obj) {
        // The name is ignored, so Organization(3, "A") equals Organization(3, "B"); hashCode
        // returns the id to stay consistent with this.
        return obj instanceof Organization && ((Organization) obj).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
