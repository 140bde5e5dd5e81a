/*
 * Constant integer ids for data-binding variables, _all being 0 and vm 1.
 */
package com.easy.core;

/**
 * Data-binding variable ids of the core layouts.
 */
public class BR {
    public static final int _all = 0;
    public static final int vm = 1;
}
