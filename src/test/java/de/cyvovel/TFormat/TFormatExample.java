package de.cyvovel.TFormat;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The TFormat example: a form that formats the duration in milliseconds given on the command line
 * with each of TFormat's functions, shows the results in labels and prints them. Started by
 * {@code mvn -q test-compile exec:java@tformat -Dexec.args=90061000}.
 */
@RunWith(RobolectricTestRunner.class)
public class TFormatExample {

    public static void main(String[] args) {
        // The test method takes no arguments, so the duration travels in a system property. The
        // default 90061000 ms is 1 day, 1 h, 1 min and 1 s.
        System.setProperty("tformat.duration", args.length > 0 ? args[0] : "90061000");
        Result result = new JUnitCore().run(TFormatExample.class);
        // JUnitCore prints nothing by itself, so failures are written out here.
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        // Robolectric's main thread is not a daemon, and exec:java would wait for it forever.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void show() {
        // Screen is a Form, so the labels belong to a running activity.
        Robolectric.buildActivity(Screen.class).setup().get()
                .show(Long.parseLong(System.getProperty("tformat.duration")));
    }

    public static class Screen extends Form {
        void show(long duration) {
            TFormat format = new TFormat(this);
            show("duration (ms)", duration);
            show("ConvertToYearsDaysHoursMinSec", format.ConvertToYearsDaysHoursMinSec(duration));
            show("DurationDaysPlusHoursMinSec", format.DurationDaysPlusHoursMinSec(duration));
            show("DurationHourMinFrom", format.DurationHourMinFrom(duration));
            show("DurationHourMinSecFrom", format.DurationHourMinSecFrom(duration));
            show("DurationToHourMinSecDecisFrom", format.DurationToHourMinSecDecisFrom(duration));
            show("DurationToHourMinSecCentisFrom", format.DurationToHourMinSecCentisFrom(duration));
            show("DurationToHourMinSecMillisFrom", format.DurationToHourMinSecMillisFrom(duration));
            show("DurationMinSecFrom", format.DurationMinSecFrom(duration));
        }

        private void show(String name, Object result) {
            // The label shows the result on screen, and println copies it to the console.
            new Label(this).Text(name + ": " + result);
            System.out.println(name + ": " + result);
        }
    }
}
