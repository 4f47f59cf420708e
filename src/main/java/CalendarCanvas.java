/*
 * Draws a black canvas showing a progress bar, the current date, a weekday label and
 * fixed caption text. The constructor works out the bar geometry once from the canvas size.
 * startProgress requests a first repaint and starts a ProgressThread bound to this canvas.
 * stopAndGetProgress clears that thread's running flag and returns the progress reached so far.
 * paint reads progress and maxProgress afresh each time, so it shows whatever values were set
 * since the last repaint.
 */
import java.util.Calendar;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class CalendarCanvas extends Canvas {

    private int screenWidth;
    private int screenHeight;
    private int barX;
    /**
     * Base length for the bar: one fifteenth of the screen width, and the bar track spans twelve
     * of these units.
     */
    private int barUnit;// dedicated unit in the progress Bar
    private int barY;
    /**
     * Package-visible so other classes in the package can set it directly; paint reads it on every
     * repaint.
     */
    int selectedIndex;
    int progress;
    private int maxProgress;
    private ProgressThread progressThread;
   private int month;
	
		  
    /**
     * Creates a CalendarCanvas whose bar fills in maxProgress steps
     */
    public CalendarCanvas(int maxProgress) {
        // Geometry is computed only here, so a later change of canvas size is not picked up. For
        // example, a 240x320 screen gives barUnit 16, barX 21, barY 152 and a track 192 pixels
        // wide.
        screenWidth = getWidth();
        screenHeight = getHeight();
        barUnit = screenWidth / 15;
        barX = ((screenWidth - (barUnit * 3)) / 9);
        barY = (screenHeight - barUnit) / 2;

        selectedIndex = 0;
        progress = 0;
        // A maxProgress of zero or less makes paint skip the bar entirely, which also keeps the
        // fill calculation from dividing by zero.
        this.maxProgress = maxProgress;
    }

    /**
     * Function which starts progressBar animation thread
     */
    public final void startProgress() {
        // invoke repaint to start the progressbar
        repaint();
        progressThread = new ProgressThread(this);
        progressThread.start();
    }

    /**
     * This function stops animation of progressbar
     *
     * @return returns the current progress
     */
    public final int stopAndGetProgress() {
        // to stop thread from running
        progressThread.running = false;
        // Returns progress as it stands at the moment the flag is cleared.
        return progress;
    }

    public final void paint(Graphics graphics) {
        // painting the black back ground
    
	
        graphics.setColor(0, 0, 0);
        graphics.fillRect(0, 0, screenWidth, screenHeight);
        // filling up the progressbar with dark gray
	
    if (maxProgress > 0) {
            graphics.setColor(50, 50, 50);
            graphics.fillRect(barX - 1, barY - 1, (barUnit << 1) * 6 + 2, barUnit/2+2);
            graphics.setColor(91, 90, 90);
            graphics.fillRect(barX, barY,(barUnit << 1) * 6 , (barUnit/9));
            // painting the progressing colour with red
            graphics.setColor(100, 0, 0);
            // If progress runs past maxProgress plus one, the maximum is raised to match, so the
            // fill is capped at the full track width; this change to maxProgress persists.
            if (progress - 1 > maxProgress) {
                maxProgress = progress - 1;
            }

		
            // Scales progress minus one against maxProgress over the track. For example,
            // maxProgress 10 and progress 6 gives 192*5/10 = 96 pixels, half the track;
            // multiplying before dividing keeps integer precision.
            int fillWidth = (((barUnit << 1) * 6 * (progress - 1)) / maxProgress);
            graphics.fillRect(barX, barY,fillWidth, barUnit/2);
        }
      

        for (int i = 0; i < 6; i++) {
            Calendar calendar;
		String inst = "i";
		String simpleminded="_";
            
		{
			// A fresh Calendar is taken on every pass, so each repaint shows the current date.
			calendar = Calendar.getInstance();
			// Calendar.MONTH is zero-based
			if (calendar.get(Calendar.MONTH)>=Calendar.JANUARY && calendar.get(Calendar.MONTH)<=Calendar.DECEMBER)
			{
				// One is added for display, so the zero-based month value 0 is shown as 1.
				month=calendar.get(Calendar.MONTH)+1;
				
			}

			if (calendar.get(Calendar.MONTH)==12)
			{
				month=1;
				
			}
	 
		if (i == selectedIndex) {
                graphics.setColor(0, 0, 0);
            } else {
                graphics.setFont(Font.getFont(Font.FACE_SYSTEM,
                        Font.STYLE_ITALIC, Font.SIZE_LARGE));
            }
            graphics.setColor(0, 0, 0);
		graphics.drawString("", 7, 7, Graphics.TOP|Graphics.LEFT);
            graphics.setFont(Font.getFont(Font.FACE_SYSTEM,
                    Font.STYLE_PLAIN, Font.SIZE_LARGE));
            graphics.setColor(80, 20, 10);
            graphics.drawString("Sample-"+inst+"r"+"c",screenWidth/3+10,screenHeight/5,Graphics.TOP|Graphics.LEFT);
            graphics.setFont(Font.getFont(Font.FACE_SYSTEM,
                    Font.STYLE_BOLD, Font.SIZE_LARGE));
            graphics.setColor(50, 50, 1);
            graphics.drawString(simpleminded+"_"+" "+"*"+simpleminded+"By"+"_"+"Sample_Dev"+"_"+"*"+"_",screenWidth/4-13,screenHeight/3,Graphics.TOP|Graphics.LEFT);
		graphics.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN, Font.SIZE_SMALL));
		graphics.setColor(50, 50, 1);
            // Drawn at the fixed pixel position 75,200 whatever the screen size, as day, month and
            // year separated by dots.
            graphics.drawString((""+calendar.get(Calendar.DATE))+" . "+month+" ."+calendar.get(Calendar.YEAR),75,200,Graphics.TOP|Graphics.LEFT);
		graphics.setColor(80, 20, 10);
		// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; each value selects one label, all
		// drawn at the same position near the top.
		if (calendar.get(Calendar.DAY_OF_WEEK)==Calendar.SUNDAY)
		{
			graphics.drawString("Hari Minggu",screenWidth/3-10,screenHeight/10,Graphics.TOP|Graphics.LEFT);
		}
		if (calendar.get(Calendar.DAY_OF_WEEK)==Calendar.MONDAY)
		{
			graphics.drawString("Hari Senin",screenWidth/3-10,screenHeight/10,Graphics.TOP|Graphics.LEFT);
		}
		if (calendar.get(Calendar.DAY_OF_WEEK)==Calendar.TUESDAY)
		{
			graphics.drawString("Hari Selasa",screenWidth/3-10,screenHeight/10,Graphics.TOP|Graphics.LEFT);
		}
		if (calendar.get(Calendar.DAY_OF_WEEK)==Calendar.WEDNESDAY)
		{
			graphics.drawString("Hari Rabu",screenWidth/3-10,screenHeight/10,Graphics.TOP|Graphics.LEFT);
		}
		if (calendar.get(Calendar.DAY_OF_WEEK)==Calendar.THURSDAY)
		{
			graphics.drawString("Hari Kamis",screenWidth/3-10,screenHeight/10,Graphics.TOP|Graphics.LEFT);
		}
		if (calendar.get(Calendar.DAY_OF_WEEK)==Calendar.FRIDAY)
		{
			graphics.drawString("Hari Jum'at",screenWidth/3-10,screenHeight/10,Graphics.TOP|Graphics.LEFT);
		}
		if (calendar.get(Calendar.DAY_OF_WEEK)==Calendar.SATURDAY)
		{
			graphics.drawString("Hari Sabtu",screenWidth/3-10,screenHeight/10,Graphics.TOP|Graphics.LEFT);
		}
	 }
    }
}
}
