package com.belmevia.iovi_prs.Islamic_1Bac;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as a launcher would (README: mvn -q test-compile exec:java@start): builds Screen1,
 * lets Initialize and the ads run, prints the components the screen shows and saves a screenshot
 * to target/screen1.png. Not a test: surefire's patterns leave the name out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    public static void main(String[] args) {
        // Running the class through JUnitCore lets the Robolectric runner set up the Android
        // environment that a plain main has not got.
        Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Robolectric's main thread is no daemon: exec:java would wait for it for ever.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
        // Initialize, the ad loads and the menu's animations are posted to the main looper.
        for (int i = 0; i < 10; i++) {
            // Ten steps of 100 ms move the looper clock on by one second in all; work posted to
            // run later than that has not run when the screen is printed.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        View root = screen.getWindow().getDecorView();
        print(root, "");
        // The app-open ad has a window of its own, so its views are not under root; with no dialog
        // at all this is null.
        Dialog appOpenAd = ShadowDialog.getLatestDialog();
        if (appOpenAd != null && appOpenAd.isShowing()) {
            System.out.println("Over the screen, the app-open ad:");
            print(appOpenAd.getWindow().getDecorView(), "  ");
        }
        // Only the activity's window is drawn, so the ad dialog is not in the shot. createBitmap
        // throws unless the root was laid out to a nonzero size.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The path is relative to the working directory, and the target folder must already exist.
        try (FileOutputStream out = new FileOutputStream("target/screen1.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen1.png");
    }

    /** Prints each view that shows on the screen, with its text, indented by depth. */
    private static void print(View view, String indent) {
        // A view that is not shown, or is clipped off entirely, is skipped together with all its
        // children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
