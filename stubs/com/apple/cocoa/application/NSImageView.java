// Stands in for Cocoa's NSImageView: clicked by its image's name.
package com.apple.cocoa.application;

import com.apple.cocoa.foundation.NSRect;

public class NSImageView extends NSControl {
    private NSImage image;

    public NSImageView() { }

    public NSImageView(NSRect frameRect) { }

    public void setImage(NSImage image) { this.image = image; }

    String label() { return image.name(); }
}
