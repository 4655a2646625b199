/*
 * Declares a static map from keys to instances and a public empty constructor.
 */
package com.velvolia.adlibrary.https;

import java.util.HashMap;
import java.util.Map;

public class SPUtils {
    private static final Map<String, SPUtils> instances = new HashMap<>();
    public SPUtils(){

    }
}
