// Stands in for Cocoa's NSMatrix: cells, one selected.
package com.apple.cocoa.application;

public class NSMatrix extends NSControl {
    NSButtonCell selectedCell;

    public void addCell(NSButtonCell cell) { cell.matrix = this; }

    public NSButtonCell selectedCell() { return selectedCell; }
}
