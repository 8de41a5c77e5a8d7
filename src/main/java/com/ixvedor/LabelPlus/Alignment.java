/*
 * Maps three horizontal text alignments to Android Gravity masks, each pinned to the top. A map
 * built once when the enum loads turns a stored mask back into its constant.
 */
package com.ixvedor.LabelPlus;

import android.view.Gravity;

import com.google.appinventor.components.common.OptionList;

import java.util.HashMap;
import java.util.Map;

public enum Alignment implements OptionList<Integer>
{
    Left(Gravity.TOP | Gravity.LEFT),
    Center(Gravity.TOP | Gravity.CENTER_HORIZONTAL),
    Right(Gravity.TOP | Gravity.RIGHT);
    
    public int toGravity() {
		return this.val;
	}
    
    @Override
    public Integer toUnderlyingValue() {
        return this.alignment;
    }
    
    private static final Map<Integer, Alignment> lookup;
    
    /**
     * Returns null for any integer that is not one of the three masks, including a mask without
     * the TOP bit.
     */
    public static Alignment fromUnderlyingValue(final Integer ali) {
        return Alignment.lookup.get(ali);
    }
    
    static {
        lookup = new HashMap<Integer, Alignment>();
        for (final Alignment ali : values()) {
            Alignment.lookup.put(ali.toUnderlyingValue(), ali);
        }
    }
    
    private int alignment;
    
    /**
     * Holds the Gravity bit mask that toGravity() returns.
     */
    private final int val;
    
    private Alignment(final int val) {
        this.val = val;
        this.alignment = val;
    }
}
