package app.util.stream;

public final class This {
}
