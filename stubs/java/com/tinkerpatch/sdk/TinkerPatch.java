// Stand-in for TinkerPatch's TinkerPatch: settings are accepted, nothing is fetched or applied
// (no patch server is reached), and the patch version is 0.
package com.tinkerpatch.sdk;

import com.tencent.tinker.loader.app.ApplicationLike;

public class TinkerPatch {
    private static final TinkerPatch INSTANCE = new TinkerPatch();

    public static TinkerPatch init(ApplicationLike applicationLike) {
        return INSTANCE;
    }

    public static TinkerPatch with() {
        return INSTANCE;
    }

    public TinkerPatch reflectPatchLibrary() {
        return this;
    }

    public TinkerPatch setPatchRollbackOnScreenOff(boolean rollback) {
        return this;
    }

    public TinkerPatch setPatchRestartOnSrceenOff(boolean restart) {
        return this;
    }

    public TinkerPatch setFetchPatchIntervalByHours(int hours) {
        return this;
    }

    public Integer getPatchVersion() {
        return 0;
    }

    public void fetchPatchUpdateAndPollWithInterval() {
    }

    public void fetchPatchUpdate(boolean immediately) {
    }
}
