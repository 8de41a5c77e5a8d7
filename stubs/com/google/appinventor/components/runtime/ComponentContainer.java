// Stand-in for App Inventor's ComponentContainer: a form or arrangement that visible components join.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public interface ComponentContainer {
    Activity $context();

    Form $form();

    /** Puts the component's view into this container. */
    void $add(AndroidViewComponent component);
}
