package com.elmedex.shengbei.utils;

import static org.junit.Assert.assertEquals;

import java.util.TimeZone;

import org.junit.Test;

public class TimeUtilsTest {

    @Test
    public void formatsMillisecondsAndWeekdays() {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
        try {
            assertEquals("2019-05-01 08:00:05", TimeUtils.getDateTimeFromMillisecond(1556668805000L));
        } finally {
            TimeZone.setDefault(zone);
        }
        assertEquals("三", TimeUtils.getWeek("2019-05-01"));
        assertEquals("日", TimeUtils.getWeek("2019-05-05"));
        assertEquals("", TimeUtils.getWeek("not a date"));
    }
}
