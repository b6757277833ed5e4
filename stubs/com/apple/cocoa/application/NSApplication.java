// Stands in for Cocoa's NSApplication: each input line clicks or types.
package com.apple.cocoa.application;

import com.apple.cocoa.foundation.NSRunLoop;

public class NSApplication {
    private static final NSApplication shared = new NSApplication();

    public static NSApplication sharedApplication() { return shared; }

    /**
     * Prints "(alert)" rather than sounding the system alert as Cocoa does.
     */
    public static void beep() { System.out.println("(alert)"); }

    public void run() {
        java.util.Scanner input = new java.util.Scanner(System.in);
        while (input.hasNextLine()) {
            String line = input.nextLine();
            synchronized (NSRunLoop.currentRunLoop()) {
                NSControl clicked = null, field = null;
                for (NSControl control : NSControl.all) {
                    if (!line.isEmpty() && line.equals(control.label())) clicked = control;
                    if (control instanceof NSTextField) field = control;
                }
                if (clicked == null) field.setStringValue(line);
                (clicked == null ? field : clicked).mouseDown(null);
            }
        }
    }
}
