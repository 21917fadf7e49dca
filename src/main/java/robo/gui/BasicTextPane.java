package robo.gui;

import javax.swing.JTextPane;
import javax.swing.text.StyledDocument;

/**
 * The plain text pane that the editor panes build on.
 */
public class BasicTextPane extends JTextPane
{
    /**
     * Kept fixed so serialized panes stay compatible while the value is unchanged.
     */
    private static final long serialVersionUID = 1L;


    /**
     * Creates a text pane on the given document.
     */
    public BasicTextPane( StyledDocument document )
    {
        super( document );
    }
}
