// Stands in for Cocoa's NSImage: a resource image.
package com.apple.cocoa.application;

public class NSImage {
    private final String name;

    private NSImage(String name) { this.name = name; }

    public static NSImage imageNamed(String name) {
        return NSImage.class.getResource("/" + name + ".png") == null ? null : new NSImage(name);
    }

    public String name() { return name; }
}
