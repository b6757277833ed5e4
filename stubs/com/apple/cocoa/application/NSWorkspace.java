// Stands in for Cocoa's NSWorkspace: openURL prints the URL.
package com.apple.cocoa.application;

public class NSWorkspace {
    private static final NSWorkspace shared = new NSWorkspace();

    public static NSWorkspace sharedWorkspace() { return shared; }

    public void openURL(java.net.URL url) { System.out.println("open " + url); }
}
