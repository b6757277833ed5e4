// Stands in for Cocoa's NSTextField: takes typed lines.
package com.apple.cocoa.application;

public class NSTextField extends NSControl {
}
