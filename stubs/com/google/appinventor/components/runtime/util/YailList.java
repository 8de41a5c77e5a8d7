// Stand-in for App Inventor's YailList: the list type that blocks hand to components.
package com.google.appinventor.components.runtime.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Keeps a copied ArrayList, unlike App Inventor's YailList, which is a Kawa Pair list led by a
 * header symbol.
 */
public class YailList {
    private final List<Object> items;

    private YailList(Collection<?> items) {
        this.items = new ArrayList<>(items);
    }

    public static YailList makeList(Collection<?> items) {
        return new YailList(items);
    }

    public static YailList makeList(Object[] items) {
        return new YailList(Arrays.asList(items));
    }

    public int size() {
        return items.size();
    }

    /** The item at the 0-based index. */
    public Object getObject(int index) {
        return items.get(index);
    }

    public boolean contains(Object item) {
        return items.contains(item);
    }

    public Object[] toArray() {
        return items.toArray();
    }

    public String[] toStringArray() {
        String[] strings = new String[items.size()];
        for (int i = 0; i < strings.length; i++) {
            strings[i] = String.valueOf(items.get(i));
        }
        return strings;
    }

    @Override
    public String toString() {
        return items.toString();
    }
}
