/*
 * Stand-in for the maker's configuration library (com.gtis.config.AppConfig), which this machine
 * lacks: settings come from landiss.properties on the class path, and a system property of the
 * same name overrides a key.
 */
package com.gtis.config;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class AppConfig {

    private static final Properties SETTINGS = new Properties();

    static {
        try (Reader reader = new InputStreamReader(
                AppConfig.class.getResourceAsStream("/landiss.properties"), StandardCharsets.UTF_8)) {
            SETTINGS.load(reader);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static String getProperty(String key) {
        return System.getProperty(key, SETTINGS.getProperty(key));
    }
}
