package httpdns;

import java.io.IOException;

/**
 * Stand-in for the DNS-over-HTTP library's resolver (outside code, not served): one source of answers that the
 * DnsManager asks in turn.
 */
public interface DnsConfig {
    DnsResult[] resolve(String hostname) throws IOException;
}
