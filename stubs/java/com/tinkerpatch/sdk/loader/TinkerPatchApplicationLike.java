// Stand-in for TinkerPatch's TinkerPatchApplicationLike: no patch loader runs here, so there is
// no application-like object (null, as when the app is not started through Tinker).
package com.tinkerpatch.sdk.loader;

import com.tencent.tinker.loader.app.ApplicationLike;

public class TinkerPatchApplicationLike extends ApplicationLike {
    public static ApplicationLike getTinkerPatchApplicationLike() {
        return null;
    }
}
