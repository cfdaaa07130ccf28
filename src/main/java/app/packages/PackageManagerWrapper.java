/*
 * Wraps a Context and forwards package lookups to its PackageManager, and adds checks on the
 * caller of a Binder transaction. isCallingInstantApp and isPackageOfUid pick newer or older
 * platform APIs according to ApiLevels checks.
 */
package app.packages;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import app.util.ApiLevels;

public class PackageManagerWrapper {

    private final Context context;

    public PackageManagerWrapper(Context context)
    {
        this.context = context;
    }

    public int checkCallingPermission(String permission) {
        return context.checkCallingOrSelfPermission(permission);
    }

    public ApplicationInfo getApplicationInfo2(String s, int flags)
            throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(s, flags);
    }

    public PackageInfo getPackageInfo2(String s,
                                       int i) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(s, i);
    }

    public final String[] getPackagesForUid2(int uid) {
        return context.getPackageManager().getPackagesForUid(uid);
    }

    /**
     * If the caller is this process, the result comes from the cached instant-app check for this
     * app. Otherwise, on Android O and later, the calling uid is mapped to a package name and that
     * package is queried. Below O, or when the uid has no name, the result is false.
     */
    public boolean isCallingInstantApp() {
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return InstantAppChecker.isInstantApp2(context);
        }
        if (ApiLevels.isAtLeastO()) {
            String packageName =
                    context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (packageName != null) {
                return context.getPackageManager().isInstantApp(packageName);
            }
        }
        return false;
    }

    public final PackageInfo getSignedPackageInfo(String s,
                                            int i, int j) throws android.content.pm.PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(s, PackageManager.GET_SIGNATURES);
    }

    @TargetApi(19)
    public final boolean isPackageOfUid(int uid, String response) {
        // From KitKat on, AppOpsManager.checkPackage throws SecurityException when the package
        // does not belong to the uid, so a normal return counts as a match.
        if (ApiLevels.isAtLeastKitKat()) {
            try {
                ((AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE)).checkPackage(uid, response);
                return true;
            } catch (SecurityException securityexception) {
                return false;
            }
        } else {
            // Older path: scans the package names of the uid for an exact match; a null name or a
            // null package list gives false.
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
            if (response != null && packagesForUid != null) {
                for (int i = 0; i < packagesForUid.length; i++) {
                    if (response.equals(packagesForUid[i])) {
                        return true;
                    }
                }
            }
            return false;
        }
    }
}
