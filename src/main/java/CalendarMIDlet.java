/*
 * The program's start: shows a CalendarCanvas and starts its progress bar once; destroyApp stops
 * the bar's thread.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class CalendarMIDlet extends MIDlet {

    private CalendarCanvas canvas;

    protected void startApp() {
        if (canvas == null) {
            canvas = new CalendarCanvas(20);
            Display.getDisplay(this).setCurrent(canvas);
            canvas.startProgress();
        }
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
        if (canvas != null) {
            canvas.stopAndGetProgress();
        }
    }
}
