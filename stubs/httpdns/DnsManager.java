package httpdns;

import com.altatro.dns.DnsProvider;

import java.io.IOException;

/**
 * Stand-in for the DNS-over-HTTP library's manager (outside code, not served): asks its resolvers in turn and
 * hands on the first non-empty answer; with none, the answer is empty and the caller uses the system resolver.
 */
public class DnsManager {
    private final DnsConfig[] resolvers;

    public DnsManager(DnsProvider network, DnsConfig[] resolvers) {
        this.resolvers = resolvers == null ? new DnsConfig[0] : resolvers;
    }

    /** Whether the network needs the HTTP resolvers; this replacement resolves through the system by default. */
    public static boolean isAlternateMode() {
        return false;
    }

    public DnsResult[] query(String hostname) throws IOException {
        for (DnsConfig resolver : resolvers) {
            DnsResult[] answer = resolver.resolve(hostname);
            if (answer != null && answer.length > 0) {
                return answer;
            }
        }
        return new DnsResult[0];
    }
}
