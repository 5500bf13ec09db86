package com.solrorex.regioapp.model;

/**
 * A price of an event, e.g. label "Kinderen" and description "€ 2,50".
 */
public class Price {

    /**
     * Filled by Gson from keys of the same name; no field is renamed.
     */
    private String label;

    private String description;

    public String getLabel() {
        return label;
    }

    public String getDescription() {
        return description;
    }
}
