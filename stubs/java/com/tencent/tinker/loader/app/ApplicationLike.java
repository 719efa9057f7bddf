// Stand-in for Tinker's ApplicationLike (the served Tinker loader no longer has this class here).
package com.tencent.tinker.loader.app;

public class ApplicationLike {
}
