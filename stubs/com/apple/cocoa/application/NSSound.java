// Stands in for Cocoa's NSSound: play prints the name.
package com.apple.cocoa.application;

public class NSSound {
    private final String name;

    private NSSound(String name) { this.name = name; }

    public static NSSound soundNamed(String name) {
        return NSSound.class.getResource("/" + name + ".aiff") == null ? null : new NSSound(name);
    }

    public void play() { System.out.println(name); }

    public void stop() { }
}
