/*
 * Supplies TLS socket support on Android at SDK level 29 or higher by choosing among a fixed list
 * of socket adapters. A static initializer decides once whether the running system qualifies, and
 * the nested factory builds an instance only when it does. The constructor keeps only the adapters
 * that report themselves supported, in their listed order. The TLS extension, selected protocol
 * and trust manager calls each forward to the first kept adapter that matches the socket or
 * factory, and do nothing or return null when none matches. Certificate chain cleaning and
 * cleartext policy go to Android classes instead of the adapters.
 */
package tls.platform;

import android.annotation.SuppressLint;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import okhttp3.Protocol;
import okhttp3.internal.platform.Platform;
import okhttp3.internal.platform.android.Android10SocketAdapter;
import okhttp3.internal.platform.android.AndroidCertificateChainCleaner;
import okhttp3.internal.platform.android.AndroidSocketAdapter;
import okhttp3.internal.platform.android.BouncyCastleSocketAdapter;
import okhttp3.internal.platform.android.ConscryptSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;
import okhttp3.internal.tls.CertificateChainCleaner;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;




/**
 * Android 10+.
 */
@okhttp3.internal.SuppressSignatureCheck
@SourceDebugExtension("SMAP\nAndroid10Platform.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Android10Platform.kt\nokhttp3/internal/platform/Android10Platform\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,72:1\n766#2:73\n857#2,2:74\n1#3:76\n*S KotlinDebug\n*F\n+ 1 Android10Platform.kt\nokhttp3/internal/platform/Android10Platform\n*L\n43#1:73\n43#1:74,2\n*E\n")
public final class Android10Platform extends Platform {

    /**
     * Shared factory instance, built through the marker constructor, which simply delegates to the
     * private one.
     */
    @NotNull
    public static final Android10Platform.Android10Factory FACTORY = new Android10Platform.Android10Factory(null);

    /**
     * Written once in the static initializer and read by isSupported. It is true only when
     * Platform reports Android and SDK_INT is at least 29.
     */
    private static final boolean isAndroid10OrLater;
    /**
     * Adapters that passed isSupported at construction, in list order. Every lookup below takes
     * the first match, so position in this list sets priority.
     */
    @NotNull
    private final List<SocketAdapter> platforms;

    public static final class Android10Factory {
        private Android10Factory() {
        }

        /**
         * Returns null instead of throwing when the platform does not qualify, so callers must
         * null-check the result.
         */
        @Nullable
        public final Platform buildIfSupported() {
            if (isSupported()) {
                return new Android10Platform();
            }
            return null;
        }

        public final boolean isSupported() {
            return Android10Platform.isSupported();
        }

        /**
         * Constructor used by the static FACTORY field. The marker argument is ignored.
         */
        public Android10Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public Android10Platform() {
        // listOfNotNull drops the Android 10 adapter when its buildIfSupported yields null, while
        // the three deferred adapters are always present at this point. For example, if only the
        // Conscrypt adapter reports support below, platforms ends up holding just that one.
        Iterable adapters = (Iterable) kotlin.collections.CollectionsKt.listOfNotNull(new SocketAdapter[]{Android10SocketAdapter.Companion.buildIfSupported(),
                new DeferredSocketAdapter(AndroidSocketAdapter.Companion.getPlayProviderFactory()), new DeferredSocketAdapter(ConscryptSocketAdapter.Companion.getFactory()),
                new DeferredSocketAdapter(BouncyCastleSocketAdapter.Companion.getFactory())});
        ArrayList arrayList = new ArrayList();
        // Keep only the adapters that are usable on this device.
        for (Object obj : adapters) {
            if (((SocketAdapter) obj).isSupported()) {
                arrayList.add(obj);
            }
        }
        // Assigned once here. Adapters that are unsupported at construction never get another
        // chance for the life of this instance.
        this.platforms = arrayList;
    }

    public static final boolean isSupported() {
        return isAndroid10OrLater;
    }

    @Override
    @NotNull
    public CertificateChainCleaner buildCertificateChainCleaner(@NotNull X509TrustManager trustManager) {
        Intrinsics.checkNotNullParameter(trustManager, "trustManager");
        // The Android cleaner can be unavailable (null), so the superclass's cleaner is the
        // fallback, and the method never returns null from this branch.
        AndroidCertificateChainCleaner cleaner = AndroidCertificateChainCleaner.Companion.buildIfSupported(trustManager);
        return cleaner != null ? cleaner : super.buildCertificateChainCleaner(trustManager);
    }

    @Override
    public void configureTlsExtensions(@NotNull SSLSocket sslSocket, @Nullable String hostname, @NotNull List<Protocol> protocols) {
        Object next;
        Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        // Linear search for the first adapter whose matchesSocket accepts this socket. If none
        // does, next ends as null and no TLS extensions are set, with no error.
        Iterator it = this.platforms.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            } else {
                next = it.next();
                if (((SocketAdapter) next).matchesSocket(sslSocket)) {
                    break;
                }
            }
        }
        SocketAdapter socketAdapter = (SocketAdapter) next;
        if (socketAdapter != null) {
            socketAdapter.configureTlsExtensions(sslSocket, hostname, protocols);
        }
    }

    @Override
    @Nullable
    public String getSelectedProtocol(@NotNull SSLSocket sslSocket) {
        Object next;
        Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
        // Same first-match search as in configureTlsExtensions. A socket no adapter recognises
        // yields null, meaning no negotiated protocol is known.
        Iterator it = this.platforms.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((SocketAdapter) next).matchesSocket(sslSocket)) {
                break;
            }
        }
        SocketAdapter socketAdapter = (SocketAdapter) next;
        if (socketAdapter != null) {
            return socketAdapter.getSelectedProtocol(sslSocket);
        }
        return null;
    }

    @Override
    @SuppressLint({"NewApi"})
    public boolean isCleartextTrafficPermitted(@NotNull String hostname) {
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        // Defers to the system network security policy for the given host. The NewApi lint is
        // suppressed because this class is only built when SDK_INT is at least 29.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }

    @Override
    @Nullable
    public X509TrustManager trustManager(@NotNull SSLSocketFactory sslSocketFactory) {
        Object next;
        Intrinsics.checkNotNullParameter(sslSocketFactory, "sslSocketFactory");
        Iterator it = this.platforms.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            // Matches on the socket factory rather than a socket. The result is null when no
            // adapter claims the factory, or whatever the matching adapter returns.
            if (((SocketAdapter) next).matchesSocketFactory(sslSocketFactory)) {
                break;
            }
        }
        SocketAdapter socketAdapter = (SocketAdapter) next;
        if (socketAdapter != null) {
            return socketAdapter.trustManager(sslSocketFactory);
        }
        return null;
    }

    static {
        boolean supported = true;
        // Both checks must pass. A non-Android runtime, or Android at SDK 28, leaves the flag
        // false.
        if (!Platform.Companion.isAndroid() || Build.VERSION.SDK_INT < 29) {
            supported = false;
        }
        isAndroid10OrLater = supported;
    }
}
