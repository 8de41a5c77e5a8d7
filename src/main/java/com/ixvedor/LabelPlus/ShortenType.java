/*
 * Lists five text shortening modes, marquee, start, middle, end and none. Each has an upper-case
 * string code as its underlying value, and a lookup map turns a code back into its constant.
 */
package com.ixvedor.LabelPlus;

import com.google.appinventor.components.common.OptionList;

import java.util.HashMap;
import java.util.Map;

public enum ShortenType implements OptionList<String> {
    Marquee("MARQUEE"),
    Start("START"),
    Middle("MIDDLE"),
    End("END"),
    None("NONE");


    @Override
    public String toUnderlyingValue() {
        return this.shortenType;
    }

    private static final Map<String, ShortenType> lookup;

    /**
     * Returns null for any code not in the list, including lower-case forms such as "end".
     */
    public static ShortenType fromUnderlyingValue(final String type) {
        return ShortenType.lookup.get(type);
    }

    static {
        lookup = new HashMap<String, ShortenType>();
        for (final ShortenType shortenType : values()) {
            ShortenType.lookup.put(shortenType.toUnderlyingValue(), shortenType);
        }
    }

    private String shortenType;

    private ShortenType(final String shortenType) {
        this.shortenType = shortenType;
    }
}
