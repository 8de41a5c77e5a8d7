/*
 * Wraps the Linkify mask values for all links, phone numbers, web URLs, email addresses or none,
 * and maps a mask back to its constant.
 */
package com.ixvedor.LabelPlus;

import android.text.util.Linkify;

import com.google.appinventor.components.common.OptionList;

import java.util.HashMap;
import java.util.Map;

public enum LinkType implements OptionList<Integer>
{

    All(Linkify.ALL),
    PhoneNumbers(Linkify.PHONE_NUMBERS),
    WebUrls(Linkify.WEB_URLS),
    EmailAddresses(Linkify.EMAIL_ADDRESSES),
    /**
     * Zero carries no Linkify flag bits; fromUnderlyingValue(0) returns this constant.
     */
    TypeNone(0);

    @Override
    public Integer toUnderlyingValue() {
        return this.linkType;
    }

    private static final Map<Integer, LinkType> lookup;

    /**
     * Only exact masks match, so a combined mask such as phone numbers plus web URLs returns null.
     */
    public static LinkType fromUnderlyingValue(final Integer link) {
        return LinkType.lookup.get(link);
    }

    static {
        lookup = new HashMap<Integer, LinkType>();
        for (final LinkType link : values()) {
            LinkType.lookup.put(link.toUnderlyingValue(), link);
        }
    }

    private int linkType;

    public int toLink() {
        return val;
    }


    private final int val;

    private LinkType(final int val) {
        this.val = val;
        this.linkType = val;
    }
}
