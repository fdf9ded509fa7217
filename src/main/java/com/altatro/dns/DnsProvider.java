/*
 * An immutable pair of a NetworkType and an integer subtype, with shared instances for no network
 * and Wi-Fi, where DEFAULT is the Wi-Fi one. Separate integer codes for types and subtypes are
 * kept as constants.
 */
package com.altatro.dns;

public final class DnsProvider {

    /**
     * Both shared instances use subtype 0, which none of the SUBTYPE constants uses.
     */
    public static final DnsProvider NO_NETWORK_INFO = new DnsProvider(NetworkType.NO_NETWORK, 0);
    public static final DnsProvider WIFI_INFO = new DnsProvider(DnsProvider.NetworkType.WIFI, 0);
    /** The network that is assumed when none is known. */
    public static final DnsProvider DEFAULT = WIFI_INFO;

    public final int subtype;
    public final DnsProvider.NetworkType type;

    public DnsProvider(DnsProvider.NetworkType type, int subtype) {
        this.type = type;
        this.subtype = subtype;
    }

    /**
     * These codes do not follow the enum's ordinals: MOBILE has ordinal 2 but code 3, and code 2
     * has no enum constant.
     */
    public static final int TYPE_NONE_CODE = 0;
    public static final int TYPE_WIFI_CODE = 1;
    public static final int TYPE_MOBILE_CODE = 3;
    public static final int TYPE_OTHER_CODE = 2;

    public enum NetworkType {
        NO_NETWORK,
        WIFI,
        MOBILE
    }

    public static final int SUBTYPE_ACTIVE = 1;
    public static final int SUBTYPE_INACTIVE = 2;
    public static final int SUBTYPE_UNKNOWN = 3;

    /**
     * Lies outside the 0 to 3 range of the codes above.
     */
    public static final int CODE_UNKNOWN = 999;
}
