/*
 * Drives a metronome: a tempo in beats per minute from a text field sets a repeating timer that
 * fires three times per beat, and every third tick plays the next entry of a ten-sound pool and
 * lights an indicator button. doButton clamps the tempo, then either starts a timer at once or, if
 * one is already running, flags playSound to replace it on its next tick. stop invalidates the
 * timer. The preset and step actions set the field and then call doButton, and the radio action
 * swaps the pool through changeSound.
 */
import com.apple.cocoa.application.NSApplication;
import com.apple.cocoa.application.NSButton;
import com.apple.cocoa.application.NSButtonCell;
import com.apple.cocoa.application.NSImageView;
import com.apple.cocoa.application.NSMatrix;
import com.apple.cocoa.application.NSResponder;
import com.apple.cocoa.application.NSSound;
import com.apple.cocoa.application.NSWindow;
import com.apple.cocoa.application.NSWorkspace;
import com.apple.cocoa.foundation.NSMutableArray;
import com.apple.cocoa.foundation.NSRunLoop;
import com.apple.cocoa.foundation.NSSelector;
import com.apple.cocoa.foundation.NSTimer;

import java.net.MalformedURLException;
import java.net.URL;

public class Controller extends NSResponder {
    /**
     * Index into theSound of the entry to play on the next beat, cycling 0 to 9.
     */
    int curSound;
    NSMutableArray theSound;
    NSTimer theTimer;
    NSSelector theSelector;
    float timerValue;
    /**
     * Set when the tempo changes while the timer runs; playSound then rebuilds the timer at the
     * new interval and clears this flag.
     */
    boolean timerUpdate;
    int tickCounter;
    
    // Interface links (objects)
    public MyTextField timeField;
    public NSButton light;
    public NSButtonCell startButton;
    public NSButtonCell stopButton;
    public NSImageView aboutIcon;
    public NSWindow aboutWindow;
    public NSWindow mainWindow;
        
    public Controller() {
        theSound = new NSMutableArray();
        // Ten entries let playSound rotate through the pool, stopping and restarting one entry per
        // beat.
        for (int i = 0; i < 10; i++) {
            theSound.addObject(NSSound.soundNamed("beep1"));
        }
        NSSound.soundNamed("beep1").play(); NSSound.soundNamed("beep1").stop();
        NSSound.soundNamed("click1").play(); NSSound.soundNamed("click1").stop();
        NSSound.soundNamed("beep2").play(); NSSound.soundNamed("beep2").stop();
        tickCounter = 0;
    }
    public void doButton(Object sender) {
        curSound = 0;
        // Tempo is clamped to 40..400 BPM with a beep, so 450 becomes 400 and 25 becomes 40.
        if (timeField.floatValue() > 400) {
            timeField.setFloatValue(400);
            NSApplication.beep();
        }
        if (timeField.floatValue() < 40) {
            timeField.setFloatValue(40);
            NSApplication.beep();
        }
        timeField.setFloatValue(timeField.floatValue());
        // At 120 BPM this gives 0.5 s per beat, so the timer below fires every 0.5/3 ≈ 0.167 s and
        // a sound plays every third tick, 0.5 s apart.
        timerValue = (60/(timeField.floatValue())); //  Calculate beat duration
        if (theTimer != null) {
            // An invalid timer means stop was called, so a new timer is built here at once; a
            // running timer is not replaced here but is replaced by playSound on its next tick.
            if (theTimer.isValid() == false) {
                theSelector = new NSSelector("playSound", new Class[]{});
                theTimer = new NSTimer(timerValue/3, this, theSelector, null, true);
                NSRunLoop.currentRunLoop().addTimerForMode(theTimer, "NSDefaultRunLoopMode");
                startButton.setState(1); stopButton.setState(0); //  Restart timer with new value
                timeField.becomeFirstResponder();
                timerUpdate = false;
            }
            else {
                timerUpdate = true; //  Restart timer with new value on the next tick
            }
        }
        else {
            theSelector = new NSSelector("playSound", new Class[]{});
            theTimer = new NSTimer(timerValue/3, this, theSelector, null, true);
            NSRunLoop.currentRunLoop().addTimerForMode(theTimer, "NSDefaultRunLoopMode");
            startButton.setState(1); stopButton.setState(0); //  Set up timer
            timeField.becomeFirstResponder();
            timerUpdate = false;

        }
        
    }
    public void windowLoad(Object sender) {
        
    }
    public void stop(Object sender) {
        // A null timer means the metronome was never started; the button states are still reset.
        if (theTimer != null) theTimer.invalidate();
        startButton.setState(0); stopButton.setState(1);
        timeField.becomeFirstResponder();
    }
    /**
     * The timer ticks three times per beat. tickCounter counts 0, 1, 2, and only the third tick
     * plays a sound and lights the indicator; the other ticks clear it.
     */
    public void playSound() {
        if (tickCounter == 2) {
            tickCounter = 0;
            NSSound tempSound = (NSSound)theSound.objectAtIndex(curSound);
            tempSound.stop(); tempSound.play();
            curSound++;
            // Wraps after the tenth entry so the index stays within the pool.
            if (curSound == 10) curSound = 0;
            light.setEnabled(true);
            light.setTitle("•");
            light.setState(1);
        }
        else {
            tickCounter++;
            light.setEnabled(false);
            light.setTitle("");
        }
        // tickCounter is not reset here, so the beat phase carries across a tempo change.
        if (timerUpdate) {  //  Restart timer if we're dealing w/ change
            // The old timer is invalidated before its replacement is scheduled, so only one timer
            // calls playSound.
            theTimer.invalidate();
            theSelector = new NSSelector("playSound", new Class[]{});
            theTimer = new NSTimer(timerValue/3, this, theSelector, null, true);
            NSRunLoop.currentRunLoop().addTimerForMode(theTimer, "NSDefaultRunLoopMode");
            startButton.setState(1); stopButton.setState(0);
            timeField.becomeFirstResponder();
            timerUpdate = false;
        }
    }
    public void goToWebSite(Object sender) {
        try {
            NSWorkspace.sharedWorkspace().openURL(new URL("http://www.metronome-app.example/"));
        }
        catch(MalformedURLException e) {};
    }
    
    public void changeSound(String soundName) {
        // Replaces the whole pool. curSound keeps its value, which is still below 10, so the next
        // beat plays the new sound.
        theSound = new NSMutableArray();
        for (int i = 0; i < 10; i++) {
            theSound.addObject(NSSound.soundNamed(soundName));
        }
    }
    
    public void clickRadio(NSMatrix sender) {
        // Tags 0, 1 and 2 select the three sounds; any other tag leaves the current pool in place.
        int cellNum = sender.selectedCell().tag();
        if (cellNum == 0) { //  User clicked on first option
            changeSound("beep1");
        }
        else { //  User clicked on the 2nd or 3rd option
            if (cellNum == 1) changeSound("click1"); else if (cellNum == 2) changeSound("beep2");
        }
    }
    public void tempo60(Object sender) {
        timeField.setIntValue(60); doButton(sender);
    }
    public void tempo120(Object sender) {
        timeField.setIntValue(120); doButton(sender);
    }
    public void tempo180(Object sender) {
        timeField.setIntValue(180); doButton(sender);
    }
    public void tempo300(Object sender) {
        timeField.setIntValue(300); doButton(sender);
    }
    public void decTempo(Object sender) {
        // The step goes through doButton's clamp, so decrementing from 40 gives 30, which is reset
        // to 40 with a beep.
        timeField.setIntValue(timeField.intValue()-10);
        doButton(sender);
    }
    public void incTempo(Object sender) {
        timeField.setIntValue(timeField.intValue()+10);
        doButton(sender);
    }
}
