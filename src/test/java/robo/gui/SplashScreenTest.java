/*
 * Starts the program with no arguments, waits for the splash window, and checks that a mouse press
 * on it disposes of it promptly.
 */
package robo.gui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Toolkit;
import java.awt.event.MouseEvent;

import javax.swing.JWindow;

import org.junit.Test;

import robo.Find;
import robo.RoboMind;

public class SplashScreenTest
{
    @Test
    public void showsAtTheDefaultStartAndAMousePressClosesIt() throws Exception
    {
        RoboMind.main( new String[ 0 ] );
        Find.settle();
        JWindow splash = null;
        // Polls up to 20 times, 50 ms apart, in case the splash is not yet showing after the first
        // settle.
        for ( int i = 0; i < 20 && splash == null; i++, Thread.sleep( 50 ) )
            splash = Find.window( JWindow.class );
        assertNotNull( splash );
        // The press posted below lands at 200, 150, the middle of the 400 by 300 splash image.
        long shown = System.currentTimeMillis();

        // Posted rather than clicked: with no window manager under Xvfb, the main window covers the splash.
        Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(
                new MouseEvent( splash, MouseEvent.MOUSE_PRESSED, shown, 0, 200, 150, 1, false, MouseEvent.BUTTON1 ) );
        // Waits at most 3 seconds for the splash to be disposed, so a press that has no effect
        // fails the test instead of hanging it.
        while ( splash.isDisplayable() && System.currentTimeMillis() - shown < 3000 )
            Thread.sleep( 20 );

        assertFalse( splash.isDisplayable() );
        // The splash must close within 1500 ms of the press.
        assertTrue( System.currentTimeMillis() - shown < 1500 );
    }
}
