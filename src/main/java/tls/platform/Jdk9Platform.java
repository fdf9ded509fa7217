/*
 * Configures TLS for Java runtimes whose specification version is 9 or later, using the standard
 * ALPN accessors on SSLParameters and SSLSocket. A static initializer decides support once, and
 * the nested factory builds an instance only when that check passed. Support comes from the
 * java.specification.version property, or, when that is missing or not a plain integer, from
 * probing for SSLSocket.getApplicationProtocol. Protocol names are written into the socket's
 * parameters and read back from the socket afterwards. Extracting a trust manager from a bare
 * socket factory is refused outright.
 */
package tls.platform;

import okhttp3.Protocol;
import okhttp3.internal.platform.Platform;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Collection;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * JDK 9 and later.
 */
@SourceDebugExtension("SMAP\nJdk9Platform.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Jdk9Platform.kt\nokhttp3/internal/platform/Jdk9Platform\n+ 2 ArraysJVM.kt\nkotlin/collections/ArraysKt__ArraysJVMKt\n*L\n1#1,89:1\n37#2,2:90\n*S KotlinDebug\n*F\n+ 1 Jdk9Platform.kt\nokhttp3/internal/platform/Jdk9Platform\n*L\n36#1:90,2\n*E\n")
public class Jdk9Platform extends Platform {

    @NotNull
    public static final Jdk9Platform.Jdk9Factory FACTORY = new Jdk9Platform.Jdk9Factory(null);

    /**
     * Computed once by the static initializer and read by isSupported and the factory.
     */
    private static final boolean isJava9OrLater;

    public static final class Jdk9Factory {
        private Jdk9Factory() {
        }

        @Nullable
        public final Jdk9Platform buildIfSupported() {
            // A null return signals an unsupported runtime. Callers must check for it.
            if (isSupported()) {
                return new Jdk9Platform();
            }
            return null;
        }

        public final boolean isSupported() {
            return Jdk9Platform.isSupported();
        }

        public Jdk9Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final boolean isSupported() {
        return isJava9OrLater;
    }

    @Override
    @okhttp3.internal.SuppressSignatureCheck
    public void configureTlsExtensions(@NotNull SSLSocket sslSocket, @Nullable String hostname, @NotNull List<Protocol> protocols) {
        Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        // Changes made to the fetched parameters only reach the socket when they are written back,
        // which is why setSSLParameters follows.
        SSLParameters sslParameters = sslSocket.getSSLParameters();
        // alpnProtocolNames turns the Protocol list into name strings. toArray with an empty array
        // lets the call allocate one of the right size.
        sslParameters.setApplicationProtocols((String[]) ((Collection) Platform.Companion.alpnProtocolNames(protocols)).toArray(new String[0]));
        sslSocket.setSSLParameters(sslParameters);
    }

    @Override
    @okhttp3.internal.SuppressSignatureCheck
    @Nullable
    public String getSelectedProtocol(@NotNull SSLSocket sslSocket) {
        Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
        try {
            String applicationProtocol = sslSocket.getApplicationProtocol();
            // Null and the empty string are both treated as no negotiated protocol. For example,
            // "" returns null, while "h2" is returned unchanged.
            boolean areEqual = applicationProtocol == null ? true : Intrinsics.areEqual(applicationProtocol, "");
            if (areEqual) {
                return null;
            }
            return applicationProtocol;
        } catch (UnsupportedOperationException unused) {
            return null;
        }
    }

    @Override
    @Nullable
    public X509TrustManager trustManager(@NotNull SSLSocketFactory sslSocketFactory) {
        Intrinsics.checkNotNullParameter(sslSocketFactory, "sslSocketFactory");
        // This method always throws. Callers on this platform must supply the trust manager
        // themselves rather than have it derived from the factory.
        throw new UnsupportedOperationException("clientBuilder.sslSocketFactory(SSLSocketFactory) not supported on JDK 9+");
    }

    static {
        boolean supported = true;
        String property = System.getProperty("java.specification.version");
        // toIntOrNull gives null for values that are not plain integers, such as "1.8", which
        // sends them to the reflection probe. "11" parses and passes, and "8" parses and fails.
        Integer intOrNull = property != null ? StringsKt.toIntOrNull(property) : null;
        if (intOrNull == null) {
            // Unknown version: probe for the ALPN API instead.
            try {
                // Only the method's existence is checked. It is never invoked here.
                SSLSocket.class.getMethod("getApplicationProtocol", new Class[0]);
            } catch (NoSuchMethodException unused) {
                supported = false;
            }
        } else if (intOrNull.intValue() < 9) {
            supported = false;
        }
        isJava9OrLater = supported;
    }
}
