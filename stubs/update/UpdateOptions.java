// Stand-in for Play Core's AppUpdateOptions.
package update;

public final class UpdateOptions {
    public final int appUpdateType;

    public UpdateOptions(int appUpdateType, boolean allowAssetPackDeletion) {
        // allowAssetPackDeletion is ignored here; the library keeps it.
        this.appUpdateType = appUpdateType;
    }
}
