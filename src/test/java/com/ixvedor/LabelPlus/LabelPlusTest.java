/*
 * Exercises LabelPlus, which acts on an ordinary Label passed to each call. Values are set through
 * LabelPlus and read back from the Label's TextView, its spans and paint, or through LabelPlus's
 * own getters. Events go to handlers registered as "LabelPlus1" that check the first argument is
 * the label and log the event name with the remaining arguments, e.g. "Click[file]". Range methods
 * take either a search text with both numbers 0, or an empty text with a 1-based start and a
 * length; offsets, lines and selections come back 1-based. Tests that need a layout first set a
 * width and idle the main looper.
 */
package com.ixvedor.LabelPlus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.BulletSpan;
import android.text.style.ClickableSpan;
import android.text.style.DrawableMarginSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.MaskFilterSpan;
import android.text.style.QuoteSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.YailList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LabelPlusTest {
    /**
     * Asset font whose widths are compared with the default typeface's.
     */
    private static final String FONT = "Cairo_Regular.ttf";
    /**
     * Twelve words, enough to wrap onto more than two lines at width 120.
     */
    private static final String LONG = "one two three four five six seven eight nine ten eleven twelve";

    /**
     * Each entry is an event name followed by its arguments after the label, in firing order.
     */
    private final List<String> events = new ArrayList<>();
    private Form form;
    private LabelPlus plus;
    private Label label;
    private TextView view;

    @Before
    public void setUp() {
        form = Robolectric.buildActivity(Form.class).setup().get();
        plus = new LabelPlus(form);
        label = new Label(form);
        view = (TextView) label.getView();
        form.addToFormEnvironment("LabelPlus1", plus);
        for (String event : new String[]{"Click", "LongClick", "TouchDown", "TouchUp", "GotFocus", "LostFocus", "Scrolled"}) {
            // The assertion runs inside the handler, so an event for any other component fails the
            // test as soon as it fires.
            form.registerEventHandler("LabelPlus1", event, args -> {
                assertSame(label, args[0]);
                // Arguments after the label become the bracketed list, "[]" when there are none.
                events.add(event + Arrays.asList(args).subList(1, args.length));
            });
        }
    }

    private Spanned text() {
        return (Spanned) view.getText();
    }

    /** The one span of the kind on the text, which must cover the 0-based range "start-end". */
    private <T> T only(Class<T> kind, String range) {
        T[] spans = text().getSpans(0, text().length(), kind);
        assertEquals(kind.getSimpleName(), 1, spans.length);
        // Joins the 0-based start and exclusive end as "start-end" so a mismatch shows both
        // numbers.
        assertEquals(range, text().getSpanStart(spans[0]) + "-" + text().getSpanEnd(spans[0]));
        return spans[0];
    }

    private float width(Typeface typeface, String s) {
        // A copy keeps the label's text size without changing the label's own paint.
        TextPaint paint = new TextPaint(view.getPaint());
        paint.setTypeface(typeface);
        return paint.measureText(s);
    }

    private void touch(int action) {
        // Down and event times 0, the pointer at (1, 1) inside the view, no meta state; the event
        // goes through normal touch dispatch.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
    }

    @Test
    public void clicksTouchesAndFocusReachTheFormsHandlers() {
        label.Text("Tap me");
        plus.SetClickable(true, true, label);
        assertTrue(plus.IsClickable(label));
        view.performClick();
        view.performLongClick();
        // With a text selection a long click is the selection's, not the label's.
        plus.SetSelectable(true, label);
        Selection.setSelection((Spannable) view.getText(), 0, 3);
        view.performLongClick();
        assertEquals(List.of("Click[]", "LongClick[]"), events);

        plus.SetClickable(false, false, label);
        assertFalse(plus.IsClickable(label));
        plus.SetTouchable(true, label);
        touch(MotionEvent.ACTION_DOWN);
        touch(MotionEvent.ACTION_UP);
        // A cancel is also logged as TouchUp.
        touch(MotionEvent.ACTION_CANCEL);
        plus.SetTouchable(false, label);
        // With touch turned off, a down logs nothing.
        touch(MotionEvent.ACTION_DOWN);
        assertEquals(List.of("Click[]", "LongClick[]", "TouchDown[]", "TouchUp[]", "TouchUp[]"), events);

        events.clear();
        // The label has no focus yet, so this clear logs no LostFocus.
        plus.ClearFocus(label);
        plus.SetFocusable(label);
        // Focus arrives only after SetFocusable, which logs GotFocus; the next clear logs
        // LostFocus.
        plus.RequestFocus(label);
        plus.ClearFocus(label);
        assertEquals(List.of("GotFocus[]", "LostFocus[]"), events);
    }

    @Test
    public void clickableTextInRangeReportsTheTextOrTheHiddenLink() {
        label.Text("Open the file now");
        // "file" lies at 0-based 9-13, and with no link a click reports the text itself.
        plus.SetClickableTextInRange("", "file", 0, 0, label);
        // Start 1 and length 4 cover "Open" (0-4); a click reports the link instead of the text.
        plus.SetClickableTextInRange("https://example.org/a.pdf", "", 1, 4, label);
        // The link movement method is what passes taps on the TextView to its clickable spans.
        assertTrue(view.getMovementMethod() instanceof LinkMovementMethod);
        // Calling onClick directly skips touch handling; the 9-13 range picks the "file" span and
        // 0-4 the "Open" span.
        text().getSpans(9, 13, ClickableSpan.class)[0].onClick(view);
        text().getSpans(0, 4, ClickableSpan.class)[0].onClick(view);
        assertEquals(List.of("Click[file]", "Click[https://example.org/a.pdf]"), events);
    }

    @Test
    public void shortening() {
        for (ShortenType type : ShortenType.values()) {
            plus.SetShortenText(type, label);
            assertEquals(type, plus.GetTypeShortenText(label));
            // Every type except None limits the label to one line; None reads back as
            // Integer.MAX_VALUE.
            assertEquals(type == ShortenType.None ? Integer.MAX_VALUE : 1, view.getMaxLines());
        }
    }

    @Test
    public void colourAndShapeWithOneColourAndWithAGradientInEachOrientation() {
        // One colour gives a solid fill read through getColor; 8 becomes the top padding and 5f
        // the corner radius.
        plus.SetColorAndShape(YailList.makeList(new Object[]{Color.RED}), GradientOrientation.LeftToRight, 2, Color.BLUE, 8, 5f, label);
        GradientDrawable background = (GradientDrawable) view.getBackground();
        assertEquals(Color.RED, background.getColor().getDefaultColor());
        assertEquals(5f, background.getCornerRadius(), 0f);
        assertEquals(8, view.getPaddingTop());
        // Indexed by ordinal, so this order must match GradientOrientation's declaration order.
        GradientDrawable.Orientation[] orientations = {GradientDrawable.Orientation.LEFT_RIGHT,
                GradientDrawable.Orientation.TOP_BOTTOM, GradientDrawable.Orientation.TL_BR, GradientDrawable.Orientation.TR_BL};
        for (GradientOrientation orientation : GradientOrientation.values()) {
            plus.SetColorAndShape(YailList.makeList(new Object[]{Color.RED, Color.GREEN}), orientation, 2, Color.BLUE, 8, 5f, label);
            // A gradient reuses the existing GradientDrawable instead of setting a new background.
            assertSame(background, view.getBackground());
            assertEquals(orientations[orientation.ordinal()], background.getOrientation());
            assertArrayEquals(new int[]{Color.RED, Color.GREEN}, background.getColors());
        }
    }

    @Test
    public void gradientTextFontsAndStyles() {
        label.Text("hello world");
        plus.SetGradientColorText(YailList.makeList(new Object[]{Color.RED, Color.BLUE}), label);
        // Gradient text is drawn through a shader on the paint, not through spans.
        assertTrue(view.getPaint().getShader() instanceof LinearGradient);

        // The font keeps the label's style.
        plus.SetTextStyle(TextStyle.Italic, label);
        // Measured after the italic style is set, so plain is the default typeface in italic.
        float plain = view.getPaint().measureText("hello world");
        float font = width(Typeface.create(Typeface.createFromAsset(form.getAssets(), FONT), Typeface.ITALIC), "hello world");
        // The widths must differ by more than the tolerance, or the checks below could not tell
        // the two typefaces apart.
        assertNotEquals(plain, font, 0.5f);
        plus.SetCustomFont(true, FONT, label);
        assertEquals(font, view.getPaint().measureText("hello world"), 0.5f);
        assertTrue(plus.IsItalic(label));
        plus.SetCustomFont(false, FONT, label);
        assertEquals(plain, view.getPaint().measureText("hello world"), 0.5f);
        assertTrue(plus.IsItalic(label));

        for (TextStyle style : TextStyle.values()) {
            // Each style converts to a Typeface style and back to itself.
            assertSame(style, TextStyle.fromUnderlyingValue(style.toStyle()));
            plus.SetTextStyle(style, label);
            assertEquals(style == TextStyle.Bold || style == TextStyle.BoldAndItalic, plus.IsBold(label));
            assertEquals(style == TextStyle.Italic || style == TextStyle.BoldAndItalic, plus.IsItalic(label));
        }
    }

    @Test
    public void alignmentShadowElevationColoursLinksAndLines() {
        for (Alignment alignment : Alignment.values()) {
            // Gravity and Linkify values convert back to the same enum constants.
            assertSame(alignment, Alignment.fromUnderlyingValue(alignment.toGravity()));
        }
        for (LinkType type : LinkType.values()) {
            assertSame(type, LinkType.fromUnderlyingValue(type.toLink()));
        }
        plus.SetAlignment(Alignment.Right, label);
        // Right alignment keeps top as the vertical gravity.
        assertEquals(Gravity.TOP | Gravity.RIGHT, plus.GetAlignment(label));
        // Argument order: radius, x offset, y offset, colour.
        plus.SetShadow(3f, 1f, 2f, Color.GRAY, label);
        assertEquals(3f, view.getShadowRadius(), 0f);
        assertEquals(1f, view.getShadowDx(), 0f);
        assertEquals(2f, view.getShadowDy(), 0f);
        assertEquals(Color.GRAY, view.getShadowColor());
        plus.SetElevation(6f, label);
        assertEquals(6f, view.getElevation(), 0f);
        plus.SetHighlightColor(Color.YELLOW, label);
        assertEquals(Color.YELLOW, plus.GetHighlightColor(label));
        plus.SetLinksColor(Color.MAGENTA, label);
        assertEquals(Color.MAGENTA, view.getLinkTextColors().getDefaultColor());

        label.Text("see https://example.org now");
        plus.SetLinksShow(LinkType.WebUrls, label);
        assertEquals(Linkify.WEB_URLS, plus.GetTypeLinksShow(label));
        // "see " is 4 characters and the URL 19, so the span covers 0-based 4-23.
        assertEquals("https://example.org", only(URLSpan.class, "4-23").getURL());
        plus.SetLinksShow(LinkType.TypeNone, label);
        assertEquals(0, plus.GetTypeLinksShow(label));
        // TypeNone reads back as 0 and removes URL spans already on the text.
        assertEquals(0, text().getSpans(0, text().length(), URLSpan.class).length);

        plus.SetLinesMaxLimit(3, label);
        assertEquals(3, plus.GetLinesMaxLimit(label));
        plus.SetLinesLimit(2, label);
        // A limit fixes the line count: minimum and maximum are both 2.
        assertEquals(2, view.getMinLines());
        assertEquals(2, plus.GetLinesMaxLimit(label));
        plus.SetLinesNoLimit(label);
        assertEquals(Integer.MAX_VALUE, plus.GetLinesMaxLimit(label));
        plus.SetLineSpacing(1.5f, label);
        assertEquals(1.5f, view.getLineSpacingMultiplier(), 0f);
    }

    @Test
    public void decorationsInRangeByTextAndByPosition() {
        label.Text("Hello brave new world");
        // By text, "brave" is 0-based 6-11; underline needs no value, so null is passed.
        plus.SetDecorationInRange(TypeDecoration.Underline, null, "brave", 0, 0, label);
        // By position, start 13 and length 3 give 0-based 12-15, which is "new".
        plus.SetDecorationInRange(TypeDecoration.Strikethrough, null, "", 13, 3, label);
        plus.SetDecorationInRange(TypeDecoration.FontSize, 20, "world", 0, 0, label);
        plus.SetDecorationInRange(TypeDecoration.TextColor, Color.RED, "", 1, 5, label);
        plus.SetDecorationInRange(TypeDecoration.BgColor, Color.YELLOW, "new", 0, 0, label);
        // The scale is passed as a double and stored in the span as the float 1.5.
        plus.SetDecorationInRange(TypeDecoration.StretchScale, 1.5, "", 7, 5, label);
        // A second style on the same range replaces the first.
        plus.SetDecorationInRange(TypeDecoration.TextStyle, TextStyle.Bold, "Hello", 0, 0, label);
        // Position 1 with length 5 is the same 0-5 range as the text "Hello", so the two styles
        // fall on one range.
        plus.SetDecorationInRange(TypeDecoration.TextStyle, TextStyle.Italic, "", 1, 5, label);
        only(UnderlineSpan.class, "6-11");
        only(StrikethroughSpan.class, "12-15");
        AbsoluteSizeSpan size = only(AbsoluteSizeSpan.class, "16-21");
        assertEquals(20, size.getSize());
        // The size is in density-independent pixels.
        assertTrue(size.getDip());
        assertEquals(Color.RED, only(ForegroundColorSpan.class, "0-5").getForegroundColor());
        assertEquals(Color.YELLOW, only(BackgroundColorSpan.class, "12-15").getBackgroundColor());
        assertEquals(1.5f, only(ScaleXSpan.class, "6-11").getScaleX(), 0f);
        assertEquals(Typeface.ITALIC, only(StyleSpan.class, "0-5").getStyle());
    }

    @Test
    public void fontBlurBulletQuoteImageAndIconInRange() {
        label.Text("Hello brave new world");
        plus.SetCustomFontInRange(FONT, "brave", 0, 0, label);
        CustomTypefaceSpan font = only(CustomTypefaceSpan.class, "6-11");
        TextPaint measured = new TextPaint(view.getPaint());
        TextPaint drawn = new TextPaint(view.getPaint());
        font.updateMeasureState(measured);
        // One hook sets the font for measuring, the other for drawing, and both are checked.
        font.updateDrawState(drawn);
        float expected = width(Typeface.createFromAsset(form.getAssets(), FONT), "brave");
        // The asset font must change the width, so the next two checks prove the span applied it.
        assertNotEquals(view.getPaint().measureText("brave"), expected, 0.5f);
        assertEquals(expected, measured.measureText("brave"), 0.5f);
        assertEquals(expected, drawn.measureText("brave"), 0.5f);

        // Radius 4, outer blur, on the first five characters.
        plus.SetBlurEffectInRange(4f, BlurEffect.Outer, "", 1, 5, label);
        assertTrue(only(MaskFilterSpan.class, "0-5").getMaskFilter() instanceof BlurMaskFilter);

        plus.SetBulletInRange(6, Color.RED, 10, "new", 0, 0, label);
        // A search text absent from the label adds no span, so only one BulletSpan exists.
        plus.SetBulletInRange(6, Color.RED, 10, "absent", 0, 0, label);
        BulletSpan bullet = only(BulletSpan.class, "12-15");
        // Argument order: radius 6, colour, gap 10.
        assertEquals(6, bullet.getBulletRadius());
        assertEquals(Color.RED, bullet.getColor());
        assertEquals(10, bullet.getGapWidth());

        plus.SetQuote(Color.BLUE, 4, 8, label);
        // The quote covers only the first character (0-1), with stripe width 4 and gap 8.
        QuoteSpan quote = only(QuoteSpan.class, "0-1");
        assertEquals(Color.BLUE, quote.getColor());
        assertEquals(4, quote.getStripeWidth());
        assertEquals(8, quote.getGapWidth());

        plus.SetImageInRange("pdf_icon.png", 20, 30, "world", 0, 0, label);
        // Rect(0, 0, 30, 20) is 30 wide and 20 high, so the first size argument is the height and
        // the second the width.
        assertEquals(new Rect(0, 0, 30, 20), only(ImageSpan.class, "16-21").getDrawable().getBounds());
        // A new icon replaces the old one.
        plus.SetIcon("pdf_icon.png", 5, label);
        plus.SetIcon("pdf_icon.png", 7, label);
        // One margin span remains on 0-1, holding the second call's padding of 7.
        DrawableMarginSpan icon = only(DrawableMarginSpan.class, "0-1");
        assertEquals(7, icon.getPadding());
        assertTrue(icon.getDrawable().getIntrinsicWidth() > 0);
        // An icon that cannot be opened is an error and leaves the old one.
        try {
            plus.SetIcon("missing.png", 9, label);
            fail();
        } catch (YailRuntimeError error) {
            assertEquals("LabelPlus Error", error.getErrorType());
        }
        // Same instance: the failed call left the old icon in place.
        assertSame(icon, only(DrawableMarginSpan.class, "0-1"));
    }

    @Test
    public void linesOffsetsSelectionAndScrolling() {
        label.Width(120);
        label.Text(LONG);
        // Runs the posted layout so getLayout is not null.
        ShadowLooper.idleMainLooper();
        Layout layout = view.getLayout();
        assertTrue(plus.GetLinesCount(label) > 2);
        assertEquals(1, plus.GetStartOffsetForLine(1, label));
        int second = plus.GetStartOffsetForLine(2, label);
        assertEquals(layout.getLineStart(1) + 1, second);
        // The end is not shifted: the 0-based exclusive end equals the 1-based position of the
        // line's last character.
        assertEquals(layout.getLineEnd(0), plus.GetEndOffsetForLine(1, label));
        assertEquals(2, plus.GetLineForOffset(second, label));
        assertEquals(1, plus.GetLineForOffset(second - 1, label));
        assertEquals(layout.getLineTop(1), plus.GetStartHeightForLine(2, label));
        assertEquals(Math.round(layout.getLineWidth(0)), plus.GetWidthLine(1, label));
        assertEquals(layout.getHeight(), plus.GetHeightText(label));
        assertEquals(view.getHeight(), plus.GetHeightLabel(label));
        assertEquals(120, plus.GetWidthLabel(label));
        // 1-based start of each match: "two" at 0-based 4 and "twelve" at 56; no match gives an
        // empty list, not an error.
        assertEquals("[5, 57]", plus.GetOffsetsList("tw", label).toString());
        assertEquals("[]", plus.GetOffsetsList("zz", label).toString());

        plus.SetSelectable(true, label);
        assertTrue(plus.IsSelectable(label));
        Selection.setSelection((Spannable) view.getText(), 4, 7);
        assertTrue(plus.IsHighlighted(label));
        // The 0-based selection 4-7 reads back as 5 and 8, with start and end both plus one.
        assertEquals(5, plus.GetSelectionStart(label));
        assertEquals(8, plus.GetSelectionEnd(label));

        plus.SetScrollDetection(label);
        plus.ScrollToLine(3, label);
        // Idles so the scroll and its event have happened before they are checked.
        ShadowLooper.idleMainLooper();
        assertTrue(view.getMovementMethod() instanceof ScrollingMovementMethod);
        int top = layout.getLineTop(2);
        assertEquals(top, view.getScrollY());
        // Scrolled carries the 1-based line and the scroll position in pixels.
        assertEquals(List.of("Scrolled[3, " + top + "]"), events);
    }

    @Test
    public void justifyStretchesTheSpacesOfFullLinesOnlyAndIsUndone() {
        // The first line ends in its own line break at index 7.
        String text = "one two\n" + LONG;
        label.Width(120);
        label.Text(text);
        ShadowLooper.idleMainLooper();
        Layout layout = view.getLayout();
        int lastLineStart = layout.getLineStart(layout.getLineCount() - 1);
        // The last line's index is at least 3, so the LONG part wraps onto at least two lines that
        // end without a break.
        assertTrue(layout.getLineForOffset(lastLineStart) > 2);
        plus.SetJustify(true, label);
        // Idles so any work posted by SetJustify runs before the spans are read.
        ShadowLooper.idleMainLooper();
        assertTrue(plus.IsJustify(label));
        // Not the line that ends in a line break, nor the last line.
        for (int i = 0; i < text.length(); i++) {
            ScaleXSpan[] scaled = text().getSpans(i, i + 1, ScaleXSpan.class);
            // Expects one span on each space after the line break (i > 7) and before the last
            // line, and none anywhere else.
            assertEquals("at " + i, text.charAt(i) == ' ' && i > 7 && i < lastLineStart ? 1 : 0, scaled.length);
            // Justify only widens spaces.
            assertTrue(scaled.length == 0 || scaled[0].getScaleX() > 1f);
        }
        plus.SetJustify(false, label);
        ShadowLooper.idleMainLooper();
        assertFalse(plus.IsJustify(label));
        // Undoing justify removes every ScaleXSpan.
        assertEquals(0, text().getSpans(0, text.length(), ScaleXSpan.class).length);
    }

    @Test
    public void slideStretchRotateAndPivot() {
        plus.SlideHorizontally(10f, label);
        plus.SlideVertically(20f, label);
        plus.StretchHorizontally(2f, label);
        plus.StretchVertically(3f, label);
        plus.SetRotationZ(30f, label);
        plus.SetRotationX(40f, label);
        plus.SetRotationY(50f, label);
        plus.SetPivotX(5f, label);
        plus.SetPivotY(6f, label);
        // Each setter drives one View property, read back with no tolerance.
        assertArrayEquals(new float[]{10f, 20f, 2f, 3f, 30f, 40f, 50f, 5f, 6f}, new float[]{view.getTranslationX(),
                view.getTranslationY(), view.getScaleX(), view.getScaleY(), view.getRotation(), view.getRotationX(),
                view.getRotationY(), view.getPivotX(), view.getPivotY()}, 0f);
    }
}
