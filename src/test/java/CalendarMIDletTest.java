/*
 * Runs CalendarMIDlet in a headless MicroEmulator and checks its canvas by painting it into an
 * offscreen image and counting pixels by colour. Before each test the setup launches the MIDlet
 * and waits for its canvas to become current; after each test the MIDlet is destroyed unless a
 * test already did so. The tests cover the drawn layout, progress rising on the background thread,
 * the red bar's size for given progress values, and progress stopping once the MIDlet is
 * destroyed.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class CalendarMIDletTest {

    private static final int BLACK = 0x000000;
    /**
     * Pixels are compared with their alpha byte masked off, so only the RGB part has to match.
     */
    private static final int RED = 0x640000;

    private MIDlet midlet;
    private CalendarCanvas canvas;

    @Before
    public void startMIDlet() throws Exception {
        Headless.main(new String[] {"--device", "org/microemu/device/large/device.xml",
                "--rms", "memory", "--appclassloader", "system", "CalendarMIDlet"});
        midlet = MIDletBridge.getCurrentMIDlet();
        Displayable current = null;
        // Polls every 20 ms for up to 10 seconds until a displayable is current; on timeout
        // current stays null and the instanceof assertion fails.
        for (long end = System.currentTimeMillis() + 10000; current == null
                && System.currentTimeMillis() < end; Thread.sleep(20)) {
            current = Display.getDisplay(midlet).getCurrent();
        }
        assertTrue(current instanceof CalendarCanvas);
        canvas = (CalendarCanvas) current;
    }

    /** Ends the MIDlet as the emulator does; once ended, it is not ended again. */
    @After
    public void destroyMIDlet() throws Exception {
        if (midlet != null) {
            MIDletBridge.getMIDletAccess(midlet).destroyApp(true);
            midlet = null;
        }
    }

    private static Image paint(CalendarCanvas canvas) {
        Image image = Image.createImage(canvas.getWidth(), canvas.getHeight());
        // Calls paint directly instead of repaint, so the pixels are in the image when this method
        // returns.
        canvas.paint(image.getGraphics());
        return image;
    }

    /** Counts, in rows y0 to y1 (exclusive), the pixels of colour rgb, or with equal false all others. */
    private static int count(Image image, int y0, int y1, int rgb, boolean equal) {
        int w = image.getWidth();
        int[] row = new int[w];
        int n = 0;
        for (int y = y0; y < y1; y++) {
            image.getRGB(row, 0, w, 0, y, w, 1);
            for (int x = 0; x < w; x++) {
                if (((row[x] & 0xFFFFFF) == rgb) == equal) {
                    n++;
                }
            }
        }
        return n;
    }

    @Test
    public void showsWeekdayCaptionsAndDateOnBlack() {
        Image image = paint(canvas);
        int h = canvas.getHeight();
        assertEquals("background", 0, count(image, 0, 6, BLACK, false));
        assertTrue("weekday", count(image, h / 10, h / 10 + 12, BLACK, false) > 0);
        assertTrue("first caption", count(image, h / 5, h / 5 + 12, BLACK, false) > 0);
        assertTrue("second caption", count(image, h / 3, h / 3 + 12, BLACK, false) > 0);
        assertTrue("date", count(image, 200, 212, BLACK, false) > 0);
    }

    private static int waitForProgressAbove(CalendarCanvas canvas, int value) throws Exception {
        // Returns the last value seen even after the 10-second timeout, so the caller's assertion
        // decides the outcome.
        for (long end = System.currentTimeMillis() + 10000; canvas.progress <= value
                && System.currentTimeMillis() < end; Thread.sleep(20)) {
        }
        return canvas.progress;
    }

    @Test
    public void progressRisesAfterStart() throws Exception {
        int first = waitForProgressAbove(canvas, 0);
        assertTrue(first > 0);
        // A second rise shows the thread keeps advancing rather than stepping only once.
        assertTrue(waitForProgressAbove(canvas, first) > first);
    }

    @Test
    public void redFillFollowsProgressUpToTheFullTrack() {
        CalendarCanvas bar = new CalendarCanvas(10);
        assertEquals(240, bar.getWidth());
        int h = bar.getHeight();
        // The red fill is 8 pixels high (barUnit 16 / 2); its track is 192 pixels wide.
        bar.progress = 6;
        assertEquals(96 * 8, count(paint(bar), 0, h, RED, true));
        bar.progress = 12;
        assertEquals(192 * 8, count(paint(bar), 0, h, RED, true));
        bar.progress = 30;
        assertEquals(192 * 8, count(paint(bar), 0, h, RED, true));
        bar.progress = 6;
        // Integer arithmetic gives 960 / 29 = 33 columns, or 264 pixels, fewer than the 96 columns
        // the same progress of 6 gave before progress reached 30.
        assertEquals("maxProgress stays raised", 192 * 5 / 29 * 8, count(paint(bar), 0, h, RED, true));

        CalendarCanvas none = new CalendarCanvas(0);
        none.progress = 6;
        // With 0 passed to the constructor, the rows between the second caption band and the date
        // must stay fully black even at progress 6.
        assertEquals("no bar", 0, count(paint(none), h / 3 + 24, 200, BLACK, false));
    }

    @Test
    public void destroyStopsProgressAtTheValueReturned() throws Exception {
        waitForProgressAbove(canvas, 0);
        // This also clears midlet, so the @After method does not destroy it a second time.
        destroyMIDlet();
        Thread.sleep(500);
        int reached = canvas.progress;
        Thread.sleep(500);
        // Progress that stays unchanged over 500 ms shows the thread has ended, and a further
        // stopAndGetProgress call still returns that same value.
        assertEquals(reached, canvas.progress);
        assertEquals(reached, canvas.stopAndGetProgress());
    }
}
