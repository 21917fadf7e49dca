/*
 * A text pane that colours text by regular expressions while drawing, instead of storing styles in
 * the document. The constructor installs an editor kit whose view factory gives every element an
 * HLView. Each time a line range is drawn, that view runs the pattern styles in list order over
 * just that range, gives each character to the first match that claims it, and paints the runs in
 * the style colors, using the default style's color for all other text. Setting the foreground
 * also recolors that unmatched text.
 */
package robo.gui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultEditorKit;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.PlainDocument;
import javax.swing.text.PlainView;
import javax.swing.text.Segment;
import javax.swing.text.StyledEditorKit;
import javax.swing.text.Utilities;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;
import javax.swing.text.html.HTMLDocument;

/**
 * A <code>JTextPane</code> with an <b>efficient</b> highlight mechanism.<br>
 * Only a {@link Segment segment} of the document is considered when
 * rendering the text (fast). You need to specify the patterns that you want to
 * highlight and their respective styles.<br>
 */
public class HighLightTextPane extends BasicTextPane
{
    /**
     * Order matters: when matches from different styles overlap, the style earlier in this list
     * keeps the characters.
     */
    ArrayList<PatternStyle> patternStyles;

    /**
     * Only its color is used, for text no pattern claims; drawUnselectedText never runs its
     * pattern.
     */
    public PatternStyle defaultPatternStyle;
    
    private static final long serialVersionUID = 6270183148379328084L;

    protected boolean lineWrap;


    /**
     * Creates a <code>JTextPane</code> without highlight patterns.
     */
    public HighLightTextPane()
    {
        this( ( Collection<PatternStyle> )null );
    }


    /**
     * Creates a <code>JTextPane</code> with a custom style.
     */
    public HighLightTextPane( PatternStyle... patternStyles )
    {
        this( Arrays.asList( patternStyles ) );
    }


    /**
     * Creates a <code>JTextPane</code> with a custom style.
     */
    public HighLightTextPane( Collection<PatternStyle> patternStyles )
    {
        super( new HTMLDocument() );
        
        // Installing this kit replaces the HTML document with the kit's own styled document. The
        // kit supplies the views, and they draw each line as plain text.
        this.setEditorKitForContentType( "text/html", new HLEditorKit() );
        this.setContentType( "text/html" );
        // Text written out by the editor kit uses a bare newline as the line end.
        getDocument().putProperty( DefaultEditorKit.EndOfLineStringProperty, "\n" );
        getDocument().putProperty( "i18n", Boolean.TRUE );
        
        
        // Built with the current foreground, so unmatched text starts in the pane's text color.
        setDefaultPatternStyle( new PatternStyle( "", getForeground() ) );
       
        setPatternStyles( patternStyles );
    }


    /**
     * Returns the pattern styles that will be used for highlighting the text.
     * 
     * @return The pattern styles that will be used for highlighting the text.
     * @see PatternStyle PatternStyle
     * @see Pattern Pattern
     */
    public ArrayList<PatternStyle> getPatternStyles()
    {
        return patternStyles;
    }


    /**
     * Sets the pattern styles that will be used for highlighting the text.
     * 
     * @param patternStyles
     *            The pattern styles that will be used for highlighting the
     *            text.
     * @see PatternStyle PatternStyle
     * @see Pattern Pattern
     */
    public void setPatternStyles( Collection<PatternStyle> patternStyles )
    {
        // The collection is copied, so later changes to the caller's collection do not alter the
        // highlighting; null gives an empty list, which draws all text in the default color.
        this.patternStyles = patternStyles == null ? new ArrayList<PatternStyle>() : new ArrayList<PatternStyle>( patternStyles );
    }


	public PatternStyle getDefaultPatternStyle()
	{
		return defaultPatternStyle;
	}


	public void setDefaultPatternStyle( PatternStyle defaultPatternStyle )
	{
		this.defaultPatternStyle = defaultPatternStyle;
	}

	
	@Override
	public void setForeground( Color fg )
	{
		super.setForeground( fg );
		// Keeps unmatched text in the foreground color; the null check covers calls made before
		// the constructor has assigned the default style.
		if (defaultPatternStyle != null)
			defaultPatternStyle.color = fg;
	}


	public class HLEditorKit extends StyledEditorKit
    {
		private static final long serialVersionUID = 2969169649596107757L;

		private ViewFactory hlViewFactory;


        public HLEditorKit()
        {
            this.hlViewFactory = new HLViewFactory();
        }


        public ViewFactory getViewFactory()
        {
            return this.hlViewFactory;
        }


        public String getContentType()
        {
            return "text/plain";
        }
    }

    public class HLViewFactory implements ViewFactory
    {

        public View create( Element element )
        {
            return new HLView( element );
        }


        public class HLView extends PlainView
        {
            public HLView( Element element )
            {
                super( element );
                // Tab stops are four characters wide; the property is set on the document each
                // time a view is created.
                getDocument().putProperty( PlainDocument.tabSizeAttribute, 4 );
            }


            protected int drawUnselectedText( Graphics graphics, int x, int y, int startOffset, int endOffset )
                    throws BadLocationException
            {
                Document doc = getDocument();
                // Offsets in text, done and both maps are relative to startOffset, so every read
                // from the document below adds startOffset back.
                String text = doc.getText( startOffset, endOffset - startOffset );

                // One flag per character of the range, set once a kept match claims that
                // character.
                boolean[] done = new boolean[ text.length() ];

                Segment segment = getLineBuffer();

                // startMap maps each kept match start to its end, sorted by start so the runs can
                // be painted left to right; styleMap gives the style for the same start.
                SortedMap<Integer, Integer> startMap = new TreeMap<Integer, Integer>();
                Map<Integer, PatternStyle> styleMap = new TreeMap<Integer, PatternStyle>();

                // Group for highlighting in a single segment
                for ( PatternStyle style : patternStyles )
                {
                    Matcher matcher = style.pattern.matcher( text );

                    // A match is kept only if none of its characters is claimed yet, so one that
                    // overlaps an earlier kept match is dropped whole, not trimmed. Example: text
                    // move(3) with a style for \d before one for move keeps 3 at 5 to 6 and then
                    // move at 0 to 4.
                    while ( matcher.find() )
                        if ( !any( done, matcher.start( 0 ), matcher.end() ) )
                        {
                            startMap.put( matcher.start( 0 ), matcher.end() );
                            styleMap.put( matcher.start( 0 ), style );
                            fill( done, true, matcher.start( 0 ), matcher.end() );
                        }
               }

                // i is the offset just past the last painted character.
                int i = 0;

                Graphics2D g2 = ( Graphics2D )graphics;
                g2.setRenderingHint( RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_ON );

                // Continuing the example, the loop paints 0 to 4 in the move color, the gap 4 to 5
                // in the default color and 5 to 6 in the digit color; the closing bracket is left
                // for the tail step below.
                for ( Map.Entry<Integer, Integer> entry : startMap.entrySet() )
                {
                    int start = entry.getKey();
                    int end = entry.getValue();

                    if ( i < start )
                    {
                        g2.setColor(defaultPatternStyle.color);
                        doc.getText( startOffset + i, start - i, segment );
                        // drawTabbedText draws the segment at x and returns the x just after it,
                        // so each run starts where the last one ended.
                        x = Utilities.drawTabbedText( segment, x, y, g2, this, i );
                    }

                    PatternStyle style = styleMap.get( start );

                    g2.setColor( style.color );
                    i = end;
                    doc.getText( startOffset + start, i - start, segment );
                    x = Utilities.drawTabbedText( segment, x, y, g2, this, start );

                }

                if ( i < text.length() )
                {
                    g2.setColor( defaultPatternStyle.color );
                    doc.getText( startOffset + i, text.length() - i, segment );
                    x = Utilities.drawTabbedText( segment, x, y, g2, this, i );
                }

                return x;
            }
        }
    }

    /**
     * Both helpers work on the half-open range from to to, so an empty match touches no flag.
     */
    protected void fill( boolean[] bs, boolean v, int from, int to )
    {
        for ( int i = from; i < to; i++ )
            bs[ i ] = v;
    }


    protected boolean any( boolean[] bs, int from, int to )
    {
        for ( int i = from; i < to; i++ )
            if ( bs[ i ] )
                return true;
        return false;
    }

    public static class PatternStyle
    {
        protected Pattern pattern;
        protected Color color;


        public PatternStyle( Pattern pattern, Color color )
        {
            this.pattern = pattern;
            this.color = color;
        }


        public PatternStyle( String pattern, Color color )
        {
            // An invalid expression makes Pattern.compile throw PatternSyntaxException here.
            this.pattern = Pattern.compile( pattern );
            this.color = color;
        }


        /**
         * Equality and hash use only the pattern, ignoring the color; since Pattern does not
         * override equals, two styles are equal only when they hold the same Pattern object.
         */
        @Override
        public boolean equals( Object o )
        {
            if ( this == o )
                return true;
            if ( !( o instanceof PatternStyle ) )
                return false;

            PatternStyle that = ( PatternStyle )o;

            return pattern != null ? pattern.equals( that.pattern ) : that.pattern == null;

        }


        @Override
        public int hashCode()
        {
            return pattern != null ? pattern.hashCode() : 0;
        }
    }
}
