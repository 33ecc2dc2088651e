package com.github.lanveria.qcloudim.utils;

import java.util.concurrent.ThreadLocalRandom;

/**
 * <p>{@code Random Utils}
 */
public class RandomUtils {

    /**
     * random number string
     *
     * @param length length
     * @return a string of that many random digits
     */
    public static String number(int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(ThreadLocalRandom.current().nextInt(10));
        }
        return builder.toString();
    }

}
