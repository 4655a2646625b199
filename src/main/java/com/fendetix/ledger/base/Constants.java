/*
 * String constants named for permission, SDK initialization and first-launch settings.
 */
package com.fendetix.ledger.base;

public class Constants {
    public static final String INIT_PERMISSION ="init_permission";
    public static final String INIT_SDK ="init_sdk";
    public static final String FIRST_APP ="first_app";
}
