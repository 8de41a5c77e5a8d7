/*
 * Builds a BottomMenuZFree on a new Robolectric Form at 400 by 600 dp and 2 px per dp, then
 * inspects the views it adds to the content frame by position. Child 1 is the bar, whose child 0
 * is the slider and child 1 the row of slots, each an icon then a label; child 2 is the bubble or
 * float button. menu() sets options A and B and, given a type, initializes and idles before the
 * checks.
 */
package com.rentevex.BottomMenuZFree;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.util.YailList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

// xhdpi: 2 px per dp, so the dp sizes show in the pixel sizes; the content is 800 px wide.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h600dp-xhdpi")
public class BottomMenuZFreeTest {
    /**
     * Never cleared, so events from every menu built in one test accumulate in order.
     */
    private final List<Object[]> events = new ArrayList<>();
    private Form form;
    private FrameLayout content;

    private BottomMenuZFree menu(String selected, String type) {
        form = Robolectric.buildActivity(Form.class).setup().get();
        content = form.findViewById(android.R.id.content);
        BottomMenuZFree menu = new BottomMenuZFree(form);
        form.addToFormEnvironment("BottomMenuZFree1", menu);
        form.registerEventHandler("BottomMenuZFree1", "OnClicked", events::add);
        form.registerEventHandler("BottomMenuZFree1", "FloatOptionClicked", args -> events.add(new Object[]{"Float"}));
        menu.SetData(50, YailList.makeList(new Object[]{"A", "B"}),
                YailList.makeList(new Object[]{"part1.png", "part2.png"}), selected, Color.WHITE, Color.BLUE);
        // A null type leaves the menu uninitialized so the test can call setters or SelectOption
        // first.
        if (type != null) {
            menu.Initialize(type, true);
            idle();
        }
        return menu;
    }

    private static void idle() {
        // Runs every main-looper task due within the next second.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private FrameLayout bar() {
        return (FrameLayout) content.getChildAt(1);
    }

    private View slider() {
        return bar().getChildAt(0);
    }

    private LinearLayout option(int i) {
        return (LinearLayout) ((LinearLayout) bar().getChildAt(1)).getChildAt(i);
    }

    private int color(int i) {
        return ((TextView) option(i).getChildAt(1)).getCurrentTextColor();
    }

    @Test
    public void initializeDrawsEachSlideTypeWithTheSelectionMarked() {
        menu("B", "LineSlide");
        // 400 dp at 2 px per dp; two slots of 400 px each put B's slot, and the slider marking it,
        // at 400.
        assertEquals(800, content.getWidth());
        assertEquals(100, bar().getHeight());
        assertEquals(2, ((ViewGroup) bar().getChildAt(1)).getChildCount());
        assertTrue(option(0).getChildAt(0).getBackground() instanceof BitmapDrawable);
        assertEquals("B", ((TextView) option(1).getChildAt(1)).getText().toString());
        assertEquals(400f, slider().getTranslationX(), 0f);
        assertEquals(6, slider().getHeight());
        assertEquals(Color.BLACK, color(1));
        assertEquals(Color.GRAY, color(0));

        // An unknown option falls back to the first; the bubble covers it and shows its icon.
        menu("Z", "CircleSlide");
        View bubble = content.getChildAt(2);
        // A is at 0; the bubble covers it, so A's slot is hidden by alpha 0 while B stays visible.
        assertEquals(0f, bubble.getTranslationX(), 0f);
        View inner = ((ViewGroup) bubble).getChildAt(0);
        assertTrue(inner.getBackground() instanceof BitmapDrawable);
        assertEquals(1f, inner.getAlpha(), 0f);
        assertEquals(0f, option(0).getAlpha(), 0f);
        assertEquals(1f, option(1).getAlpha(), 0f);
        assertEquals(Color.BLACK, color(0));

        // The hump (3 bars wide, centred at 1.5 bars) moves under the selected slot's centre.
        menu("B", "CircleCurveSlide");
        // The bubble goes to B's slot start, 400 px.
        assertEquals(400f, content.getChildAt(2).getTranslationX(), 0f);
        assertEquals(2400, slider().getWidth());
        // B's centre is 400 + 200 = 600 px and the hump's centre 1200 px, so the slider shifts by
        // -600.
        assertEquals(400f - (1200f - 200f), slider().getTranslationX(), 0f);
        assertEquals(0f, option(1).getAlpha(), 0f);
        assertEquals(Color.GRAY, color(1));

        int views = content.getChildCount();
        // A menu without SetData adds no views on Initialize.
        BottomMenuZFree empty = new BottomMenuZFree(form);
        empty.Initialize("LineSlide", true);
        assertEquals(views, content.getChildCount());
    }

    @Test
    public void aTapSelectsAndFiresOnClickedWhileSelectOptionOnlySelects() {
        BottomMenuZFree menu = menu("A", "LineSlide");
        option(1).performClick();
        idle();
        // OnClicked gets the option's text and its 1-based position.
        assertArrayEquals(new Object[]{"B", 2}, events.get(0));
        assertEquals(400f, slider().getTranslationX(), 0f);
        assertEquals(Color.BLACK, color(1));
        assertEquals(Color.GRAY, color(0));

        menu.SelectOption(1);
        menu.SelectOption(0);
        // Same 1-based positions: 1 selects A, 0 and 3 lie outside the two options and change
        // nothing; none of the calls fires OnClicked.
        menu.SelectOption(3);
        idle();
        assertEquals(1, events.size());
        assertEquals(0f, slider().getTranslationX(), 0f);
        assertEquals(Color.BLACK, color(0));

        // Before Initialize the call is ignored: SetData's choice stays selected.
        menu = menu("A", null);
        menu.SelectOption(2);
        menu.Initialize("LineSlide", true);
        idle();
        // The slider at 0 means A from SetData is still selected.
        assertEquals(0f, slider().getTranslationX(), 0f);

        // The bubble stands for the option SelectOption moved it to.
        menu = menu("A", "CircleCurveSlide");
        menu.SelectOption(2);
        idle();
        View bubble = content.getChildAt(2);
        // SelectOption(2) moves the bubble over B and shows B's icon in it.
        assertEquals(400f, bubble.getTranslationX(), 0f);
        assertEquals(1f, ((ViewGroup) bubble).getChildAt(0).getAlpha(), 0f);
        bubble.performClick();
        idle();
        // Index 1 because the list is shared; tapping the bubble reports the option it covers and
        // leaves it in place.
        assertArrayEquals(new Object[]{"B", 2}, events.get(1));
        assertEquals(400f, bubble.getTranslationX(), 0f);
    }

    @Test
    public void floatOptionTakesAnEmptyLastSlotUnderItsButton() {
        BottomMenuZFree menu = menu("A", null);
        // Set before Initialize, the float option adds a third, last slot that is empty and not
        // clickable, with the button over it.
        menu.FloatOption("part2.png", 20, Color.RED);
        menu.Initialize("LineSlide", true);
        idle();
        assertEquals(3, ((ViewGroup) bar().getChildAt(1)).getChildCount());
        assertEquals(0, option(2).getChildCount());
        assertFalse(option(2).isClickable());
        ViewGroup button = (ViewGroup) content.getChildAt(2);
        // Three slots of 800 / 3 = 266 px, by integer division, put the last one at 532 px.
        assertEquals(2 * (800 / 3), button.getTranslationX(), 0f);
        // The button is 80 px wide and its icon 40 px.
        assertEquals(80, button.getWidth());
        assertEquals(40, button.getChildAt(0).getWidth());
        assertEquals(0f, slider().getTranslationX(), 0f);
        button.performClick();
        assertArrayEquals(new Object[]{"Float"}, events.get(0));
    }

    @Test
    public void settersRestyleTheBarAndRefreshRebuildsIt() {
        BottomMenuZFree menu = menu("A", null);
        // In the checks below, RED colours every label, 10 gives 20 px text, 15 a 30 px icon, and
        // the font file a non-default typeface.
        menu.SetOptionalData(Color.RED, 10, 15, "Cairo_Regular.ttf");
        // The line becomes 8 px high and sits at the top of the bar.
        menu.SetLineProperty(4, true);
        menu.Initialize("LineSlide", true);
        idle();
        TextView label = (TextView) option(1).getChildAt(1);
        assertEquals(Color.RED, color(0));
        assertEquals(Color.RED, color(1));
        assertEquals(20f, label.getTextSize(), 0f);
        assertNotEquals(Typeface.DEFAULT, label.getTypeface());
        assertEquals(30, option(0).getChildAt(0).getWidth());
        assertEquals(8, slider().getHeight());
        assertEquals(Gravity.TOP, ((FrameLayout.LayoutParams) slider().getLayoutParams()).gravity);

        // The layer index becomes the bar's translationZ; the slider inside it reads 2.
        menu.SetLayerIndex(5);
        assertEquals(5f, bar().getTranslationZ(), 0f);
        assertEquals(2f, slider().getTranslationZ(), 0f);
        menu.SetVisibility(false);
        assertEquals(View.GONE, bar().getVisibility());
        menu.SetVisibility(true);
        assertEquals(View.VISIBLE, bar().getVisibility());

        menu.SelectOption(2);
        View old = bar();
        // Refresh builds a new bar in place of the old one, keeping the selection and the styles.
        menu.Refresh();
        idle();
        assertEquals(2, content.getChildCount());
        assertNotSame(old, bar());
        assertEquals(800, bar().getWidth());
        assertEquals(400f, slider().getTranslationX(), 0f);
        assertEquals(Color.RED, color(1));
    }
}
