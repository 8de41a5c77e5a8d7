// Stand-in for App Inventor's Component: anything that lives on a form and can raise events there.
package com.google.appinventor.components.runtime;

public interface Component {
    /** The form whose event handlers receive this component's events. */
    Form getDispatchDelegate();
}
