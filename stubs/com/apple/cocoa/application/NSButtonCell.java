// Stands in for Cocoa's NSButtonCell: in a matrix, a click selects it.
package com.apple.cocoa.application;

public class NSButtonCell extends NSButton {
    NSMatrix matrix;

    public void mouseDown(NSEvent event) {
        if (matrix == null) super.mouseDown(event);
        else {
            matrix.selectedCell = this;
            matrix.mouseDown(event);
        }
    }
}
