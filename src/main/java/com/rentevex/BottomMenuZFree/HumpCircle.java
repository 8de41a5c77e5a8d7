/*
 * A custom view that builds a full-size rectangle path on each draw, cuts a circle out of it and
 * fills what remains with one anti-aliased paint. The circle's position and size are fixed when
 * the view is made.
 */
package com.rentevex.BottomMenuZFree;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

/**
 * Paints the bar in its colour, leaving out a round hump around the point (centerX, centerY)
 * where the CircleCurveSlide bubble sits.
 */
public class HumpCircle extends View {
    private final int radius;
    private final int centerX;
    private final int centerY;
    private final Paint paint;

    public HumpCircle(Context context, int radius, int centerX, int centerY, int color) {
        super(context);
        this.radius = radius;
        this.centerX = centerX;
        this.centerY = centerY;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path bar = new Path();
        bar.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        Path hump = new Path();
        hump.addCircle(centerX, centerY, radius, Path.Direction.CW);
        // Coordinates are in the view's own pixels, so a centerY of 0 puts the circle's centre on
        // the top edge and cuts a half-disc notch out of the bar.
        bar.op(hump, Path.Op.DIFFERENCE);
        canvas.drawPath(bar, paint);
    }
}
