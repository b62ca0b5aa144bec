package com.cq.games;

/**
 * Holds the data binding identifiers of this package.
 */
public class BR {
    /**
     * Id 0 is the data binding id meaning every bindable property changed.
     */
    public static final int _all = 0;
}
