/*
 * Checks TFormat's duration functions on one duration of several days and on negative input, with
 * a fresh TFormat on a Robolectric Form before each test.
 */
package de.cyvovel.TFormat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.appinventor.components.runtime.Form;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TFormatTest {
    /**
     * 86,400,000 ms, so DURATION is 259,200,000 + 14,706,000 + 7 = 273,906,007 ms.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    // 3 days 04:05:06 and 7 ms
    private static final long DURATION = 3 * DAY + ((4 * 60 + 5) * 60 + 6) * 1000L + 7;

    private TFormat format;

    @Before
    public void setUp() {
        Form form = Robolectric.buildActivity(Form.class).setup().get();
        format = new TFormat(form);
    }

    @Test
    public void eachFunctionFormatsADurationOfSeveralDays() {
        // The parts come back as doubles: years, days, hours, minutes, seconds, with the 7 ms
        // dropped.
        assertArrayEquals(new Object[] {0.0, 3.0, 4.0, 5.0, 6.0},
                format.ConvertToYearsDaysHoursMinSec(DURATION).toArray());
        // past a year: a year is 365 days and the days wrap there
        assertArrayEquals(new Object[] {2.0, 3.0, 4.0, 5.0, 6.0},
                format.ConvertToYearsDaysHoursMinSec(2 * 365 * DAY + DURATION).toArray());
        // Days are spelled out, then the rest of the day as a clock.
        assertEquals("3 days + 04:05:06", format.DurationDaysPlusHoursMinSec(DURATION));
        // the 76 hours wrap at 24
        assertEquals("04:05", format.DurationHourMinFrom(DURATION));
        assertEquals("04:05:06", format.DurationHourMinSecFrom(DURATION));
        // tenths and hundredths of a second, not the milliseconds
        assertEquals("04:05:06:0", format.DurationToHourMinSecDecisFrom(DURATION));
        assertEquals("04:05:06:00", format.DurationToHourMinSecCentisFrom(DURATION));
        // 1500 ms is 1 s and 5 tenths, or 50 hundredths.
        assertEquals("00:00:01:5", format.DurationToHourMinSecDecisFrom(1500));
        assertEquals("00:00:01:50", format.DurationToHourMinSecCentisFrom(1500));
        // Milliseconds take three digits, 7 as 007.
        assertEquals("04:05:06:007", format.DurationToHourMinSecMillisFrom(DURATION));
        // the hours are dropped
        assertEquals("05:06", format.DurationMinSecFrom(DURATION));
    }

    @Test
    public void aNegativeDurationGivesNegativePartsOrATimeBeforeTheEpoch() {
        // Each part keeps the minus sign.
        assertArrayEquals(new Object[] {0.0, -3.0, -4.0, -5.0, -6.0},
                format.ConvertToYearsDaysHoursMinSec(-DURATION).toArray());
        // -1000 ms is read as the clock time 23:59:59 and shown as 23:59.
        assertEquals("23:59", format.DurationHourMinFrom(-1000));
    }
}
