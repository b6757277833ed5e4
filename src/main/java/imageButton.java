/*
 * Image view that shows a named image and, on a mouse press, sends its action to its target, so it
 * works like a clickable button.
 */
import com.apple.cocoa.application.NSEvent;
import com.apple.cocoa.application.NSImage;
import com.apple.cocoa.application.NSImageView;
import com.apple.cocoa.foundation.NSRect;

public class imageButton extends NSImageView {
    String imageName = "arrowIcon";
    public imageButton() {
        super();
        setImage(NSImage.imageNamed(imageName));
    }
    public imageButton(NSRect frameRect) {
        super(frameRect);
        setImage(NSImage.imageNamed(imageName));
    }
    public void mouseDown(NSEvent theEvent) {
        sendActionToTarget(action(), target());
    }
}
