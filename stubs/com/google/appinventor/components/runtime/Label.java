// Stand-in for App Inventor's Label: a TextView with the label's designer properties.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class Label extends AndroidViewComponent {
    private final TextView view;
    private String text = "";
    private boolean htmlFormat;
    private int textAlignment;

    public Label(ComponentContainer container) {
        super(container);
        view = new TextView(container.$context());
        view.setTextSize(14f);
        container.$add(this);
    }

    @Override
    public View getView() {
        return view;
    }

    /** The text as it was set, tags included. */
    public String Text() {
        return text;
    }

    public void Text(String text) {
        this.text = text;
        view.setText(htmlFormat ? Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY) : text);
    }

    public boolean HTMLFormat() {
        return htmlFormat;
    }

    /** When true, the text's HTML tags are shown as formatting. */
    public void HTMLFormat(boolean htmlFormat) {
        this.htmlFormat = htmlFormat;
        Text(text);
    }

    public float FontSize() {
        return view.getTextSize() / view.getResources().getDisplayMetrics().scaledDensity;
    }

    public void FontSize(float size) {
        view.setTextSize(size);
    }

    public boolean FontBold() {
        return view.getTypeface() != null && (view.getTypeface().getStyle() & Typeface.BOLD) != 0;
    }

    public void FontBold(boolean bold) {
        view.setTypeface(Typeface.create(view.getTypeface(), bold ? Typeface.BOLD : Typeface.NORMAL));
    }

    /** The font file, read from the app's assets. */
    public void FontTypeface(String asset) {
        int style = view.getTypeface() == null ? Typeface.NORMAL : view.getTypeface().getStyle();
        // Every value is read as an asset font file in this stub, while App Inventor also takes 0
        // to 3 for its built-in default, sans serif, serif and monospace faces.
        view.setTypeface(Typeface.create(Typeface.createFromAsset(view.getContext().getAssets(), asset), style));
    }

    public int TextAlignment() {
        return textAlignment;
    }

    /** 0 left, 1 centre, 2 right. */
    public void TextAlignment(int alignment) {
        textAlignment = alignment;
        int[] sides = {Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT};
        view.setGravity(sides[alignment] | Gravity.TOP);
    }

    public int TextColor() {
        return view.getCurrentTextColor();
    }

    public void TextColor(int color) {
        view.setTextColor(color);
    }
}
