// Stands in for Cocoa's NSRunLoop: a daemon timer thread; its lock orders ticks and clicks.
package com.apple.cocoa.foundation;

public class NSRunLoop {
    private static final NSRunLoop current = new NSRunLoop();
    private final java.util.Timer thread = new java.util.Timer(true);

    public static NSRunLoop currentRunLoop() { return current; }

    public void addTimerForMode(NSTimer timer, String mode) {
        thread.scheduleAtFixedRate(timer, timer.millis, timer.millis);
    }
}
