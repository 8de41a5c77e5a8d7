/*
 * Names seven kinds of text decoration, from style, underline and strikethrough to size, colours
 * and stretch scale. Each is keyed by an upper-case string code that fromUnderlyingValue maps back
 * to its constant.
 */
package com.ixvedor.LabelPlus;

import com.google.appinventor.components.common.OptionList;

import java.util.HashMap;
import java.util.Map;

public enum TypeDecoration implements OptionList<String>
{
	/**
	 * This constant has the same simple name as the TextStyle enum in this package. Inside this
	 * enum, an expression using that bare name resolves to the constant, because a variable
	 * obscures a type of the same name.
	 */
	TextStyle("TEXT_STYLE"),
	Underline("UNDERLINE"),
	Strikethrough("STRIKETHROUGH"),
	FontSize("FONT_SIZE"),
	TextColor("TEXT_COLOR"),
	BgColor("BG_COLOR"),
	StretchScale("STRETCH_SCALE");
    
    @Override
    public String toUnderlyingValue() {
        return this.decoration;
    }
    
    private static final Map<String, TypeDecoration> lookup;
    
    public static TypeDecoration fromUnderlyingValue(final String decoration) {
        return TypeDecoration.lookup.get(decoration);
    }
    
    static {
        lookup = new HashMap<String, TypeDecoration>();
        for (final TypeDecoration decoration : values()) {
            TypeDecoration.lookup.put(decoration.toUnderlyingValue(), decoration);
        }
    }
    
    private String decoration;
    
    private TypeDecoration(final String decoration) {
        this.decoration = decoration;
    }
}
