/*
 * Drives a Pager component under Robolectric. Each test builds a fresh Form activity, registers
 * the pager as "Pager1" with an OnPageChanged handler that logs the reported page number, and
 * gives it a VerticalArrangement to hold the ViewPager that Create builds. The tests compare the
 * 1-based numbers the pager reports with the 0-based ViewPager beneath it. They also check which
 * page is shown after each kind of removal, which transformer class each name picks, and what two
 * transformers do to pages during a drag. Most checks reach the ViewPager as the holder's first
 * child, so Create must run first.
 */
package com.bravabex.pager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.bravabex.pager.repack.ViewListAdapter;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PagerTest {
    private Form form;
    private Pager pager;
    private VerticalArrangement holder;
    /**
     * Page numbers from OnPageChanged, in firing order; assertions compare the whole list, so one
     * extra or missing event fails a test.
     */
    private final List<Object> changes = new ArrayList<>();

    @Before
    public void setUp() {
        form = Robolectric.buildActivity(Form.class).setup().get();
        pager = new Pager(form);
        form.addToFormEnvironment("Pager1", pager);
        form.registerEventHandler("Pager1", "OnPageChanged", args -> changes.add(args[0]));
        holder = new VerticalArrangement(form);
        holder.Width(-2);
        holder.Height(-2);
    }

    /**
     * Create must come before AddView, which needs the ViewPager. The looper is then idled so work
     * posted to the main thread runs before the caller asserts.
     */
    private VerticalArrangement[] create(int pages) {
        pager.Create(holder);
        VerticalArrangement[] added = new VerticalArrangement[pages];
        for (int i = 0; i < pages; i++) {
            added[i] = new VerticalArrangement(form);
            pager.AddView(added[i]);
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return added;
    }

    private ViewPager viewPager() {
        // Child 0 is the ViewPager from the first Create; later Create calls append more children,
        // which the transformer test relies on.
        return (ViewPager) ((ViewGroup) holder.getView()).getChildAt(0);
    }

    @Test
    public void createsAddsSelectsAndReportsPagesOneBased() {
        // With no ViewPager yet, both getters answer -1 rather than 0.
        assertEquals(-1, pager.ItemCount());
        assertEquals(-1, pager.GetCurrentItem());
        VerticalArrangement[] pages = create(3);
        assertSame(viewPager().getParent(), holder.getView());
        assertSame(viewPager(), pages[1].getView().getParent());
        assertEquals(3, pager.ItemCount());
        // Each add selects the new last page.
        assertEquals(3, pager.GetCurrentItem());
        // The first add fires no event because that page is already current; the second and third
        // adds report 2 and 3.
        assertEquals(List.of(2, 3), changes);

        pager.SetCurrentItemWithIndex(1);
        // Number 1 is the ViewPager's position 0.
        assertEquals(0, viewPager().getCurrentItem());
        assertEquals(1, pager.GetCurrentItem());
        pager.SetCurrentItemWithView(pages[1]);
        assertEquals(2, pager.GetCurrentItem());
        // Both setters fire the event, adding 1 and then 2 to the log.
        assertEquals(List.of(2, 3, 1, 2), changes);
    }

    @Test
    public void removingPagesFollowsTheSelectionRules() {
        VerticalArrangement[] pages = create(4);
        // Index 5 is out of range for four pages: the call neither throws nor changes the count.
        pager.removeViewAtIndex(5);
        assertEquals(4, pager.ItemCount());
        // The current (last) page goes: the previous one is shown.
        pager.removeViewAtIndex(4);
        assertEquals(3, pager.ItemCount());
        assertEquals(3, pager.GetCurrentItem());
        // The removed page's view is detached from the ViewPager, not just left out of the count.
        assertEquals(null, pages[3].getView().getParent());
        // The current page in the middle goes: the page sliding into its slot is shown.
        pager.SetCurrentItemWithIndex(2);
        pager.removeView(pages[1]);
        // pages[0] and pages[2] are left, so number 2 is now pages[2].
        assertEquals(2, pager.ItemCount());
        assertEquals(2, pager.GetCurrentItem());
        // A page added after a removal is counted once and selected.
        pager.AddView(pages[3]);
        assertEquals(3, pager.ItemCount());
        assertEquals(3, pager.GetCurrentItem());
        // A page before the current one goes: the current page stays selected.
        pager.SetCurrentItemWithIndex(2);
        pager.removeView(pages[0]);
        assertEquals(2, pager.ItemCount());
        // pages[2] and pages[3] are left; pages[2] stays current but its number drops from 2 to 1.
        assertEquals(1, pager.GetCurrentItem());
        pager.SetCurrentItemWithView(pages[3]);
        assertEquals(2, pager.GetCurrentItem());
        // Only pages[3] is left, as number 1.
        pager.removeView(pages[2]);
        // The only page goes: nothing is left to show.
        pager.removeViewAtIndex(1);
        assertEquals(0, pager.ItemCount());
        assertEquals(0, viewPager().getChildCount());
        pager.AddView(pages[0]);
        pager.AddView(pages[1]);
        pager.RemoveAll();
        assertEquals(0, pager.ItemCount());
        assertEquals(0, viewPager().getChildCount());
        pager.AddView(pages[2]);
        // After RemoveAll the count starts again from zero.
        assertEquals(1, pager.ItemCount());
    }

    @Test
    public void aPageTakenFromTheAdaptersListIsTheOneTakenOffThePager() {
        VerticalArrangement[] pages = create(3);
        ViewListAdapter adapter = (ViewListAdapter) viewPager().getAdapter();
        // Editing the adapter's public list bypasses the pager's removal methods. After
        // notifyDataSetChanged the ViewPager still drops the unlisted view, and pages[2] stays
        // attached although it moved from position 2 to 1.
        adapter.items.remove(pages[1].getView());
        adapter.notifyDataSetChanged();
        assertEquals(null, pages[1].getView().getParent());
        assertSame(viewPager(), pages[2].getView().getParent());
    }

    @Test
    public void eachTransformerNamePicksItsOwnClass() throws Exception {
        // ViewPager keeps its transformer in a private field with no getter, so the test reads it
        // by reflection.
        Field field = ViewPager.class.getDeclaredField("mPageTransformer");
        field.setAccessible(true);
        int names = 0;
        // Each public no-argument Pager method whose name ends in "Transformer" returns one
        // transformer name. getMethods has no fixed order, so the loop only counts.
        for (Method getter : Pager.class.getMethods()) {
            if (!getter.getName().endsWith("Transformer") || getter.getParameterCount() != 0) {
                continue;
            }
            pager.Transformer((String) getter.invoke(pager));
            pager.Create(holder);
            // Each Create appends another ViewPager, so the one just built is child number names,
            // read before the increment.
            ViewPager created = (ViewPager) ((ViewGroup) holder.getView()).getChildAt(names++);
            assertEquals(getter.getName(), field.get(created).getClass().getSimpleName());
            // Only the carousel transformer pads the pager, with 40 pixels on the left.
            assertEquals(getter.getName().equals("CarouselTransformer") ? 40 : 0, created.getPaddingLeft());
        }
        // Fifteen names, each picking a class whose simple name equals its getter's name.
        assertEquals(15, names);
        // A name that no getter returns falls back to ZoomOutTransformer, on the sixteenth
        // ViewPager.
        pager.Transformer("Fade Transformer");
        pager.Create(holder);
        assertEquals("ZoomOutTransformer",
                field.get(((ViewGroup) holder.getView()).getChildAt(names)).getClass().getSimpleName());
    }

    @Test
    public void transformersChangePagesWhileThePagerScrolls() {
        for (String name : new String[] {pager.DepthTransformer(), pager.ZoomOutTransformer()}) {
            // Calling setUp again gives each transformer a fresh form, pager and holder.
            setUp();
            pager.Transformer(name);
            VerticalArrangement[] pages = create(2);
            View first = pages[0].getView();
            View second = pages[1].getView();
            int width = viewPager().getWidth();
            // Width stays 0 until layout has run, and a zero-width drag would move nothing.
            assertTrue(width > 0);

            // Dragging half a page back from the second page towards the first.
            viewPager().beginFakeDrag();
            // A positive drag moves content right, which brings the first page in from the left
            // and leaves the second page half out.
            viewPager().fakeDragBy(width / 2f);
            // Expected alpha and scale of the second page at half a page for each transformer; the
            // 0.02 tolerance covers a drag that does not land exactly on the half.
            float shown = name.equals(pager.DepthTransformer()) ? 0.5f : 0.75f;
            float size = name.equals(pager.DepthTransformer()) ? 0.875f : 0.925f;
            assertEquals(shown, second.getAlpha(), 0.02f);
            assertEquals(size, second.getScaleX(), 0.02f);
            if (name.equals(pager.DepthTransformer())) {
                // The leaving page slides at full size; the next one waits behind it in place.
                assertEquals(1f, first.getScaleX(), 0f);
                // getX minus the pager's scroll is where the page's left edge sits on screen;
                // within one pixel of 0 means it has not moved.
                assertEquals(0f, second.getX() - viewPager().getScrollX(), 1f);
            } else {
                assertEquals(size, first.getScaleY(), 0.02f);
                assertNotEquals(0f, second.getX() - viewPager().getScrollX(), 1f);
            }
            viewPager().endFakeDrag();
        }
    }

    @Test
    public void removeAllBeforeCreateIsAViewPagerError() {
        try {
            pager.RemoveAll();
            fail();
        } catch (YailRuntimeError error) {
            // The error type string, not only the exception class, names the pager as the source.
            assertEquals("View Pager Error", error.getErrorType());
        }
    }
}
