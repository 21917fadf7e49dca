package robo;

import java.awt.Color;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;

import robo.gui.HighLightTextPane;
import robo.gui.HighLightTextPane.PatternStyle;
import robo.gui.InfoFrame;
import robo.gui.SplashScreen;

/**
 * Starts the program after RoboMind.main has set the look and feel, and holds what its windows share.
 */
public class Controller
{
    private static Controller instance;
    private ResourceManager resourceManager = new ResourceManager();


    /**
     * Shows the splash screen and opens the main window. Called once, on the event thread.
     * @param args The command line arguments: the first that is not a "-lnf=" option names a script.
     */
    public static void init( String[] args, boolean useSubstance )
    {
        // Set before the splash screen and main window are built, so getInstance() already returns
        // it while they are created.
        instance = new Controller();
        new SplashScreen( System.getProperty( "user.name" ),
                GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice().getDefaultConfiguration() );
        instance.openMainWindow( args );
    }


    /**
     * Returns null until init has run.
     */
    public static Controller getInstance()
    {
        return instance;
    }


    public ResourceManager getResourceManager()
    {
        return resourceManager;
    }


    /**
     * Centres the window on the screen.
     */
    public static void center( Window window )
    {
        // A null reference component makes Swing centre the window on the screen.
        window.setLocationRelativeTo( null );
    }


    /**
     * Opens the editor window, holding the script named on the command line if there is one.
     */
    private void openMainWindow( String[] args )
    {
        JFrame frame = new JFrame( ApplicationInfo.NAME );
        frame.setIconImage( resourceManager.getApplicationImage( "ico32" ) );
        frame.setDefaultCloseOperation( JFrame.EXIT_ON_CLOSE );

        // Runs of digits are shown in blue.
        HighLightTextPane textPane = new HighLightTextPane( new PatternStyle( "\\d+", Color.BLUE ) );
        // Only the first argument without the "-lnf=" prefix is opened. Later ones are ignored
        // even if reading it fails, because the break follows the catch.
        for ( String arg : args )
            if ( !arg.startsWith( "-lnf=" ) )
            {
                try
                {
                    // Reads the whole file and decodes it as UTF-8. An unreadable file leaves the
                    // pane empty, and the window still opens.
                    textPane.setText( new String( Files.readAllBytes( new File( arg ).toPath() ), "UTF-8" ) );
                }
                catch ( IOException e )
                {
                    e.printStackTrace();
                }
                break;
            }
        frame.getContentPane().add( new JScrollPane( textPane ) );

        JMenu helpMenu = new JMenu( resourceManager.getLabel( "MenuHelp" ) );
        JMenuItem infoItem = new JMenuItem( resourceManager.getLabel( "MenuInfo" ) );
        infoItem.addActionListener( new ActionListener()
        {
            public void actionPerformed( ActionEvent e )
            {
                // Each click creates a new InfoFrame.
                new InfoFrame();
            }
        } );
        helpMenu.add( infoItem );
        JMenuBar menuBar = new JMenuBar();
        menuBar.add( helpMenu );
        frame.setJMenuBar( menuBar );

        // Size is set before centring, since centring uses the window's size. The window is shown
        // last.
        frame.setSize( 800, 600 );
        center( frame );
        frame.setVisible( true );
    }
}
