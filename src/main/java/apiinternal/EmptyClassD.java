package apiinternal;

/**
 * An empty class.
 */
public
final class EmptyClassD
{
}
