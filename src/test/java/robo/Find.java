package robo;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.SwingUtilities;

/**
 * Test helper: finds the program's windows and components as a user would see them.
 */
public class Find
{
    /**
     * Runs the events queued so far, such as those that RoboMind.main leaves for the event thread.
     */
    public static void settle() throws Exception
    {
        // The event queue runs in order, so this returns once every earlier event has run.
        // invokeAndWait throws if called on the event thread.
        SwingUtilities.invokeAndWait( new Runnable()
        {
            public void run()
            {
            }
        } );
    }


    /**
     * Returns the first showing window of the type, or null. Hidden or disposed windows are
     * skipped.
     */
    public static <T extends Window> T window( Class<T> type )
    {
        for ( Window w : Window.getWindows() )
            if ( type.isInstance( w ) && w.isShowing() )
                return type.cast( w );
        return null;
    }


    /**
     * Lists every component under the container, a menu's items included, parents before children.
     */
    public static List<Component> all( Container c )
    {
        List<Component> found = new ArrayList<Component>();
        // A menu's items live in its popup, not among its components.
        for ( Component child : c instanceof JMenu ? ( ( JMenu )c ).getMenuComponents() : c.getComponents() )
        {
            found.add( child );
            if ( child instanceof Container )
                found.addAll( all( ( Container )child ) );
        }
        return found;
    }


    /**
     * Returns the first match in parents-first order, or null.
     */
    public static <T extends Component> T component( Container c, Class<T> type )
    {
        for ( Component child : all( c ) )
            if ( type.isInstance( child ) )
                return type.cast( child );
        return null;
    }


    /**
     * Needs an exact, non-null text. Returns null if no button has it.
     */
    public static AbstractButton button( Container c, String text )
    {
        for ( Component child : all( c ) )
            if ( child instanceof AbstractButton && text.equals( ( ( AbstractButton )child ).getText() ) )
                return ( AbstractButton )child;
        return null;
    }
}
