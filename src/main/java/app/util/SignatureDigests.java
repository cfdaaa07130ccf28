package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import app.packages.HelperHolder;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digests of package signing certificates; callers must handle null for a missing package
 * certificate, several certificates, or an unavailable algorithm.
 */
public class SignatureDigests {

    /**
     * Get the sha1 digest of the single signing certificate of the given package.
     *
     * @param context context used to reach the package manager
     * @param packageName package name to check
     * @return sha1 digest of package signature, or null
     */
    public static byte[] getPackageSha1(Context context, String packageName)
            throws PackageManager.NameNotFoundException {
        // Grab package signing certificate
        PackageInfo packageInfo = HelperHolder.getHelper(context)
                .getPackageInfo2(packageName, PackageManager.GET_SIGNATURES);

        Signature[] signatures = packageInfo.signatures;
        // Exactly one certificate is required: a package with none or with several yields null
        // rather than a digest of an arbitrary one.
        if (signatures == null || signatures.length != 1) {
            // Package has no certificate or more than one
            return null;
        }

        // Compute sha1 of message digest
        MessageDigest md = getMessageDigest("SHA1");
        if (md != null) {
            // md will be null if no SHA1 algorithm is found
            return md.digest(packageInfo.signatures[0].toByteArray());
        }

        return null;
    }

    /**
     * Get a {@link MessageDigest} instance for the algorithm, trying twice; null if unavailable.
     */
    public static MessageDigest getMessageDigest(String algorithm) {
        // Two attempts are made; if both throw NoSuchAlgorithmException the method returns null
        // instead of throwing.
        for (int i = 0; i < 2; i++) {
            try {
                MessageDigest digest = MessageDigest.getInstance(algorithm);
                if (digest != null) {
                    return digest;
                }
            } catch (NoSuchAlgorithmException e) {
                // Ignore
            }
        }

        return null;
    }

}
