/*
 * Starts the program through RoboMind.main with two "-lnf=" arguments and checks which look and
 * feel UIManager holds afterwards. Each pair of arguments shows how a later value, "nimbus" and
 * "default" combine.
 */
package robo;

import static org.junit.Assert.assertEquals;

import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.junit.Test;

/**
 * The "-lnf=" rules of RoboMind.main.
 */
public class LookAndFeelOptionTest
{
    private static final String NIMBUS = "javax.swing.plaf.nimbus.NimbusLookAndFeel";
    private static final String MOTIF = "com.sun.java.swing.plaf.motif.MotifLookAndFeel";


    /**
     * Reads the look and feel only after queued events have run, so any change that main left for
     * the event thread is already in effect.
     */
    private static String start( String... args ) throws Exception
    {
        RoboMind.main( args );
        Find.settle();
        return UIManager.getLookAndFeel().getClass().getName();
    }


    @Test
    public void nimbusWinsOverAnyOtherValue() throws Exception
    {
        assertEquals( NIMBUS, start( "-lnf=" + MOTIF, "-lnf=nimbus" ) );
    }


    @Test
    public void theLastOfSeveralOtherValuesIsSet() throws Exception
    {
        assertEquals( MOTIF, start( "-lnf=" + NIMBUS, "-lnf=" + MOTIF ) );
    }


    @Test
    public void defaultLeavesTheLookAndFeelAsItWas() throws Exception
    {
        // Metal is set first so the expected result is known: the earlier Motif option must then
        // have no effect.
        UIManager.setLookAndFeel( new MetalLookAndFeel() );
        assertEquals( MetalLookAndFeel.class.getName(), start( "-lnf=" + MOTIF, "-lnf=default" ) );
    }
}
