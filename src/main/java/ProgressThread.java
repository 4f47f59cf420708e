/*
 * Advances a CalendarCanvas's progress by one step at a time and repaints it, until its running
 * flag is cleared from another thread.
 */
public class ProgressThread extends Thread {

    volatile boolean running = true;
    private final CalendarCanvas canvas;

    public ProgressThread(CalendarCanvas canvas) {
        this.canvas = canvas;
    }

    public void run() {
        while (running) {
            canvas.progress++;
            canvas.repaint();
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
