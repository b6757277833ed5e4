/*
 * Builds the metronome's window contents in code and points each connected control at one
 * Controller, then main hands control to the shared application's run loop. connect sets a
 * control's target and an action selector named after a Controller method, and button sets a title
 * first. Each action takes one argument: NSMatrix for the sound matrix and Object for every other
 * control, so the Controller's methods must declare exactly those parameter types.
 */
import com.apple.cocoa.application.*;
import com.apple.cocoa.foundation.NSSelector;

public class Main {
    public static void main(String[] args) {
        build();
        NSApplication.sharedApplication().run();
    }

    /** Builds what MainMenu.nib held; every control's target is the Controller. */
    public static Controller build() {
        Controller controller = new Controller();
        controller.mainWindow = new NSWindow();
        controller.aboutWindow = new NSWindow();
        // The field sends doButton, the same action as Start, so pressing Return in it acts like
        // pressing Start.
        controller.timeField = connect(new MyTextField(), controller, "doButton");
        controller.timeField.setIntValue(120);
        controller.startButton = button(new NSButtonCell(), "Start", controller, "doButton");
        controller.stopButton = button(new NSButtonCell(), "Stop", controller, "stop");
        controller.light = new NSButton();
        controller.light.setTarget(controller);
        NSMatrix sounds = connect(new NSMatrix(), controller, "clickRadio");
        String[] soundTitles = {"Beep", "Click", "Beep 2"};
        // Each cell's tag is its index in soundTitles, so the selected cell's tag identifies the
        // sound, for example 1 for Click.
        for (int tag = 0; tag < soundTitles.length; tag++) {
            NSButtonCell cell = new NSButtonCell();
            cell.setTitle(soundTitles[tag]);
            cell.setTag(tag);
            sounds.addCell(cell);
        }
        String[][] tempoButtons = {{"60", "tempo60"}, {"120", "tempo120"}, {"180", "tempo180"},
                {"300", "tempo300"}, {"-10", "decTempo"}, {"+10", "incTempo"}};
        for (String[] tempoButton : tempoButtons) {
            // These buttons are not stored, so they act only through their actions.
            button(new NSButton(), tempoButton[0], controller, tempoButton[1]);
        }
        controller.aboutIcon = connect(new imageButton(), controller, "goToWebSite");
        return controller;
    }

    /**
     * Returning T keeps the caller's subtype, so an NSButtonCell comes back as an NSButtonCell.
     */
    static <T extends NSButton> T button(T button, String title, Controller target, String action) {
        button.setTitle(title);
        return connect(button, target, action);
    }

    static <T extends NSControl> T connect(T control, Controller target, String action) {
        control.setTarget(target);
        // Only the matrix sends itself as an NSMatrix, so clickRadio must take an NSMatrix while
        // the other actions take an Object.
        Class senderType = control instanceof NSMatrix ? NSMatrix.class : Object.class;
        control.setAction(new NSSelector(action, new Class[]{senderType}));
        return control;
    }
}
