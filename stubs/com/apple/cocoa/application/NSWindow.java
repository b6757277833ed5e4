// Stands in for Cocoa's NSWindow: shows nothing here.
package com.apple.cocoa.application;

public class NSWindow {
}
