/*
 * Checks that DateUtils.parse accepts its three shapes, returns null for blank text and refuses
 * other text.
 */
package cn.syvatec.landiss.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

public class DateUtilsTest {

    private static Date at(String text) throws Exception {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text);
    }

    @Test
    public void parsesTheThreeFormatsKeepingTheTime() throws Exception {
        assertEquals(at("2024-03-05 10:20:30"), DateUtils.parse("2024-03-05 10:20:30"));
        // A date-only string must come back as midnight: the time pattern fails on the shorter
        // text, and the date pattern then matches.
        assertEquals(at("2024-03-05 00:00:00"), DateUtils.parse("2024-03-05"));
        Date date = at("2024-03-05 10:20:30");
        // Date.toString output must parse back to the same instant through the third pattern.
        assertEquals(date, DateUtils.parse(date.toString()));
    }

    @Test
    public void blankIsNullAndOtherTextIsRefused() {
        assertNull(DateUtils.parse(" "));
        try {
            // Slash-separated text matches none of the patterns, so the exception is the passing
            // outcome; reaching the next line fails the test.
            DateUtils.parse("05/03/2024");
            throw new AssertionError("parsed");
        } catch (IllegalArgumentException expected) {
            // refused
        }
    }
}
