/*
 * Stand-in for the maker's id generator (com.gtis.common.util.UUIDGenerator): a random UUID as
 * 32 hex characters.
 */
package com.gtis.common.util;

import java.util.UUID;

public class UUIDGenerator {

    public static String generate() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
