package app.telemetry;

import java.util.Set;

public final class HashUtils {

    // Sums element hash codes, counting null elements as 0.
    static int sumHashCodes(Set<?> labels) {
        int h = 0;
        for (Object code : labels) {
            int t;
            if (code == null) {
                t = 0;
            } else {
                t = code.hashCode();
            }
            h += t;
        }
        return h;
    }
}
