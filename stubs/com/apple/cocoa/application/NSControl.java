// Stands in for Cocoa's NSControl: a number, an action, a label to click.
package com.apple.cocoa.application;

import com.apple.cocoa.foundation.NSSelector;

public class NSControl extends NSResponder {
    static final java.util.List<NSControl> all = new java.util.ArrayList<>();
    private float value;
    private boolean enabled = true;
    private int tag;
    private Object target;
    private NSSelector action;

    public NSControl() { all.add(this); }

    public float floatValue() { return value; }

    public void setFloatValue(float value) { this.value = value; }

    public int intValue() { return (int) value; }

    public void setIntValue(int value) { this.value = value; }

    public void setStringValue(String text) {
        value = text.trim().matches("[-+]?\\d*\\.?\\d+") ? Float.parseFloat(text) : 0;
    }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public int tag() { return tag; }

    public void setTag(int tag) { this.tag = tag; }

    public Object target() { return target; }

    public void setTarget(Object target) { this.target = target; }

    public NSSelector action() { return action; }

    public void setAction(NSSelector action) { this.action = action; }

    public void sendActionToTarget(NSSelector action, Object target) {
        action.invoke(target, new Object[]{this});
    }

    /**
     * Ignores the event and sends the action at once when enabled, whereas Cocoa's mouseDown
     * tracks the mouse before sending.
     */
    public void mouseDown(NSEvent event) {
        if (enabled) sendActionToTarget(action, target);
    }

    String label() { return ""; }
}
