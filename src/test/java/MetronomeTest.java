/*
 * Drives the metronome through Main.build, checking what it prints to System.out, the buttons'
 * states and the Controller's timer. Each test gets a fresh Controller, and output is captured
 * only after building. Some tests feed lines to System.in and call run, which clicks the control
 * whose label matches each line or else types the line into the text field.
 */
import static org.junit.Assert.*;

import com.apple.cocoa.application.NSApplication;
import java.io.*;
import org.junit.*;

public class MetronomeTest {
    private final PrintStream console = System.out;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private Controller controller;

    @Before
    public void build() {
        controller = Main.build();
        // Redirecting after build means printed() holds only what the test itself caused.
        System.setOut(new PrintStream(out, true));
    }

    @After
    public void stopAndRestore() {
        // Ends any metronome a test left running, since startAndStop shows that stop invalidates
        // the timer.
        controller.stop(null);
        System.setOut(console);
    }

    /**
     * trim drops the final line separator, but inner separators remain, as the two alerts show.
     */
    private String printed() { return out.toString().trim(); }

    @Test
    public void startAndStop() {
        controller.startButton.mouseDown(null);
        // At the field's preset of 120, the tick interval is 60 / 120 = 0.5 seconds.
        assertEquals(0.5f, controller.timerValue, 0);
        assertTrue(controller.theTimer.isValid());
        assertEquals(1, controller.startButton.state());
        assertEquals(0, controller.stopButton.state());
        controller.stopButton.mouseDown(null);
        assertFalse(controller.theTimer.isValid());
        assertEquals(0, controller.startButton.state());
        assertEquals(1, controller.stopButton.state());
    }

    @Test
    public void onlyTheThirdTickPlaysAndLights() {
        controller.playSound();
        controller.playSound();
        controller.playSound();
        assertEquals("beep1", printed());
        assertEquals("•", controller.light.title());
        controller.playSound();
        // A fourth tick clears the light again.
        assertEquals("", controller.light.title());
    }

    @Test
    public void aTempoChangeWaitsForTheNextTick() {
        controller.tempo60(null);
        var running = controller.theTimer;
        controller.tempo120(null);
        // Changing the tempo keeps the running timer until the next tick replaces it.
        assertSame(running, controller.theTimer);
        controller.playSound();
        assertFalse(running.isValid());
        assertTrue(controller.theTimer.isValid());
    }

    @Test
    public void theTempoIsClampedWithTheAlert() {
        controller.timeField.setStringValue("abc");
        controller.doButton(null);
        // "abc" reads as 0 and is raised to 40 with an alert, and 500 is lowered to 400 with a
        // second alert.
        assertEquals(40, controller.timeField.intValue());
        controller.timeField.setStringValue("500");
        controller.doButton(null);
        assertEquals(400, controller.timeField.intValue());
        assertEquals("(alert)" + System.lineSeparator() + "(alert)", printed());
    }

    @Test
    public void presetsAndSteps() {
        System.setIn(new ByteArrayInputStream("60\n+10\n".getBytes()));
        // The stub's control list grows with every build, and run keeps the last matching label,
        // which belongs to this test's controls.
        NSApplication.sharedApplication().run();
        // Preset 60, then +10, gives 70.
        assertEquals(70, controller.timeField.intValue());
    }

    @Test
    public void theChosenSoundPlaysOnTheBeat() {
        System.setIn(new ByteArrayInputStream("Click\n".getBytes()));
        NSApplication.sharedApplication().run();
        controller.playSound();
        controller.playSound();
        controller.playSound();
        assertEquals("click1", printed());
    }

    @Test
    public void theAboutIconOpensTheWebSite() {
        controller.aboutIcon.mouseDown(null);
        assertEquals("open http://www.metronome-app.example/", printed());
    }
}
