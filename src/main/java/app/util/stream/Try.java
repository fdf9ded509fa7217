package app.util.stream;

public final class Try {
}
