/*
 * Gives four gradient directions, each tagged with a short string code such as "TL_BR", and
 * converts a code back to its constant through a map keyed on those codes.
 */
package com.ixvedor.LabelPlus;

import com.google.appinventor.components.common.OptionList;

import java.util.HashMap;
import java.util.Map;

public enum GradientOrientation implements OptionList<String>
{
    LeftToRight("LEFT_RIGHT"),
    TopToBottom("TOP_BOTTOM"),
    TopLeftToBottomRight("TL_BR"),
    TopRightToBottomLeft("TR_BL");
    
    @Override
    public String toUnderlyingValue() {
        return this.orientation;
    }
    
    private static final Map<String, GradientOrientation> lookup;
    
    public static GradientOrientation fromUnderlyingValue(final String orientation) {
        return GradientOrientation.lookup.get(orientation);
    }
    
    static {
        // Filled in a static block after all constants exist, because an enum constructor may not
        // touch this non-constant static map.
        lookup = new HashMap<String, GradientOrientation>();
        for (final GradientOrientation orientation : values()) {
            GradientOrientation.lookup.put(orientation.toUnderlyingValue(), orientation);
        }
    }
    
    private String orientation;
    
    private GradientOrientation(final String orientation) {
        this.orientation = orientation;
    }
}
