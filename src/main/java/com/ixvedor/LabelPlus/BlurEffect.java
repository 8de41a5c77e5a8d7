/*
 * Names four blur styles with upper-case string codes. A code is turned back into its constant
 * through a map filled once at class load.
 */
package com.ixvedor.LabelPlus;

import com.google.appinventor.components.common.OptionList;

import java.util.HashMap;
import java.util.Map;

public enum BlurEffect implements OptionList<String>
{
    Normal("NORMAL"),
    Inner("INNER"),
    Outer("OUTER"),
    Solid("SOLID");
    
    @Override
    public String toUnderlyingValue() {
        return this.blur;
    }
    
    private static final Map<String, BlurEffect> lookup;
    
    public static BlurEffect fromUnderlyingValue(final String blur) {
        return BlurEffect.lookup.get(blur);
    }
    
    static {
        // Keys are the exact code strings, so lookup is case-sensitive and "normal" gives null.
        lookup = new HashMap<String, BlurEffect>();
        for (final BlurEffect blur : values()) {
            BlurEffect.lookup.put(blur.toUnderlyingValue(), blur);
        }
    }
    
    private String blur;
    
    private BlurEffect(final String blur) {
        this.blur = blur;
    }
}
