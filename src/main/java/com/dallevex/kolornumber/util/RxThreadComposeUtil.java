/*
 * Returns a new ThreadTransformer on every call; none is cached.
 */
package com.dallevex.kolornumber.util;

public class RxThreadComposeUtil {
    public static <T> ThreadTransformer<T> createThreadTransformer() {
        return new ThreadTransformer<>();
    }
}
