/*
 * Robolectric tests that start Screen1 as an activity and check what its Initialize handler
 * builds. They cover the first pager page and menu options, the banner and app-open dialog, the
 * per-unit cards filled from the lessons database, lesson taps opening view intents, the menu and
 * pager staying in step, and how errors from row builders and click handlers surface. Each test
 * starts from a fresh activity after the main looper has run, and reaches components through the
 * form environment by their block names.
 */
package com.belmevia.iovi_prs.Islamic_1Bac;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravabex.pager.Pager;
import com.google.android.gms.ads.AdView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.YailList;
import com.ixvedor.LabelPlus.LabelPlus;

import extensions.DynamicComponents;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Screen1 as the app starts it: Initialize, the two lesson lists, the menu and pager, the ads. */
@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    /** The unit names of each part in lessons.sql. */
    private static final String[][] UNITS = {
            {"مدخل التزكية: القرآن الكريم", "مدخل التزكية: العقيدة", "مدخل الاقتداء"},
            {"مدخل الاستجابة", "مدخل القسط", "مدخل الحكمة"}};

    private Screen1 screen;

    @Before
    public void startScreen() {
        // setup() takes the activity through create, start and resume, and idle() then runs what
        // those steps queued on the main looper.
        screen = Robolectric.buildActivity(Screen1.class).setup().get();
        idle();
    }

    /** Runs what the main looper has for a second, then draws a frame (a pager scrolls as it draws). */
    private void idle() {
        // Robolectric's paused looper runs only the tasks due within this second, including
        // delayed ones posted less than a second ahead.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        View root = screen.getWindow().getDecorView();
        // Drawing into an off-screen bitmap gives views that update while drawing, such as the
        // pager's scroll, a chance to run. createBitmap throws if the decor view has no non-zero
        // size yet.
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    private Object component(String name) {
        return screen.lookupInFormEnvironment(name);
    }

    private View view(String name) {
        return ((AndroidViewComponent) component(name)).getView();
    }

    /** A component that a row builder of the part made under the id. */
    private AndroidViewComponent row(int part, String id) {
        // The part number picks DynamicComponents1 or DynamicComponents2, and the id is one the
        // row builder assigned, e.g. "course_3_2" for unit 3's second lesson.
        return (AndroidViewComponent) ((DynamicComponents) component("DynamicComponents" + part)).GetComponent(id);
    }

    private static boolean shown(View view) {
        // isShown requires every ancestor to be visible, and getGlobalVisibleRect adds that some
        // part lies on screen. Together they separate the current pager page from the off-screen
        // one.
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    private static boolean within(View ancestor, View view) {
        // Walks up the parent chain until it reaches the ancestor or runs out of View parents; a
        // view counts as within itself.
        return view == ancestor || view.getParent() instanceof View && within(ancestor, (View) view.getParent());
    }

    /** The bottom menu's bar, drawn over the content after the form's own layout. */
    private FrameLayout menu() {
        // Child 0 of the content frame is the form's own layout, so the menu is expected at index
        // 1.
        return (FrameLayout) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(1);
    }

    /** The text of the menu's option (0-based). */
    private TextView option(int index) {
        // Child 1 of the bar is taken to hold one slot per option, and each slot stacks the icon
        // above the label, so the label is at child 1.
        return (TextView) ((ViewGroup) ((ViewGroup) menu().getChildAt(1)).getChildAt(index)).getChildAt(1);
    }

    @Test
    public void startShowsPageOneUnderTheMenuWithTheAds() {
        // The item index is 1-based here, matching Initialize, which selects page 1 again after
        // adding both pages.
        assertEquals(1, ((Pager) component("Pager1")).GetCurrentItem());
        assertTrue(shown(view("VSA1")));
        assertFalse(shown(view("VSA2")));
        assertTrue(shown(menu()));
        assertEquals("الجزء الأول", option(0).getText().toString());
        assertEquals("الجزء الثاني", option(1).getText().toString());
        // The menu lies over the spacer at the bottom, clear of the pages and the banner.
        Rect bar = new Rect();
        Rect spacer = new Rect();
        menu().getGlobalVisibleRect(bar);
        view("VA_menuSpace").getGlobalVisibleRect(spacer);
        assertEquals(spacer, bar);
        // The AdView is expected as the first child of HA_banner, the arrangement Initialize
        // handed to the banner component.
        View banner = ((ViewGroup) view("HA_banner")).getChildAt(0);
        assertTrue(banner instanceof AdView);
        assertTrue(shown(banner));
        // This relies on the app-open ad being the latest dialog shown during start, after its
        // AdLoaded event fired within the idle second.
        Dialog appOpenAd = ShadowDialog.getLatestDialog();
        assertNotNull(appOpenAd);
        assertTrue(appOpenAd.isShowing());
    }

    @Test
    public void eachListHasACardPerUnitWithItsLessons() {
        for (int part = 1; part <= 2; part++) {
            // The first child of each scroll arrangement is taken as the column of cards, one card
            // per unit the part's query returns, which is three in the sample data.
            ViewGroup cards = (ViewGroup) ((ViewGroup) view("VSA" + part)).getChildAt(0);
            assertEquals(3, cards.getChildCount());
            for (int n = 1; n <= 3; n++) {
                // Ids count from 1, matching the builder's range loop from 1 to the list length,
                // so the card with id container_n sits at index n-1.
                View card = row(part, "container_" + n).getView();
                assertSame(card, cards.getChildAt(n - 1));
                Label badge = (Label) row(part, "index_" + n);
                assertEquals(String.valueOf(n), badge.Text());
                assertTrue(within(card, badge.getView()));
                ViewGroup column = (ViewGroup) row(part, String.valueOf(n)).getView();
                // A unit's column holds its subtitle and then one row per lesson; with two lessons
                // per unit that makes three children.
                assertEquals(3, column.getChildCount());
                assertSame(column.getChildAt(0), row(part, "subtitle_" + n).getView());
                assertEquals(UNITS[part - 1][n - 1], ((Label) row(part, "subtitle_" + n)).Text());
                for (int i = 1; i <= 2; i++) {
                    Label course = (Label) row(part, "course_" + n + "_" + i);
                    Image icon = (Image) row(part, "imgFolder_" + n + "_" + i);
                    String title = (i == 1 ? "الدرس الأول" : "الدرس الثاني") + " (" + part + "-" + n + ")";
                    // The stored text keeps the underline tags, which the Click handler strips
                    // before it looks up the link.
                    assertEquals("<u>" + title + "</u>", course.Text());
                    assertEquals("pdf_icon.png", icon.Picture());
                    assertNotNull(((ImageView) icon.getView()).getDrawable());
                    // A lesson label and its icon share one row view, the column child at the
                    // lesson's index after the subtitle.
                    assertSame(column.getChildAt(i), course.getView().getParent());
                    assertSame(column.getChildAt(i), icon.getView().getParent());
                }
            }
        }
    }

    @Test
    public void tappingALessonOpensItsDocument() {
        row(1, "course_1_1").getView().performClick();
        // getNextStartedActivity takes the oldest recorded intent that has not been read yet, so
        // each click is checked against its own intent.
        Intent first = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, first.getAction());
        assertEquals("https://example.org/lessons/1-1-1.pdf", first.getDataString());
        row(2, "course_3_2").getView().performClick();
        Intent second = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, second.getAction());
        assertEquals("https://example.org/lessons/2-3-2.pdf", second.getDataString());
    }

    @Test
    public void menuAndPagerFollowEachOther() {
        ((View) option(1).getParent()).performClick();
        idle();
        // Clicking the second slot sends its 1-based position, 2, through OnClicked to the pager.
        assertEquals(2, ((Pager) component("Pager1")).GetCurrentItem());
        assertTrue(shown(view("VSA2")));
        assertFalse(shown(view("VSA1")));
        // Black marks the selected option's label; the gray checked further down marks the one not
        // selected.
        assertEquals(Color.BLACK, option(1).getCurrentTextColor());
        ((Pager) component("Pager1")).SetCurrentItemWithIndex(1);
        idle();
        assertTrue(shown(view("VSA1")));
        assertEquals(Color.BLACK, option(0).getCurrentTextColor());
        assertEquals(Color.GRAY, option(1).getCurrentTextColor());
    }

    @Test
    public void rowErrorsEndInRuntimeErrorsAndHandlerErrorsInAnAlert() {
        // Builds a row builder by hand with the fields Initialize sets, but gives the unit names
        // as a plain list instead of a query result.
        Screen1$frame0 list = new Screen1$frame0();
        list.$dynamic_components = component("DynamicComponents1");
        list.$VSA_list = component("VSA1");
        list.$categories_list = YailList.makeList(UNITS[0]);
        list.$code_items_sql = "SELECT title FROM lessons WHERE part = 1 AND unit = ";
        list.$LabelClick = component("LabelPlus1");
        // 4 is one past the three unit names, so selecting that unit's name fails.
        YailRuntimeError pastTheEnd = assertThrows(YailRuntimeError.class, () -> list.lambda$Fn11.apply1(4));
        assertEquals("Select list item: Attempt to get item number 4 of a list of length 3: (" + String.join(" ", UNITS[0])
                + ")", pastTheEnd.getMessage());
        // Unit 1 was already built during start, so DynamicComponents refuses to make container_1
        // a second time.
        YailRuntimeError twice = assertThrows(YailRuntimeError.class, () -> list.lambda$Fn11.apply1(1));
        assertEquals("A component with the id 'container_1' exists already", twice.getMessage());

        // A label whose text is no lesson title: the Click handler's select-list-item fails.
        ((LabelPlus) component("LabelPlus1")).Click((Label) row(1, "index_1"), "");
        // The error is not thrown to the test but shown in an alert, whose message carries the
        // select-list-item text.
        assertEquals("Select list item: Attempt to get item number 1 of a list of length 0: ()",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // A real lesson click that follows still opens its document, so the failed call did not
        // break later clicks.
        row(1, "course_1_2").getView().performClick();
        assertEquals("https://example.org/lessons/1-1-2.pdf", shadowOf(screen).getNextStartedActivity().getDataString());
    }
}
