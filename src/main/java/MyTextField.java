import com.apple.cocoa.application.NSTextField;

// The tempo field; Return in it sends its action.
public class MyTextField extends NSTextField {
}
