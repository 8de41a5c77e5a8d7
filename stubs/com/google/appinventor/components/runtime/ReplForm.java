// Stand-in for App Inventor's ReplForm: the form the live-testing companion runs blocks in.
package com.google.appinventor.components.runtime;

public class ReplForm extends Form {
    @Override
    public boolean isRepl() {
        return true;
    }
}
