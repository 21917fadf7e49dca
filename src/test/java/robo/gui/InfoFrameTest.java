/*
 * Opens the About window through the main window's Help menu before each test, then presses its
 * buttons by their label text. The program is started only once for the whole class, so each test
 * opens a new InfoFrame from the same main window.
 */
package robo.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import robo.Controller;
import robo.Find;
import robo.RoboMind;

public class InfoFrameTest
{
    private InfoFrame info;


    @BeforeClass
    public static void start() throws Exception
    {
        RoboMind.main( new String[]{ "-lnf=default" } );
        Find.settle();
    }


    /**
     * Opens the About window from the main window's Help menu.
     */
    @Before
    public void openFromTheHelpMenu() throws Exception
    {
        JMenuBar menuBar = Find.window( JFrame.class ).getJMenuBar();
        // Takes the first item of the first menu, which Controller sets up to open an InfoFrame
        // when clicked.
        final JMenuItem item = Find.component( menuBar.getMenu( 0 ), JMenuItem.class );
        SwingUtilities.invokeAndWait( new Runnable()
        {
            public void run()
            {
                item.doClick();
            }
        } );
        // The click ran on the event thread and was waited for, so the new frame is already
        // showing when it is looked up here.
        info = Find.window( InfoFrame.class );
    }


    private void press( String label ) throws Exception
    {
        // Buttons are found by the label text for the given key, so the test follows the label
        // bundle. If no button matches, Find.button returns null and the click fails.
        final String text = Controller.getInstance().getResourceManager().getLabel( label );
        SwingUtilities.invokeAndWait( new Runnable()
        {
            public void run()
            {
                Find.button( info, text ).doClick();
            }
        } );
    }


    @Test
    public void okClosesTheWindow() throws Exception
    {
        assertEquals( Controller.getInstance().getResourceManager().getLabel( "InfoTitle" ), info.getTitle() );
        press( "OK" );
        assertFalse( info.isDisplayable() );
    }


    @Test
    public void supportOpensTheSponsoringPage() throws Exception
    {
        // XDG_OPEN_LOG must name a file that is expected to receive the opened address. Any old
        // copy is deleted first, so only this press can make the file appear.
        File log = new File( System.getenv( "XDG_OPEN_LOG" ) );
        log.delete();
        press( "InfoSupportRoboMind" );
        // Polls up to 50 times at 100 ms intervals, about 5 seconds, because the page is launched
        // outside the click.
        for ( int i = 0; i < 50 && !log.exists(); i++ )
            Thread.sleep( 100 );
        assertTrue( new String( Files.readAllBytes( log.toPath() ), "UTF-8" ).contains( "http://www.project.example/en/sponsoring.html" ) );
    }
}
