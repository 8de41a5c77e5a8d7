// Stand-in for App Inventor's EventDispatcher: hands a component's event to its form.
package com.google.appinventor.components.runtime;

public final class EventDispatcher {
    private EventDispatcher() {
    }

    /**
     * Delivers the event to the handler that the component's form registered under
     * "ComponentName$EventName". Returns false when the component has no name on the form or no
     * handler is registered.
     */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        Form form = component.getDispatchDelegate();
        String componentName = form.componentName(component);
        return componentName != null && form.dispatchEvent(component, componentName, eventName, args);
    }
}
