/*
 * Installs fake packages into Robolectric's package manager with chosen signatures and compares
 * getSignature against a SHA-1 digest computed here. One signer yields that signer's digest, two
 * signers yield null, an unknown digest name gives null from getMessageDigest, and a package the
 * manager does not know throws NameNotFoundException.
 */
package app.util3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import org.robolectric.RuntimeEnvironment;

import java.security.MessageDigest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** A package's signing digest: SHA-1 of its one signer, none for several signers, an unknown package refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PackageSignaturesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Only the name and signatures are set; installing through the shadow makes the package
     * visible to lookups made through the same context.
     */
    private void install(String name, Signature... signatures) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.signatures = signatures;
        Shadows.shadowOf(context.getPackageManager()).installPackage(info);
    }

    @Test
    public void oneSignerGivesItsSha1AndSeveralGiveNone() throws Exception {
        Signature signer = new Signature(new byte[]{1, 2, 3, 4});
        install("test.one", signer);
        // The expected value hashes the signer's raw bytes with SHA1, so getSignature must digest
        // the only signature's toByteArray.
        assertArrayEquals(MessageDigest.getInstance("SHA1").digest(signer.toByteArray()),
                PackageSignatures.getSignature(context, "test.one"));
        install("test.two", signer, new Signature(new byte[]{5, 6}));
        // test.two carries the same signer as test.one plus another, and null shows that a second
        // signer voids the result instead of the first being used.
        assertNull(PackageSignatures.getSignature(context, "test.two"));
        assertNull(PackageSignatures.getMessageDigest("NO-SUCH-DIGEST"));
        try {
            PackageSignatures.getSignature(context, "test.absent");
            // Reaching fail means the lookup returned normally, so an absent package must throw
            // rather than answer null.
            fail();
        } catch (PackageManager.NameNotFoundException expected) {
        }
    }
}
