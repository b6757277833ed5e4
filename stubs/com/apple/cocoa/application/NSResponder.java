// Stands in for Cocoa's NSResponder: takes the focus.
package com.apple.cocoa.application;

public class NSResponder {
    public boolean becomeFirstResponder() { return true; }
}
