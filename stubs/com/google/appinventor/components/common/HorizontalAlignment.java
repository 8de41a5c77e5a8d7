// Stand-in for App Inventor's HorizontalAlignment option list, with the values the designer stores.
package com.google.appinventor.components.common;

public enum HorizontalAlignment implements OptionList<Integer> {
    Left(1),
    Right(2),
    Center(3);

    private final int value;

    HorizontalAlignment(int value) {
        this.value = value;
    }

    @Override
    public Integer toUnderlyingValue() {
        return value;
    }
}
