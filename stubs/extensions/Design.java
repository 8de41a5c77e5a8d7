// Stand-in for the Design extension that the screen's blocks use: gradient backgrounds, rounded
// corners, shapes, margins, padding and elevation of a component's view. All background changes of
// a view go to the one GradientDrawable that is its background.
package extensions;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.YailList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Design extends AndroidNonvisibleComponent {
    private static final String ERROR = "Design";
    /** The orientations of the angles 0, 45, ... 315, as a GradientDrawable reads its angle. */
    private static final GradientDrawable.Orientation[] ORIENTATIONS = {
            GradientDrawable.Orientation.LEFT_RIGHT, GradientDrawable.Orientation.BL_TR,
            GradientDrawable.Orientation.BOTTOM_TOP, GradientDrawable.Orientation.BR_TL,
            GradientDrawable.Orientation.RIGHT_LEFT, GradientDrawable.Orientation.TR_BL,
            GradientDrawable.Orientation.TOP_BOTTOM, GradientDrawable.Orientation.TL_BR};

    public Design(ComponentContainer container) {
        super(container.$form());
    }

    /** The shape value for Shape that makes the background an oval. */
    public int Oval() {
        return GradientDrawable.OVAL;
    }

    /** Fills the background with the colours (a list of colour ints) along the angle, a multiple of 45. */
    public void Gradient(Object component, Object colours, int angle) {
        List<Integer> list = new ArrayList<>();
        Iterable<?> items = colours instanceof YailList ? Arrays.asList(((YailList) colours).toArray())
                : colours instanceof Iterable ? (Iterable<?>) colours : null;
        if (items == null) {
            throw new YailRuntimeError("Gradient needs a list of colours, not " + colours, ERROR);
        }
        for (Object item : items) {
            list.add(((Number) item).intValue());
        }
        if (angle % 45 != 0) {
            throw new YailRuntimeError("The gradient's angle must be a multiple of 45, not " + angle, ERROR);
        }
        GradientDrawable background = background(component);
        background.setOrientation(ORIENTATIONS[Math.floorMod(angle, 360) / 45]);
        if (list.size() == 1) {
            background.setColor(list.get(0));
        } else {
            background.setColors(list.stream().mapToInt(Integer::intValue).toArray());
        }
    }

    /** Radii in dp: one number for all corners, or top-left,top-right,bottom-right,bottom-left. */
    public void CornerRadius(Object component, Object radii) {
        float[] corners = pixels(component, radii);
        background(component).setCornerRadii(new float[] {corners[0], corners[0], corners[1], corners[1],
                corners[2], corners[2], corners[3], corners[3]});
    }

    /** The shape of the background, for example Oval. */
    public void Shape(Object component, int shape) {
        background(component).setShape(shape);
    }

    /** Margins in dp: one number for all sides, or left,top,right,bottom. */
    public void Margins(Object component, Object sides) {
        float[] margins = pixels(component, sides);
        View view = view(component);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginParams = params instanceof ViewGroup.MarginLayoutParams
                ? (ViewGroup.MarginLayoutParams) params
                : params != null ? new ViewGroup.MarginLayoutParams(params)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        marginParams.setMargins(Math.round(margins[0]), Math.round(margins[1]), Math.round(margins[2]),
                Math.round(margins[3]));
        view.setLayoutParams(marginParams);
    }

    /** Padding in dp: one number for all sides, or left,top,right,bottom. */
    public void Padding(Object component, Object sides) {
        float[] padding = pixels(component, sides);
        view(component).setPadding(Math.round(padding[0]), Math.round(padding[1]), Math.round(padding[2]),
                Math.round(padding[3]));
    }

    /** The shadow's height in dp. */
    public void Elevation(Object component, float dp) {
        View view = view(component);
        view.setElevation(dp * view.getResources().getDisplayMetrics().density);
    }

    private static View view(Object component) {
        if (!(component instanceof AndroidViewComponent)) {
            throw new YailRuntimeError("Not a visible component: " + component, ERROR);
        }
        return ((AndroidViewComponent) component).getView();
    }

    /** The view's background, made a GradientDrawable the first time. */
    private static GradientDrawable background(Object component) {
        View view = view(component);
        Drawable drawable = view.getBackground();
        if (drawable instanceof GradientDrawable) {
            return (GradientDrawable) drawable;
        }
        GradientDrawable background = new GradientDrawable();
        view.setBackground(background);
        return background;
    }

    /** One number, or four comma-separated numbers, in dp, as four lengths in pixels. */
    private static float[] pixels(Object component, Object text) {
        String[] parts = String.valueOf(text).split(",");
        if (parts.length != 1 && parts.length != 4) {
            throw new YailRuntimeError("Expected one number or four comma-separated numbers, not '" + text + "'", ERROR);
        }
        float density = view(component).getResources().getDisplayMetrics().density;
        float[] lengths = new float[4];
        try {
            for (int i = 0; i < 4; i++) {
                lengths[i] = Float.parseFloat(parts[parts.length == 1 ? 0 : i].trim()) * density;
            }
        } catch (NumberFormatException e) {
            throw new YailRuntimeError("Not a number in '" + text + "'", ERROR);
        }
        return lengths;
    }
}
