package robo.util;

/**
 * Array helpers that java.util.Arrays lacks.
 */
public class Arrays2
{
    /**
     * Tells whether an element of the array equals the value.
     */
    public static boolean contains( Object[] array, Object value )
    {
        // A null value matches null elements. equals is called on value only, so null elements are
        // fine. A null array throws.
        for ( Object element : array )
            if ( value == null ? element == null : value.equals( element ) )
                return true;
        return false;
    }
}
