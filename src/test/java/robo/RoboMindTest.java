/*
 * Starts the program with a script path and checks that the main window shows, is titled with the
 * application name, and holds the script's exact text.
 */
package robo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JFrame;

import org.junit.Test;

import robo.gui.HighLightTextPane;

public class RoboMindTest
{
    @Test
    public void startOpensTheScriptInTheMainWindow() throws Exception
    {
        File script = File.createTempFile( "robo", ".script" );
        Files.write( script.toPath(), "move(3)\nforward(12)".getBytes( "UTF-8" ) );

        // Controller skips the "-lnf=default" argument, so the script path is the first plain
        // argument and is the one loaded into the editor.
        RoboMind.main( new String[]{ "-lnf=default", script.getPath() } );
        Find.settle();

        JFrame frame = Find.window( JFrame.class );
        assertNotNull( frame );
        assertEquals( ApplicationInfo.NAME, frame.getTitle() );
        assertEquals( "move(3)\nforward(12)", Find.component( frame, HighLightTextPane.class ).getText() );
    }
}
