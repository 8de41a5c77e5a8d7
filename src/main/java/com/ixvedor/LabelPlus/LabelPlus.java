/*
 * Extends App Inventor Label components with extra behaviour by reaching through each Label to its
 * Android TextView via toView and calling TextView, View and Layout methods on it. Most range
 * methods share one pattern: they take either a search string or a 1-based start plus a length,
 * turn that into 0-based span bounds, attach a span to the label's text and set the text back.
 * Listeners installed on the view report clicks, focus, touch and scrolling through events
 * dispatched on this component. Per-label state lives in two maps keyed by Label: the background
 * drawable reused by SetColorAndShape, and a marker that SetJustify has applied its spacing.
 * Getters that read getLayout() need the label to have been laid out first.
 */
package com.ixvedor.LabelPlus;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.LinearGradient;
import android.graphics.MaskFilter;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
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
import android.text.style.UnderlineSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.appinventor.components.annotations.Asset;
import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.UsesLibraries;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ReplForm;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.YailList;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Marks the class as a non-visible extension component for the designer, with its description,
 * help page and inline icon.
 */
@DesignerComponent(category = ComponentCategory.EXTENSION,
        description = "Additional methods for the Label component by Alex_M.",
        helpUrl = "https://community.appinventor.mit.edu/t/under-construction-labelplus-additional-methods-for-the-label-component/34194",
        iconName = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAABIAAAASCAQAAAD8x0bcAAAAh0lEQVQoz2NgoD2QZFAgrCiVoR5diJuhCCgIgUVAU+oZNjHsB5JqyIpiGdYzxENhGIMwkJwPFpHFbzgW6yBCrUArQHAmdodDFIkBJUBQEsiOZMjHrmghwzMw3IHPOmUGYzDUwKeolmEzGPbjU0TAdxHgoEOGm4CBigZYgUEYjwIjGXgYBgYAAM02LI1yuqohAAAAAElFTkSuQmCC",
        nonVisible = true, version = 11)
@SimpleObject(external = true)
@UsesLibraries(libraries = "")
public class LabelPlus extends AndroidNonvisibleComponent {

    /**
     * Working reference to the drawable of the label that SetColorAndShape is styling; between
     * calls it holds whatever the last call left in it.
     */
    GradientDrawable myDrawable;
    /**
     * One GradientDrawable per label, so repeated SetColorAndShape calls change the same
     * background object instead of building a new one each time.
     */
    HashMap<Label, GradientDrawable> saveDrawable = new HashMap<>();
    /**
     * A label's presence as a key means SetJustify(true) has added its ScaleXSpans; the stored
     * value is only ever true, and the code checks just the key.
     */
    HashMap<Label, Boolean> saveJustify = new HashMap<>();
    Layout layout;
    /**
     * True when running inside the live-testing companion (a ReplForm); fonts and images are then
     * loaded as files through getPath rather than from the app's packaged assets.
     */
    boolean isRepl = false;
    /**
     * Used for getAssets() when fonts and images come from the packaged assets.
     */
    Context context;
    LinearLayout myLinearLayout;

    public LabelPlus(ComponentContainer container) {
        super(container.$form());
        context = container.$context();
        // Decided once here, so every later font and image load uses the same source.
        if (form instanceof ReplForm) isRepl = true;
    }

    @SimpleFunction(description = "Specifies the type of shortening of a long text.")
    public void SetShortenText(ShortenType shortenType, Label label) {
        // None undoes the other modes: no ellipsis, not selected, and multi-line text again.
        if (shortenType == ShortenType.None) {
            toView(label).setEllipsize(null);
            toView(label).setSelected(false);
            toView(label).setSingleLine(false);
        } else {
            // Ellipsizing and marquee only take effect on single-line text, and a marquee only
            // scrolls while the view is selected, so both are set for every mode except None.
            toView(label).setSingleLine(true);
            toView(label).setSelected(true);
            // A repeat limit of -1 lets a marquee scroll without end.
            toView(label).setMarqueeRepeatLimit(-1);
            if (shortenType == ShortenType.Marquee)
                toView(label).setEllipsize(TextUtils.TruncateAt.MARQUEE);
            else if (shortenType == ShortenType.Start)
                toView(label).setEllipsize(TextUtils.TruncateAt.START);
            else if (shortenType == ShortenType.Middle)
                toView(label).setEllipsize(TextUtils.TruncateAt.MIDDLE);
            else if (shortenType == ShortenType.End)
                toView(label).setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    @SimpleFunction(description = "Move the label horizontally.")
    public void SlideHorizontally(float pixels, Label label) {
        // Translation shifts only where the label is drawn; it keeps its slot in the arrangement,
        // and other components do not move.
        toView(label).setTranslationX(pixels);
        toView(label).requestLayout();
    }

    @SimpleFunction(description = "Move the label verically.")
    public void SlideVertically(float pixels, Label label) {
        toView(label).setTranslationY(pixels);
        toView(label).requestLayout();
    }

    @SimpleFunction(description = "Stretch the label horizontally.")
    public void StretchHorizontally(float scale, Label label) {
        // Scaling is applied around the pivot set by SetPivotX and SetPivotY, which by default is
        // the centre of the view.
        toView(label).setScaleX(scale);
        toView(label).requestLayout();
    }

    @SimpleFunction(description = "Stretch the label vertically.")
    public void StretchVertically(float scale, Label label) {
        toView(label).setScaleY(scale);
        toView(label).requestLayout();
    }

    @SimpleFunction(description = "Rotate text around the Z axis.")
    public void SetRotationZ(float angle, Label label) {
        toView(label).setRotation(angle);
        toView(label).requestLayout();
    }

    @SimpleFunction(description = "Rotate text around the X axis.")
    public void SetRotationX(float angle, Label label) {
        toView(label).setRotationX(angle);
        toView(label).requestLayout();
    }

    @SimpleFunction(description = "Rotate text around the Y axis.")
    public void SetRotationY(float angle, Label label) {
        toView(label).setRotationY(angle);
        toView(label).requestLayout();
    }

    @SimpleFunction(description = "Set pivot in X axle.")
    public void SetPivotX(float pivotPoint, Label label) {
        // The pivot is in pixels from the view's left edge and is used by later rotation and
        // stretch calls.
        toView(label).setPivotX(pivotPoint);
    }

    @SimpleFunction(description = "Set pivot in Y axle.")
    public void SetPivotY(float pivotPoint, Label label) {
        // The pivot is in pixels from the view's top edge and is used by later rotation and
        // stretch calls.
        toView(label).setPivotY(pivotPoint);
    }

    @SimpleFunction(description = "Set the label with focus.")
    public void SetFocusable(final Label label) {
        // Making the text selectable also lets the view take focus; the listener below then turns
        // each focus change into GotFocus or LostFocus and replaces any focus listener set before.
        toView(label).setTextIsSelectable(true);
        toView(label).setFocusable(true);
        toView(label).setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                    LabelPlus.this.GotFocus(label);
                else
                    LabelPlus.this.LostFocus(label);
            }
        });
    }

    @SimpleFunction(description = "Focus on the label programmatically.")
    public void RequestFocus(Label label) {
        toView(label).requestFocus();
    }

    @SimpleFunction(description = "Clear the focus on the label by software.")
    public void ClearFocus(Label label) {
        toView(label).clearFocus();
    }

    @SimpleEvent(description = "An event that occurs when an label got focus.")
    public void GotFocus(Label component) {
        EventDispatcher.dispatchEvent(this, "GotFocus", component);
    }

    @SimpleEvent(description = "An event that occurs when an label lost focus.")
    public void LostFocus(Label component) {
        EventDispatcher.dispatchEvent(this, "LostFocus", component);
    }

    @SimpleFunction(description = "Specifies which links are to be detected.")
    public void SetLinksShow(LinkType linkType, Label label) {
        if (linkType.toLink() == 0) {
            // When the requested mask is 0, an intermediate mask is applied and the text is re-set
            // before the final mask is applied below.
            toView(label).setAutoLinkMask(16);
            toView(label).setText(toView(label).getText());
        }
        // TextView applies the autoLink mask when text is set, so the text is re-set after the
        // mask changes so that links are detected again.
        toView(label).setAutoLinkMask(linkType.toLink());
        toView(label).setText(toView(label).getText());
    }

    @SimpleFunction(description = "Returns the type of detected links.")
    public int GetTypeLinksShow(Label label) {
        // Returns the raw mask integer, not a LinkType value.
        return toView(label).getAutoLinkMask();
    }

    @SimpleEvent(description = "An event that occurs when an label or text is clicked.")
    public void Click(Label component, String text) {
        EventDispatcher.dispatchEvent(this, "Click", component, text);
    }

    @SimpleEvent(description = "An event that occurs when an label is long clicked.")
    public void LongClick(Label component) {
        EventDispatcher.dispatchEvent(this, "LongClick", component);
    }

    @SimpleEvent(description = "An event that occurs when an label is pressed.")
    public void TouchDown(Label component) {
        EventDispatcher.dispatchEvent(this, "TouchDown", component);
    }

    @SimpleEvent(description = "An event that occurs when an label is relased.")
    public void TouchUp(Label component) {
        EventDispatcher.dispatchEvent(this, "TouchUp", component);
    }

    @SimpleFunction(description = "Specifies whether the label should be touchable or not.")
    public void SetTouchable(boolean touchable, final Label label) {
        if (touchable) {
            toView(label).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent me) {
                    // ACTION_CANCEL is treated like a release, so a gesture that is cancelled (for
                    // example taken over by a scrolling parent) still ends with TouchUp.
                    if (me.getAction() == MotionEvent.ACTION_DOWN)
                        TouchDown(label);
                    else if (me.getAction() == MotionEvent.ACTION_UP || me.getAction() == MotionEvent.ACTION_CANCEL)
                        TouchUp(label);
                    // Returning false leaves the event unconsumed, so click and long-click
                    // listeners still receive it.
                    return false;
                }
            });
        } else toView(label).setOnTouchListener(null);
    }

    @SimpleFunction(description = "Specifies whether the label should be clickable or not.")
    public void SetClickable(boolean clickable, boolean feedback, final Label label) {
        // Haptic feedback is switched even when clickable is false, so the flag is applied either
        // way.
        toView(label).setClickable(clickable);
        toView(label).setHapticFeedbackEnabled(feedback);
        if (clickable) {
            toView(label).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty text marks a click on the label as a whole; clicks on spans from
                    // SetClickableTextInRange pass their text instead.
                    Click(label, "");
                }
            });

            toView(label).setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    // LongClick is raised only while both selection offsets are -1, that is, when
                    // the text has no selection or cursor, so a long press used to select text
                    // does not also fire it.
                    if (toView(label).getSelectionStart() == -1 && toView(label).getSelectionEnd() == -1)
                        LongClick(label);
                    // The long press is reported as handled whether or not LongClick was raised.
                    return true;
                }
            });

        } else {
            toView(label).setOnClickListener(null);
            toView(label).setOnLongClickListener(null);
        }
    }

    @SimpleFunction(description = "Returns whether the label should be clickable or not.")
    public boolean IsClickable(Label label) {
        // Reports whether a click listener is attached, not the view's clickable flag; after
        // SetClickable(false) the listener is null and this returns false.
        return toView(label).hasOnClickListeners();
    }

    @SimpleFunction(description = "Returns the type of shortening of a long text.")
    public ShortenType GetTypeShortenText(Label label) {
        ShortenType type = null;
        TextUtils.TruncateAt shortenText = toView(label).getEllipsize();
        // Maps the view's ellipsize setting back to a ShortenType; no ellipsis means None.
        if (shortenText == null) type = ShortenType.None;
        else if (shortenText == TextUtils.TruncateAt.MARQUEE) type = ShortenType.Marquee;
        else if (shortenText == TextUtils.TruncateAt.START) type = ShortenType.Start;
        else if (shortenText == TextUtils.TruncateAt.MIDDLE) type = ShortenType.Middle;
        else if (shortenText == TextUtils.TruncateAt.END) type = ShortenType.End;
        return type;
    }


    @SimpleFunction(description = "Set clicable text in label.")
    public void SetClickableTextInRange(final String hideLink, String clickableText, int start, int length, final Label label) {
        // ClickableSpans receive taps only through LinkMovementMethod, so it is installed before
        // the span is added.
        toView(label).setMovementMethod(LinkMovementMethod.getInstance());
        Spannable spannable = (SpannableString) toView(label).getText();
        String fullText = toView(label).getText().toString();
        int spanStart, spanEnd;
        // An empty search text switches to position mode: start 3 with length 4 gives span [2, 6),
        // covering the 3rd to 6th characters. Otherwise only the first occurrence of the text is
        // used.
        if ("".equals(clickableText)) {
            spanStart = start - 1;
            spanEnd = spanStart + length;
        } else {
            spanStart = fullText.indexOf(clickableText);
            spanEnd = spanStart + clickableText.length();
        }
        // A search text that is not found gives -1 and the call does nothing.
        if (spanStart < 0) return;
        // The offsets are copied into final locals so the click handler can use them later.
        final int clickStart = spanStart;
        final int clickEnd = spanEnd;
        ClickableSpan myClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // At click time the handler reports the text currently in the captured offsets, or
                // hideLink when one was given, so the reported value can differ from the visible
                // words.
                if ("".equals(hideLink)) Click(label, toView(label).getText().toString().substring(clickStart, clickEnd));
                else Click(label, hideLink);
            }
        };
        // EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at its edges.
        spannable.setSpan(myClickableSpan, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        toView(label).setText(spannable, TextView.BufferType.SPANNABLE);
    }

    @SimpleFunction(description = "Specifies whether the text should be selectable or not.")
    public void SetSelectable(boolean selectable, Label label) {
        toView(label).setTextIsSelectable(selectable);
    }

    @SimpleFunction(description = "Returns whether the text should be selectable or not.")
    public boolean IsSelectable(Label label) {
        return toView(label).isTextSelectable();
    }

    @SimpleFunction(description = "Returns whether the label contains a highlighted text")
    public boolean IsHighlighted(Label label) {
        return toView(label).hasSelection();
    }

    @SimpleFunction(description = "Returns the initial position of the selected text.")
    public int GetSelectionStart(Label label) {
        // Converts the 0-based offset to 1-based; with no selection the view returns -1, so this
        // returns 0.
        return toView(label).getSelectionStart() + 1;
    }

    @SimpleFunction(description = "Returns the final position of the selected text.")
    public int GetSelectionEnd(Label label) {
        // The view's end offset is exclusive, so after +1 it is one past the last selected
        // character: selecting the first three characters gives start 1 and end 4.
        return toView(label).getSelectionEnd() + 1;
    }

    @SimpleFunction(description = "Return a selection color.")
    public int GetHighlightColor(Label label) {
        return toView(label).getHighlightColor();
    }

    @SimpleFunction(description = "Set a selection color.")
    public void SetHighlightColor(int color, Label label) {
        toView(label).setHighlightColor(color);
    }

    @SimpleFunction(description = "Set a links color.")
    public void SetLinksColor(int color, Label label) {
        toView(label).setLinkTextColor(color);
    }

    @SimpleFunction(description = "Return the lines maximum limit.")
    public int GetLinesMaxLimit(Label label) {
        return toView(label).getMaxLines();
    }

    @SimpleFunction(description = "Specifies the lines maximum limit.")
    public void SetLinesMaxLimit(int linesMaxLimit, Label label) {
        toView(label).setMaxLines(linesMaxLimit);
    }

    @SimpleFunction(description = "Return the lines current count.")
    public int GetLinesCount(Label label) {
        return toView(label).getLineCount();
    }

    @SimpleFunction(description = "Specifies the lines limit.")
    public void SetLinesLimit(int linesLimit, Label label) {
        // setLines fixes the height at exactly this many lines, where SetLinesMaxLimit only caps
        // it.
        toView(label).setLines(linesLimit);
    }

    @SimpleFunction(description = "Reset the lines limit.")
    public void SetLinesNoLimit(Label label) {
        // Integer.MAX_VALUE acts as no upper limit on the number of lines.
        toView(label).setMaxLines(Integer.MAX_VALUE);
    }

    @SimpleFunction(description = "Sets the color shadow under the text, moved horizontally with the value of 'dx', vertically to 'dy'.")
    public void SetShadow(float radius, float dx, float dy, int color, Label label) {
        // Radius, dx and dy are in pixels; a radius of 0 removes the shadow layer.
        toView(label).setShadowLayer(radius, dx, dy, color);
    }

    @SimpleFunction(description = "Set horizontally alignment.")
    public void SetAlignment(Alignment alignment, Label label) {
        // setGravity replaces the whole gravity, including its vertical part, with the value from
        // toGravity.
        toView(label).setGravity(alignment.toGravity());
    }

    @SimpleFunction(description = "Returns horizontally alignment.")
    public int GetAlignment(Label label) {
        // Returns the raw gravity integer, which holds both horizontal and vertical bits, not an
        // Alignment value.
        return toView(label).getGravity();
    }

    @SimpleFunction(description = "Sets the shadow under the label, creating the effect of a raised label.")
    public void SetElevation(float elevation, Label label) {
        // Elevation is in pixels; invalidate redraws the view so the shadow shows.
        toView(label).setElevation(elevation);
        toView(label).invalidate();
    }


    @SimpleFunction(description = "Sets the color and shape of the label.")
    public void SetColorAndShape(YailList bgColorList, GradientOrientation gradientOrientation, int borderWidth, int borderColor, int padding, float radius, Label label) {
        // Each list item must parse as an integer colour; a non-numeric item makes
        // Integer.parseInt throw.
        String[] colorTexts = bgColorList.toStringArray();
        int[] colors = new int[colorTexts.length];
        for (int i = 0; i < colorTexts.length; i++) {
            colors[i] = Integer.parseInt(colorTexts[i]);
        }
        // The first call for a label creates its drawable; later calls reuse and change the stored
        // one.
        if (!saveDrawable.containsKey(label)) {
            myDrawable = new GradientDrawable();
            saveDrawable.put(label, myDrawable);
        } else myDrawable = saveDrawable.get(label);
        // The drawable is attached before it is configured; because the same object stays
        // attached, the changes below show on the label.
        toView(label).setBackground(myDrawable);
        // Two or more colours make a gradient; one colour makes a solid fill; with an empty list,
        // colors[0] has no element to read and throws.
        if (colorTexts.length > 1) {
            // valueOf looks up a GradientDrawable.Orientation constant by name, so the enum's
            // underlying value must match one of those names.
            myDrawable.setOrientation(GradientDrawable.Orientation.valueOf(gradientOrientation.toUnderlyingValue()));
            myDrawable.setColors(colors);
        } else myDrawable.setColor(colors[0]);
        myDrawable.setStroke(borderWidth, borderColor);
        // The same padding in pixels is applied to all four sides.
        toView(label).setPadding(padding, padding, padding, padding);
        myDrawable.setCornerRadius(radius);
        myDrawable.setShape(GradientDrawable.RECTANGLE);
        saveDrawable.replace(label, myDrawable);
    }

    @SimpleFunction(description = "Sets the text color to a gradient of several colors. It also changes the color of the links.")
    public void SetGradientColorText(YailList colorList, Label label) {
        String[] colorTexts = colorList.toStringArray();
        int[] colors = new int[colorTexts.length];
        for (int i = 0; i < colorTexts.length; i++) {
            colors[i] = Integer.parseInt(colorTexts[i]);
        }
        // Builds a vertical gradient that starts at a tenth of the line height (integer division)
        // and ends at 1.1 line heights, then repeats; with a line height of 50, the band runs from
        // y=5 to y=55, so each line of text gets roughly one pass of the colours, evenly spaced
        // since positions are null.
        Shader textShader = new LinearGradient(0, toView(label).getLineHeight() / 10, 0, toView(label).getLineHeight() * 1.1f, colors, null, Shader.TileMode.REPEAT);
        // The shader is set on the view's paint, so it stays until another shader replaces it.
        toView(label).getPaint().setShader(textShader);
        toView(label).invalidate();
    }

    @SimpleFunction(description = "Sets a custom font for the label.")
    public void SetCustomFont(boolean set, @Asset({".ttf", ".otf"}) final String font, final Label label) {
        // The current style (bold, italic) is read first so that both the custom and the default
        // typeface are recreated with it.
        int style = toView(label).getTypeface().getStyle();
        Typeface typeface;
        // A name containing a slash, or any name while live-testing, is loaded as a file through
        // getPath; otherwise it is read from the packaged assets.
        if (isRepl || font.contains("/")) {
            File file = new File(getPath(font));
            typeface = Typeface.createFromFile(file);
        } else typeface = Typeface.createFromAsset(context.getAssets(), font);
        // The font is loaded before set is checked, so the file or asset is opened even when the
        // default typeface is restored.
        if (set) {
            toView(label).setTypeface(Typeface.create(typeface, style));
        } else toView(label).setTypeface(Typeface.create(Typeface.DEFAULT, style));
    }


    @SimpleFunction(description = "Sets a custom font in text range. The font file must be in the app assets.")
    public void SetCustomFontInRange(@Asset({".ttf", ".otf"}) final String font, String textToReplaced, int start, int length, final Label label) {
        CharSequence fullText = toView(label).getText();
        SpannableString spannable;
        // Existing spans are kept by reusing the current spannable text; plain text is wrapped in
        // a new SpannableString.
        if (toView(label).getText() instanceof Spannable)
            spannable = (SpannableString) fullText;
        else spannable = new SpannableString(fullText);
        int spanStart, spanEnd;
        if ("".equals(textToReplaced)) {
            spanStart = start - 1;
            spanEnd = spanStart + length;
        } else {
            spanStart = fullText.toString().indexOf(textToReplaced);
            spanEnd = spanStart + textToReplaced.length();
        }
        if (spanStart < 0) return;
        Typeface typeface;
        if (isRepl || font.contains("/")) {
            File file = new File(getPath(font));
            typeface = Typeface.createFromFile(file);
        } else typeface = Typeface.createFromAsset(context.getAssets(), font);
        // The typeface applies only to the chosen range, through CustomTypefaceSpan.
        spannable.setSpan(new CustomTypefaceSpan("", typeface), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        toView(label).setText(spannable, TextView.BufferType.SPANNABLE);
    }

    @SimpleFunction(description = "Set decoration text in label")
    public void SetDecorationInRange(TypeDecoration typeDecoration, Object value, String textToDecoration, int start, int length, Label label) {
        CharSequence fullText = toView(label).getText();
        SpannableString spannable;
        if (toView(label).getText() instanceof Spannable)
            spannable = (SpannableString) fullText;
        else spannable = new SpannableString(fullText);
        int spanStart, spanEnd;
        if ("".equals(textToDecoration)) {
            spanStart = start - 1;
            spanEnd = spanStart + length;
        } else {
            spanStart = fullText.toString().indexOf(textToDecoration);
            spanEnd = spanStart + textToDecoration.length();
        }
        if (spanStart < 0) return;
        // What value must hold depends on the decoration: a TextStyle for TextStyle, a number for
        // FontSize (in dp, because AbsoluteSizeSpan gets true), for TextColor and BgColor (colour
        // integers) and for StretchScale; Underline and Strikethrough ignore it.
        if (typeDecoration == TypeDecoration.TextStyle) {
            final TextStyle textStyle = (TextStyle) value;
            // Looks for StyleSpans from spanStart to the end of the text and removes the first one
            // returned, so the new style replaces one style span instead of stacking on it.
            StyleSpan[] styleSpans = spannable.getSpans(spanStart, fullText.length(), StyleSpan.class);
            if (styleSpans.length > 0) {
                spannable.removeSpan(styleSpans[0]);
                toView(label).setText(spannable, TextView.BufferType.SPANNABLE);
            }
            spannable.setSpan(new StyleSpan(textStyle.toStyle()), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (typeDecoration == TypeDecoration.Underline)
            spannable.setSpan(new UnderlineSpan(), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        else if (typeDecoration == TypeDecoration.Strikethrough)
            spannable.setSpan(new StrikethroughSpan(), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        else if (typeDecoration == TypeDecoration.FontSize)
            spannable.setSpan(new AbsoluteSizeSpan(((Number) value).intValue(), true), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        else if (typeDecoration == TypeDecoration.TextColor)
            spannable.setSpan(new ForegroundColorSpan(((Number) value).intValue()), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        else if (typeDecoration == TypeDecoration.BgColor)
            spannable.setSpan(new BackgroundColorSpan(((Number) value).intValue()), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        else if (typeDecoration == TypeDecoration.StretchScale)
            spannable.setSpan(new ScaleXSpan(((Number) value).floatValue()), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Setting the text back makes the view show the changed spans.
        toView(label).setText(spannable, TextView.BufferType.SPANNABLE);
    }


    @SimpleFunction(description = "Set style text of label")
    public void SetTextStyle(final TextStyle textStyle, final Label label) {
        // The new typeface keeps the current font family; the given style replaces the old one
        // rather than adding to it, so italic after bold gives italic only.
        int style = textStyle.toStyle();
        toView(label).setTypeface(Typeface.create(toView(label).getTypeface(), style));
    }

    @SimpleFunction(description = "Returns whether the text on the label is bold or not")
    public final boolean IsBold(Label label) {
        // Reads only the view-wide typeface; bold set on a range through SetDecorationInRange is
        // not reflected.
        return toView(label).getTypeface().isBold();
    }

    @SimpleFunction(description = "Returns whether the text on the label is italic or not")
    public final boolean IsItalic(Label label) {
        return toView(label).getTypeface().isItalic();
    }

    @SimpleFunction(description = "Set image in label")
    public void SetImageInRange(@Asset({".png", ".bmp", ".jpg", ".gif"}) String image, int height, int width, String textToReplaced, int start, int length, Label label) {
        CharSequence fullText = toView(label).getText();
        SpannableString spannable;
        if (toView(label).getText() instanceof Spannable)
            spannable = (SpannableString) fullText;
        else spannable = new SpannableString(fullText);
        int spanStart, spanEnd;
        if ("".equals(textToReplaced)) {
            spanStart = start - 1;
            spanEnd = spanStart + length;
        } else {
            spanStart = fullText.toString().indexOf(textToReplaced);
            spanEnd = spanStart + textToReplaced.length();
        }
        if (spanStart < 0) return;

        // Live-testing and slash paths read a file, other names the packaged assets; an unreadable
        // asset is swallowed as IOException and ends as null below.
        Drawable drw = null;
        if (isRepl || image.contains("/"))
            drw = Drawable.createFromPath(getPath(image));
        else {
            try {
                drw = Drawable.createFromStream(context.getAssets().open(image), null);
            } catch (IOException ignored) {
            }
        }
        // Both loaders leave drw null on failure, which is raised here as a runtime error shown to
        // the app.
        if (drw == null) {
            throw new YailRuntimeError("Cannot open the image " + image, "LabelPlus Error");
        }
        // ImageSpan draws using the drawable's bounds, so width and height in pixels must be set
        // before the span is added.
        drw.setBounds(0, 0, width, height);
        // The image is drawn in place of the characters in the range, but those characters remain
        // in the text, so offsets used by other methods do not shift.
        spannable.setSpan(new ImageSpan(drw), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        toView(label).setText(spannable, TextView.BufferType.SPANNABLE);
    }

    @SimpleFunction(description = "Set image in label")
    public void SetIcon(@Asset({".png", ".bmp", ".jpg", ".gif"}) String image, int padding, Label label) {
        CharSequence fullText = toView(label).getText();
        SpannableString spannable;
        if (toView(label).getText() instanceof Spannable)
            spannable = (SpannableString) fullText;
        else spannable = new SpannableString(fullText);

        Drawable drw = null;
        if (isRepl || image.contains("/"))
            drw = Drawable.createFromPath(getPath(image));
        else {
            try {
                drw = Drawable.createFromStream(context.getAssets().open(image), null);
            } catch (IOException ignored) {
            }
        }
        if (drw == null) {
            throw new YailRuntimeError("Cannot open the image " + image, "LabelPlus Error");
        }
        // Removes the first existing DrawableMarginSpan, so calling again replaces the icon
        // instead of adding a second margin.
        DrawableMarginSpan[] marginSpans = spannable.getSpans(0, fullText.length(), DrawableMarginSpan.class);
        if (marginSpans.length > 0) {
            spannable.removeSpan(marginSpans[0]);
            toView(label).setText(spannable, TextView.BufferType.SPANNABLE);
        }
        // The span covers the first character and draws the image in the leading margin of the
        // first paragraph, with padding pixels of gap; the text must have at least one character.
        spannable.setSpan(new DrawableMarginSpan(drw, padding), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        toView(label).setText(spannable, TextView.BufferType.SPANNABLE);
    }

    @SimpleFunction(description = "Set blur effect in label")
    public void SetBlurEffectInRange(float radius, BlurEffect blurEffect, String textToBlur, int start, int length, Label label) {
        CharSequence fullText = toView(label).getText();
        SpannableString spannable;
        if (toView(label).getText() instanceof Spannable)
            spannable = (SpannableString) fullText;
        else spannable = new SpannableString(fullText);
        MaskFilter mf = null;
        int spanStart, spanEnd;
        if ("".equals(textToBlur)) {
            spanStart = start - 1;
            spanEnd = spanStart + length;
        } else {
            spanStart = fullText.toString().indexOf(textToBlur);
            spanEnd = spanStart + textToBlur.length();
        }
        if (spanStart < 0) return;
        // Each BlurEffect value picks the matching BlurMaskFilter style with the same radius.
        if (blurEffect == BlurEffect.Normal)
            mf = new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL);
        else if (blurEffect == BlurEffect.Inner)
            mf = new BlurMaskFilter(radius, BlurMaskFilter.Blur.INNER);
        else if (blurEffect == BlurEffect.Outer)
            mf = new BlurMaskFilter(radius, BlurMaskFilter.Blur.OUTER);
        else if (blurEffect == BlurEffect.Solid)
            mf = new BlurMaskFilter(radius, BlurMaskFilter.Blur.SOLID);
        // The blur is applied through the paint's mask filter, only for the characters in the
        // range.
        spannable.setSpan(new MaskFilterSpan(mf), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        toView(label).setText(spannable, TextView.BufferType.SPANNABLE);
    }

    @SimpleFunction(description = "Set bullets in label.")
    public void SetBulletInRange(int radius, int color, int padding, String textToBullet, int start, int length, Label label) {
        CharSequence fullText = toView(label).getText();
        SpannableString spannable;
        if (toView(label).getText() instanceof Spannable)
            spannable = (SpannableString) fullText;
        else spannable = new SpannableString(fullText);
        // The bounds start at 0, so a search text that is not found leaves both at 0 and the check
        // below skips the call.
        int spanStart = 0, spanEnd = 0;
        if ("".equals(textToBullet)) {
            spanStart = start - 1;
            spanEnd = spanStart + length;
        } else {
            if (fullText.toString().contains(textToBullet)) {
                spanStart = fullText.toString().indexOf(textToBullet);
                spanEnd = spanStart + textToBullet.length();
            }
        }

        // Unlike the other range methods, an empty range (length 0 or less) is also skipped here.
        if (spanStart >= 0 && spanEnd > spanStart) {
            // BulletSpan is a paragraph span: the bullet is drawn in the margin of the paragraph
            // that holds the range, with padding as the gap and radius as the dot size.
            spannable.setSpan(new BulletSpan(padding, color, radius), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            toView(label).setText(spannable, TextView.BufferType.SPANNABLE);
        }
    }

    @SimpleFunction(description = "Set quote effect in label")
    public void SetQuote(int color, int width, int padding, Label label) {
        CharSequence fullText = toView(label).getText();
        SpannableString spannable;
        if (toView(label).getText() instanceof Spannable)
            spannable = (SpannableString) fullText;
        else
            spannable = new SpannableString(fullText);
        // Before API 28 (P) QuoteSpan takes only a colour, so width and padding are applied only
        // on P and later.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P)
            spannable.setSpan(new QuoteSpan(color), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        else spannable.setSpan(new QuoteSpan(color, width, padding), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The span covers the first character, so the quote stripe marks the first paragraph; the
        // text must have at least one character.
        toView(label).setText(spannable, TextView.BufferType.SPANNABLE);
    }

    @SimpleFunction(description = "Get line with text offset")
    public int GetLineForOffset(int offset, Label label) {
        return toView(label).getLayout().getLineForOffset(offset - 1) + 1;
    }

    @SimpleFunction(description = "Get the text offset for the first character on the line.")
    public int GetStartOffsetForLine(int line, Label label) {
        return toView(label).getLayout().getLineStart(line - 1) + 1;
    }

    @SimpleFunction(description = "Get the text offset for the last character on the line.")
    public int GetEndOffsetForLine(int line, Label label) {
        // getLineEnd is an exclusive 0-based offset, which equals the 1-based position of the
        // line's last character; for a first line "Hello\n" it returns 6, the newline.
        return toView(label).getLayout().getLineEnd(line - 1);
    }

    @SimpleFunction(description = "Returns the height of all text on the label, in PX.")
    public int GetHeightText(Label label) {
        // The height of the laid-out text, which can exceed the label's own height when the text
        // scrolls.
        return toView(label).getLayout().getHeight();
    }

    @SimpleFunction(description = "Returns the height of the label, in PX.")
    public int GetHeightLabel(Label label) {
        return toView(label).getHeight();
    }

    @SimpleFunction(description = "Returns the width of the label, in PX.")
    public int GetWidthLabel(Label label) {
        return toView(label).getWidth();
    }

    @SimpleFunction(description = "Activate scroll detection, values will be returned in the Scrolled event.")
    public void SetScrollDetection(final Label label) {
        // View.OnScrollChangeListener needs API 23; this listener replaces any one set before on
        // the view.
        toView(label).setOnScrollChangeListener(new View.OnScrollChangeListener() {
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Turns the vertical scroll offset into the line at the top of the visible area,
                // reported 1-based together with the offset in pixels.
                int line = toView(label).getLayout().getLineForVertical(scrollY);
                Scrolled(label, line + 1, scrollY);
            }
        });
    }

    @SimpleFunction(description = "Set a scrollable label.")
    public void SetScrollable(Label label) {
        // ScrollingMovementMethod lets the user drag text that is taller than the label; it
        // replaces LinkMovementMethod, so spans from SetClickableTextInRange stop receiving taps
        // until that method runs again.
        toView(label).setMovementMethod(new ScrollingMovementMethod());
    }

    @SimpleFunction(description = "Scroll the text to the height specified in PX.")
    public void ScrollToHeight(final int height, final Label label) {
        toView(label).setMovementMethod(new ScrollingMovementMethod());
        // Scrolling is posted to run on a later pass of the UI thread, after the movement method
        // change above.
        toView(label).post(new Runnable() {
            @Override
            public void run() {
                toView(label).scrollTo(0, height);
            }
        });
    }

    @SimpleFunction(description = "Returns the height of the beginning of a specific label line, in PX.")
    public int GetStartHeightForLine(int line, Label label) {
        return toView(label).getLayout().getLineTop(line - 1);
    }

    @SimpleFunction(description = "Returns the width of a specific line in a label, in PX.")
    public int GetWidthLine(int line, Label label) {
        // The layout gives a float width, rounded to whole pixels.
        return Math.round(toView(label).getLayout().getLineWidth(line - 1));
    }

    @SimpleFunction(description = "Scroll the text to the specified line.")
    public void ScrollToLine(final int line, final Label label) {
        toView(label).setMovementMethod(new ScrollingMovementMethod());
        toView(label).post(new Runnable() {
            @Override
            public void run() {
                // The line number is converted to 0-based, and its top is read when the posted
                // task runs rather than when ScrollToLine is called.
                int y = toView(label).getLayout().getLineTop(line - 1);
                toView(label).scrollTo(0, y);
            }
        });
    }

    @SimpleEvent(description = "The event that occurs when text is moved to the selected line.")
    public void Scrolled(Label component, int line, int height) {
        EventDispatcher.dispatchEvent(this, "Scrolled", component, line, height);
    }

    @SimpleFunction(description = "Gets a list of the offsets of the text occurrence in the label.")
    public YailList GetOffsetsList(String text, Label label) {
        ArrayList<Integer> offsets = new ArrayList<>();
        int position = -1;
        String txt = toView(label).getText().toString();
        // An empty label, an empty search text or no occurrence gives an empty list.
        if (!txt.isEmpty() && !text.isEmpty() && txt.contains(text)) {
            // Each search resumes one character after the last match, so overlapping matches
            // count: "aa" in "aaa" gives 1 and 2 (1-based).
            while ((position = txt.indexOf(text, position + 1)) >= 0) {
                offsets.add(position + 1);
            }
        }
        return YailList.makeList(offsets);
    }

    @SimpleFunction(description = "Returns whether the text is justified by stretching a space.")
    public void SetJustify(final boolean justify, final Label label) {
        final String textString = toView(label).getText().toString();
        // The first space in the text is used to measure the natural width of one space.
        int index = textString.indexOf(" ");
        // The space width is the difference between the horizontal positions at the first space
        // and at the character after it.
        final float spaceWidth = toView(label).getLayout().getPrimaryHorizontal(index + 1) - toView(label).getLayout().getPrimaryHorizontal(index);
        SpannableString spannable;
        if (toView(label).getText() instanceof Spannable)
            spannable = (SpannableString) toView(label).getText();
        else spannable = new SpannableString(toView(label).getText());
        // A final alias so the posted task can add or remove spans on the same spannable.
        final SpannableString builder = spannable;
        toView(label).post(new Runnable() {
            @Override
            public void run() {
                if (justify) {
                    // Justifying is done once per label; further true calls do nothing until a
                    // false call clears the marker.
                    if (!saveJustify.containsKey(label)) {
                        TextPaint textPaint = toView(label).getPaint();
                        float eachSpaceWidth, scale, removeSpaceWidth, spaceCount;
                        int j;
                        int lineCount = toView(label).getLineCount();
                        int textViewWidth = toView(label).getWidth();
                        for (int i = 0; i < lineCount; i++) {
                            int lineStart = toView(label).getLayout().getLineStart(i);
                            int lineEnd = toView(label).getLayout().getLineEnd(i);
                            String lineString = textString.substring(lineStart, lineEnd);
                            String trimSpaceText = lineString.trim();
                            // The line without its spaces, used to measure the width that only the
                            // other characters take.
                            String removeSpaceText = lineString.replaceAll(" ", "");
                            removeSpaceWidth = textPaint.measureText(removeSpaceText) + spaceWidth;
                            // The number of spaces left after trimming the line's ends, used as
                            // the count of gaps to stretch.
                            spaceCount = trimSpaceText.length() - removeSpaceText.length();
                            // The spare width is shared evenly among the gaps: a 300px label,
                            // 240px of characters, a 10px space and 3 gaps give removeSpaceWidth
                            // 250, 50 / 3 ≈ 16.7px per space and a scale near 1.67.
                            eachSpaceWidth = (textViewWidth - removeSpaceWidth) / spaceCount;
                            scale = eachSpaceWidth / spaceWidth;
                            // The last line keeps its natural spacing
                            if (i == lineCount - 1) break;
                            // Lines containing a newline end a paragraph and keep their natural
                            // spacing; on other lines each space gets its own ScaleXSpan with the
                            // line's scale.
                            if (!lineString.contains("\n"))
                                for (j = lineStart; j < lineEnd; j++) {
                                    final char c = textString.charAt(j);
                                    if (c == ' ')
                                        builder.setSpan(new ScaleXSpan(scale), j, j + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                        }
                        // The marker is stored before the text is set so that IsJustify reports
                        // true at once.
                        saveJustify.put(label, true);
                        toView(label).setText(builder);
                    }
                } else {
                    if (saveJustify.containsKey(label)) {
                        // Removes every ScaleXSpan over the text, including any added by
                        // SetDecorationInRange with StretchScale.
                        ScaleXSpan[] arrayScaleXSpan = builder.getSpans(0, textString.length(), ScaleXSpan.class);
                        if (arrayScaleXSpan.length > 0) {
                            for (int j = 0; j < arrayScaleXSpan.length; j++) {
                                builder.removeSpan(arrayScaleXSpan[j]);
                            }
                            // The marker is cleared only when some ScaleXSpan was found and
                            // removed.
                            saveJustify.remove(label);
                            toView(label).setText(builder);
                        }
                    }
                }
            }
        });
    }

    @SimpleFunction(description = "Justification by stretching word spacing.")
    public boolean IsJustify(Label label) {
        // Reflects only the marker kept by SetJustify, not the spans actually on the text.
        if (saveJustify.containsKey(label))
            return true;
        else return false;
    }

    @SimpleFunction(description = "Set the line spacing.")
    public void SetLineSpacing(float scale, Label label) {
        // The scale multiplies the line height with nothing added, so 1.5 gives 150% spacing.
        toView(label).setLineSpacing(0f, scale);
    }

    // Resolves an asset name to the companion app's asset folder when not given a full path
    private String getPath(String name) {
        String path;
        // A name with a slash is taken as a full path unchanged; otherwise the folder depends on
        // which companion IsAppInventor detects.
        if (name.contains("/")) path = name;
        else if (IsAppInventor()) {
            // API levels above 28 use the companion's files/assets folder; 28 and below use a
            // folder one level deeper.
            if (Build.VERSION.SDK_INT > 28)
                path = "/storage/emulated/0/Android/data/edu.mit.appinventor.aicompanion3/files/assets/" + name;
            else
                path = "/storage/emulated/0/Android/data/edu.mit.appinventor.aicompanion3/files/AppInventor/assets/" + name;
        } else path = "/storage/emulated/0/Android/data/io.makeroid.companion/files/Kodular/assets/" + name;
        return path;
    }

    public boolean IsAppInventor() {
        boolean isAppInventor;
        try {
            // Detection depends only on whether this runtime class can be loaded: if it loads the
            // result is false, and ClassNotFoundException makes it true.
            Class.forName("com.google.appinventor.components.runtime.MakeroidNotification");
            isAppInventor = false;
        } catch (ClassNotFoundException e) {
            isAppInventor = true;
        }
        return isAppInventor;
    }

    private TextView toView(Label label) {
        // Every method goes through this cast, so each call reads the label's current view.
        return (TextView) label.getView();
    }

}
