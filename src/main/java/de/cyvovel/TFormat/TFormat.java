/*
 * An App Inventor non-visible component that turns a millisecond duration into a list of unit
 * counts or a clock-style string. Each string method builds its own SimpleDateFormat, pins it to
 * UTC and formats the duration as an instant after the epoch, so hour fields wrap at 24. No state
 * is shared, so the methods need no call order.
 */
package de.cyvovel.TFormat;

import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.util.YailList;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class TFormat extends AndroidNonvisibleComponent implements Component
{

    public static final int VERSION = 1;

    public TFormat(ComponentContainer container)
    {
        super (container.$form());
    }


    //+++++++++++++++++++++++++++
    //+ Duration formating
    //+++++++++++++++++++++++++++

    @SimpleFunction(description = "Splits a time span in milliseconds into a list of years, days, hours, minutes and seconds")
    public YailList ConvertToYearsDaysHoursMinSec(long duration)
    {
        // A year is fixed at 365 days, so leap days are not counted.
        final long year   = 365L*24*60*60*1000;
        final long day    =      24*60*60*1000L;
        final long hour   =         60*60*1000L;
        final long minute =            60*1000L;
        final long second =               1000L;

        // whole-unit integer division, the list holds doubles
        double years   = Math.floor(duration/year);
        // Each modulo keeps a part below the next larger unit: 90,061,000 ms gives years 0, days
        // 1, hours 1, minutes 1 and seconds 1, since 1501 minutes % 60 is 1.
        double days    = Math.floor(duration/day   %365);
        double hours   = Math.floor(duration/hour  %24);
        double minutes = Math.floor(duration/minute%60);
        double seconds = Math.floor(duration/second%60);
        return YailList.makeList(new Object[]{years,days,hours,minutes,seconds});
    }

    @SimpleFunction(description = "Formats a time duration in milliseconds into the string 'd days + HH:mm:ss'")
    public String DurationDaysPlusHoursMinSec(long duration)
    {
        //formats
        SimpleDateFormat formatDuration = new SimpleDateFormat("HH:mm:ss");
        // Without UTC the device's time zone offset would shift the hour field.
        formatDuration.setTimeZone(TimeZone.getTimeZone("UTC"));

        //millis to days
        long days = duration/(24*60*60*1000);

        // Days are counted separately because HH wraps at 24, so 90,061,000 ms gives "1 days +
        // 01:01:01".
        return days+" days + "+formatDuration.format(duration);
    }

    @SimpleFunction(description = "Formats a time duration in milliseconds into the string 'HH:mm'")
    public String DurationHourMinFrom(long duration)
    {
        SimpleDateFormat formatDuration = new SimpleDateFormat("HH:mm");
        formatDuration.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Whole days wrap away and seconds are cut off rather than rounded, so 90,061,000 ms gives
        // "01:01".
        return formatDuration.format(duration);
    }

    @SimpleFunction(description = "Formats a time duration in milliseconds into the string 'HH:mm:ss'")
    public String DurationHourMinSecFrom(long duration)
    {
        SimpleDateFormat formatDuration = new SimpleDateFormat("HH:mm:ss");
        formatDuration.setTimeZone(TimeZone.getTimeZone("UTC"));
        return formatDuration.format(duration);
    }

    @SimpleFunction(description = "Formats a time duration in milliseconds into the string 'HH:mm:ss:S'")
    public String DurationToHourMinSecDecisFrom(long duration)
    {
        // SimpleDateFormat's S is the whole millisecond field, so the tenths are added by hand;
        // floorMod keeps them in step with the formatter's wrap for negative input.
        SimpleDateFormat formatDuration = new SimpleDateFormat("HH:mm:ss:");
        formatDuration.setTimeZone(TimeZone.getTimeZone("UTC"));
        // For 3,723,456 ms the formatter gives "01:02:03:" and 456 / 100 adds 4, giving
        // "01:02:03:4".
        return formatDuration.format(duration) + Math.floorMod(duration, 1000L) / 100;
    }

    @SimpleFunction(description = "Formats a time duration in milliseconds into the string 'HH:mm:ss:SS'")
    public String DurationToHourMinSecCentisFrom(long duration)
    {
        SimpleDateFormat formatDuration = new SimpleDateFormat("HH:mm:ss:");
        formatDuration.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The %02d padding keeps a leading zero: 1,050 ms gives "00:00:01:05" rather than
        // "00:00:01:5".
        return formatDuration.format(duration) + String.format("%02d", Math.floorMod(duration, 1000L) / 10);
    }

    @SimpleFunction(description = "Formats a time duration in milliseconds into the string 'HH:mm:ss:SSS'")
    public String DurationToHourMinSecMillisFrom(long duration)
    {
        SimpleDateFormat formatDuration = new SimpleDateFormat("HH:mm:ss:SSS");
        formatDuration.setTimeZone(TimeZone.getTimeZone("UTC"));
        // SSS pads the milliseconds to three digits, so 1,005 ms gives "00:00:01:005".
        return formatDuration.format(duration);
    }

    @SimpleFunction(description = "Formats a time duration in milliseconds into the string 'mm:ss'")
    public String DurationMinSecFrom(long duration)
    {
        // The hours are dropped and minutes wrap at 60, so 3,725,000 ms gives "02:05".
        SimpleDateFormat formatDuration = new SimpleDateFormat("mm:ss");
        formatDuration.setTimeZone(TimeZone.getTimeZone("UTC"));
        return formatDuration.format(duration);
    }

}
