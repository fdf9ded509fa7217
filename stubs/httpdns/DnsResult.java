package httpdns;

/**
 * Stand-in for the DNS-over-HTTP library's answer record (outside code, not served): one address of a host.
 */
public class DnsResult {
    public final String address;

    public DnsResult(String address) {
        this.address = address;
    }
}
