/*
 * Stand-in for the Myket store's update information (outside service): whether a newer version is
 * published, and its version code.
 */
package myket;

public final class UpdateInfo {
    public final boolean hasUpdate;
    public final int versionCode;

    public UpdateInfo(boolean hasUpdate, int versionCode) {
        this.hasUpdate = hasUpdate;
        this.versionCode = versionCode;
    }
}
