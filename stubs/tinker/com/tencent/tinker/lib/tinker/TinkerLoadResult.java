// Stand-in for Tencent Tinker: see entry/ApplicationLike (only the shape Bugly links against).
package com.tencent.tinker.lib.tinker;

public class TinkerLoadResult {
}
