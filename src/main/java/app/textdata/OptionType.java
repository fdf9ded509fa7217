package app.textdata;

/**
 * A sub-message type, as FlagMessage2 name it. They only name its class in their field tables and call no member of it;
 * their field layouts is a hidden string, so what it holds can't be told.
 */
public final class OptionType {
}
