// Stands in for Cocoa's NSButton: a title and a state.
package com.apple.cocoa.application;

public class NSButton extends NSControl {
    private String title = "";
    private int state;

    public String title() { return title; }

    public void setTitle(String title) { this.title = title; }

    public int state() { return state; }

    public void setState(int state) { this.state = state; }

    String label() { return title; }
}
