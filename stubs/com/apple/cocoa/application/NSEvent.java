// Stands in for Cocoa's NSEvent: empty here.
package com.apple.cocoa.application;

public class NSEvent {
}
