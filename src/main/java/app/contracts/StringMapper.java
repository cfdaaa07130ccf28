package app.contracts;

import model.Organization;

public interface StringMapper {
    /**
     * Maps an organization to a String.
     */
    String format(Organization source);
}
