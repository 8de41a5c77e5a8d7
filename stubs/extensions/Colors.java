// Stand-in for the Colors extension that the screen's blocks use: colour values from hex texts.
package extensions;

import android.graphics.Color;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;

public class Colors extends AndroidNonvisibleComponent {
    public Colors(ComponentContainer container) {
        super(container.$form());
    }

    /** "#rrggbb" (or "#aarrggbb") as an opaque colour int. */
    public int HexToColor(String hex) {
        return Color.parseColor(hex);
    }
}
