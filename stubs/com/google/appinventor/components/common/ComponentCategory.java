// Stand-in for App Inventor's ComponentCategory: the palette group a component is listed under.
package com.google.appinventor.components.common;

public enum ComponentCategory {
    /**
     * The only constant here; App Inventor's enum lists every palette group.
     */
    EXTENSION
}
