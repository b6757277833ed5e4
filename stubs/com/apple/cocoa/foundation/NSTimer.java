// Stands in for Cocoa's NSTimer: fires a selector on the run loop.
package com.apple.cocoa.foundation;

public class NSTimer extends java.util.TimerTask {
    final long millis;
    private final Object target;
    private final NSSelector selector;
    private final boolean repeats;
    private boolean valid = true;

    /**
     * Drops userInfo, which Cocoa keeps for the timer, and rounds the interval to whole
     * milliseconds.
     */
    public NSTimer(double seconds, Object target, NSSelector selector, Object userInfo, boolean repeats) {
        millis = Math.round(seconds * 1000);
        this.target = target;
        this.selector = selector;
        this.repeats = repeats;
    }

    public void run() {
        synchronized (NSRunLoop.currentRunLoop()) {
            if (!valid) return;
            if (!repeats) invalidate();
            selector.invoke(target, new Object[0]);
        }
    }

    public boolean isValid() { return valid; }

    public void invalidate() { valid = false; cancel(); }
}
