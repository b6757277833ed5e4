// Stands in for Cocoa's NSRect: unused here.
package com.apple.cocoa.foundation;

public class NSRect {
}
